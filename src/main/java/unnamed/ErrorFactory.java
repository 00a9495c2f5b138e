package unnamed;

/**
 * Messages and failures of the app under the compiled name. show puts a message in the app's
 * notice area, from any thread.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static void show(String message) {
        NoticeLayer.show(message);
    }

    /**
     * A screen's message for the user, as the Kotlin screens call it with their message host: it
     * goes to the app's notice area, shown at the bottom of the screen, from any thread.
     */
    public static void showMessage(Object host, String message) {
        NoticeLayer.show(message);
    }

    /**
     * The storage reference of an entry renamed from oldPath to newPath (see
     * StorageReferenceMoveKt.moveStorageReference); null where none holds any more.
     */
    public static StorageReference renamedMetadata(StorageReference reference, String oldPath, String newPath, boolean isDirectory) {
        return StorageReferenceMoveKt.moveStorageReference(reference, oldPath, newPath, isDirectory);
    }
}
