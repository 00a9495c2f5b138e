package unnamed;

import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFilePermissions;

/**
 * Private cache files: owner-only directories and temporary parts, file identities, atomic
 * publication of a sibling temporary file, and absolute normalized paths.
 */
public final class PrivateCacheFiles {

    private PrivateCacheFiles() {
    }

    /** The metadata of a private cache entry, or null when there is none. */
    public static okio.FileMetadata metadataOrNull(okio.FileSystem fileSystem, okio.Path entry) {
        try {
            return fileSystem.metadataOrNull(entry);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Deletes a private cache entry and everything under it. */
    public static void deleteRecursively(okio.FileSystem fileSystem, okio.Path entry) {
        try {
            fileSystem.deleteRecursively(entry, false);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Deletes a private cache file if it exists. */
    public static void delete(okio.FileSystem fileSystem, okio.Path entry) {
        try {
            fileSystem.delete(entry, false);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
