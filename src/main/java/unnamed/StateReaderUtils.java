package unnamed;

import java.io.IOException;

import okio.FileSystem;
import okio.Path;

/**
 * File helpers over string paths, on the system file system.
 */
public final class StateReaderUtils {
    private StateReaderUtils() {
    }

    /** Deletes the file, or the directory with everything in it. A missing path is not an error. */
    public static void deleteRecursively(String path) {
        try {
            FileSystem.SYSTEM.deleteRecursively(Path.get(path, false));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Creates the directory and any missing parents. An existing directory is not an error. */
    public static void createDirectories(String path) {
        try {
            FileSystem.SYSTEM.createDirectories(Path.get(path, false));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Lists one local folder under the given access (blocking), as a Result value: the folder's
     * entries, or the failure.
     */
    public static Object openPathStream(AccessPolicy policy, String path) {
        return LocalStorageKt.readLocalDirectory(policy, path);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
