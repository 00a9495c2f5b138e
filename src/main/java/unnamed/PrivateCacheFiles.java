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

    public static void checkRegularFile(okio.Path entry) {
        Path path = Paths.get(entry.toString());
        // A symbolic link is not a regular file under NOFOLLOW_LINKS, so it only logs and never
        // throws.
        if (Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) {
            path.getClass();
            RememberHelper.enforceOwnership(path, false);
        } else {
            Logger4.warn("Content private path type changed");
        }
    }

    public static void publishFile(okio.Path entry, okio.Path entry2) {
        try {
            entry.getClass();
            entry2.getClass();
            // Both entries must have the same parent(). If not, or if the source is no longer a
            // regular file with a file key, this only logs and nothing is moved.
            if (!Equality.nullSafeEquals(entry.parent(), entry2.parent())) {
                Logger4.warn("Authenticated publication requires a sibling temporary file");
            } else if (getFileKey(entry) == null) {
                Logger4.warn("Authenticated publication source changed");
            } else {
                // ATOMIC_MOVE with REPLACE_EXISTING lets readers of the target see either the old
                // file or the complete new one. Java throws AtomicMoveNotSupportedException when
                // the two paths are on different file stores.
                Files.move(Paths.get(entry.toString()), Paths.get(entry2.toString()), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void createPrivateDirectory(okio.Path entry) {
        try {
            Path path = Paths.get(entry.toString());
            if (FileSystems.getDefault().supportedFileAttributeViews().contains("posix")) {
                Files.createDirectories(path, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwx------")));
            } else {
                Files.createDirectories(path);
            }
            // Only a real directory, not a link, gets its ownership enforced. Otherwise this only
            // logs. The rwx------ mode applies only to directories created by this call.
            if (Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
                path.getClass();
                RememberHelper.enforceOwnership(path, true);
                return;
            }
            Logger4.warn("Content cache ownership changed");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static okio.Path createTempPart(okio.Path entry, String str) {
        try {
            Path path = Paths.get(entry.toString());
            Path createTempFile = FileSystems.getDefault().supportedFileAttributeViews().contains("posix") ?
                Files.createTempFile(path, str, ".part", PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"))) :
                Files.createTempFile(path, str, ".part");
            try {
                createTempFile.getClass();
                RememberHelper.enforceOwnership(createTempFile, false);
                return okio.Path.get(createTempFile.toString());
            } catch (Throwable th) {
                // The temporary file is removed if the ownership check fails, so no stray ".part"
                // files remain.
                Files.deleteIfExists(createTempFile);
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static String getFileKey(okio.Path entry) {
        try {
            entry.getClass();
            Path path = Paths.get(entry.toString());
            LinkOption[] linkOptionArr = {LinkOption.NOFOLLOW_LINKS};
            // A symbolic link or directory yields null, because links are not followed.
            if (!Files.isRegularFile(path, linkOptionArr)) {
                return null;
            }
            Object fileKey = Files.readAttributes(path, BasicFileAttributes.class, linkOptionArr).fileKey();
            String obj = fileKey == null ? null : fileKey.toString();
            if (obj != null) {
                return obj;
            }
            // Some file systems supply no file key. This is logged, and the file is treated like a
            // missing one.
            Logger4.warn("Content cache file identity is unavailable");
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static okio.Path fromPath(String path) {
        path.getClass();
        // A relative path resolves against the working directory. normalize() removes "." and ".."
        // by text alone, without resolving links.
        Path normalizedPath = Paths.get(path).toAbsolutePath().normalize();
        return okio.Path.get(normalizedPath.toString());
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
