package unnamed;

import java.util.ArrayList;

/**
 * The first value of one field of the add-entry form; kind picks which (15 WebDAV headers, 16-19
 * S3 bucket, region, prefix and path style, 20-22 share name, URL and path, 23 SFTP key,
 * 24 provider id, 25-27 name, host and user, 28 SFTP passphrase, 29 password).
 */
public final class EntryFieldInit implements ActionCallback {
    public final int kind;

    public EntryFieldInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 15:
                // No extra headers at first.
                value = new ArrayList();
                break;
            case 17:
                // The region an S3 entry has when none is given.
                value = "us-east-1";
                break;
            case 19:
                value = Boolean.FALSE;
                break;
            case 24:
                // No provider is chosen at first: the built-in kinds show.
                value = null;
                break;
            default:
                value = "";
                break;
        }
        return SnapshotValueCell.of(value);
    }
}
