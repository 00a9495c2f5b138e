package unnamed

import okio.Path

/**
 * Private cache files: owner-only directories and temporary files, file identities and atomic
 * publication. The work is done by the same helpers the Java side uses.
 */
object SecureFiles {

    /** The absolute, normalized path of [path]. */
    @JvmStatic
    fun parse(path: String): Path = AppUtils2.fromPath(path)

    /** Creates [path] and its parents, owner-only where the file system allows it. */
    @JvmStatic
    fun createDirectories(path: Path) {
        AppUtils2.createPrivateDirectory(path)
    }

    /** Creates an owner-only temporary file in [directory] whose name starts with [prefix]. */
    @JvmStatic
    fun createTempFile(directory: Path, prefix: String): Path = AppUtils2.createTempPart(directory, prefix)

    /** Checks that [path] is still a regular file owned by the app. */
    @JvmStatic
    fun restrictAccess(path: Path) {
        AppUtils2.checkRegularFile(path)
    }

    /** The file-system key of the regular file at [path], or null when there is none. */
    @JvmStatic
    fun fileIdentity(path: Path): String? = AppUtils2.getFileKey(path)

    /** Moves the sibling temporary file [from] over [to] in one step. */
    @JvmStatic
    fun atomicMove(from: Path, to: Path) {
        AppUtils2.publishFile(from, to)
    }
}
