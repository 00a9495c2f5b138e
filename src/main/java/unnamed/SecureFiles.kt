package unnamed

import okio.Path

/**
 * Private cache files: owner-only directories and temporary files, file identities and atomic
 * publication. The work is done by the same helpers the Java side uses.
 */
object SecureFiles {

    /** The absolute, normalized path of [path]. */
    @JvmStatic
    fun parse(path: String): Path = PrivateCacheFiles.fromPath(path)

    /** Creates [path] and its parents, owner-only where the file system allows it. */
    @JvmStatic
    fun createDirectories(path: Path) {
        PrivateCacheFiles.createPrivateDirectory(path)
    }

    /** Creates an owner-only temporary file in [directory] whose name starts with [prefix]. */
    @JvmStatic
    fun createTempFile(directory: Path, prefix: String): Path = PrivateCacheFiles.createTempPart(directory, prefix)

    /** Checks that [path] is still a regular file owned by the app. */
    @JvmStatic
    fun restrictAccess(path: Path) {
        PrivateCacheFiles.checkRegularFile(path)
    }

    /** The file-system key of the regular file at [path], or null when there is none. */
    @JvmStatic
    fun fileIdentity(path: Path): String? = PrivateCacheFiles.getFileKey(path)

    /** Moves the sibling temporary file [from] over [to] in one step. */
    @JvmStatic
    fun atomicMove(from: Path, to: Path) {
        PrivateCacheFiles.publishFile(from, to)
    }
}
