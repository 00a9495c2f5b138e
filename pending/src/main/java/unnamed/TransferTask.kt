/*
 * Forwards a file entry to the owner's transferService, using the entry's path as the source path.
 * The two methods differ only in which location and key of the request they pass: the primary pair
 * or the secondary pair.
 */
package unnamed

internal object TransferTask {
    public suspend fun transferEntry(
        owner: FileOps,
        request: SyncTask,
        target: ContentPath,
        entry: FileEntry,
    ): Result<Any?> =
        owner.transferService.transfer(
            request.primaryLocation,
            request.primaryKey,
            target,
            entry.path,
            entry,
        )

    public suspend fun transferEntrySecondary(
        owner: FileOps,
        request: SyncTask,
        target: ContentPath,
        entry: FileEntry,
    ): Result<Any?> =
        owner.transferService.transfer(
            request.secondaryLocation,
            request.secondaryKey,
            target,
            entry.path,
            entry,
        )
}
