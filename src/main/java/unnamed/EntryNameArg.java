package unnamed;

import kotlin.Unit;

/**
 * Writes an NFS 4 entry name, as LOOKUP and REMOVE take it (DatabaseOperation kinds 10 and 11).
 */
public final class EntryNameArg implements Transformer {
    public final String arg;

    public EntryNameArg(String string) {
        this.arg = string;
    }

    @Override
    public final Object transform(Object invoke) {
        ((XdrWriter) invoke).writeString(this.arg);
        return Unit.INSTANCE;
    }
}
