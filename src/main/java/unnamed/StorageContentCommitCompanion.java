/*
 * Gives access to the shared StorageContentCommitSerializer.INSTANCE through serializer().
 */
package unnamed;

public final class StorageContentCommitCompanion {
    public final e86 serializer() {
        return StorageContentCommitSerializer.INSTANCE;
    }
}
