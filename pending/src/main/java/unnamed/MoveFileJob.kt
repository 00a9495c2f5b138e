/*
 * Runs a move as a suspend function. Mode 0 returns the result of mapTree. Any other mode resolves
 * the source entry and then deletes it, passing the entry's directory flag.
 */
package unnamed

class MoveFileJob(
    private val mover: Client,
    private val sourceDir: StorageType,
    private val sourcePath: String,
    private val destination: ContentPath,
    private val destPath: String,
    private val entry: FileEntry3,
    private val mode: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        if (mode == 0) {
            return mover.mapTree(sourceDir, sourcePath, destination, destPath, entry)
        }
        // Throws if resolution fails, and also throws if it succeeds but yields null.
        val source = mover.resolveEntry(sourceDir, sourcePath, destination, destPath, entry).getOrThrow()
            ?: error("Move source disappeared")
        return mover.deleteFile(sourceDir, destination, destPath, source.isDirectory, source).getOrThrow()
    }
}
