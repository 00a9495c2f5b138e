/*
 * Checked exception with a fixed message and no cause.
 */
package unnamed;

public final class StorageEntryNotFoundException extends Exception {
    public StorageEntryNotFoundException() {
        super("Storage entry not found");
    }
}
