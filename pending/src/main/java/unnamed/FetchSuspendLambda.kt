/*
 * Deletes target.path through driver, as a folder when fileOps is 0, else as a file.
 */
package unnamed

suspend fun FetchSuspendLambda.updateState() =
    when (fileOps) {
        0 -> driver.removeFolder(target.path)
        else -> driver.removeFile(target.path)
    }
