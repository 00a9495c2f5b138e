package unnamed;

import kotlin.Unit;

/**
 * The NFS 4 CREATE arguments of a folder named by the path's last name (DatabaseOperation kind 12).
 */
public final class DirectoryCreateArg implements Transformer {
    public final String arg;

    /**
     * The client argument is not kept.
     */
    public DirectoryCreateArg(String path, NfsV4Client client) {
        this.arg = path;
    }

    @Override
    public final Object transform(Object invoke) {
        XdrWriter xdrWriter = (XdrWriter) invoke;
        String str2 = this.arg;
        // The write order is int, then string, then attributes. Reordering these changes
        // the encoded bytes.
        xdrWriter.writeInt(2);
        xdrWriter.writeString(str2);
        NfsV4Client.encodeAttributes(xdrWriter, 493, null);
        return Unit.INSTANCE;
    }
}
