package unnamed

// Members of S3DirectoryListing that nothing in the tree calls; kept out of the build.
internal object S3DirectoryListingOtherMembers {
    suspend fun scheduleDownload(
        tree: DownloadScheduler,
        dispatcher: SyncTask,
        params: CacheEntry,
        loadFileUseCase: ContentPath,
        fileEntry: ContentPath,
        downloadScheduler: FileEntry3,
        directoryPath: String,
    ) = tree.schedule(
        dispatcher,
        params,
        loadFileUseCase.value,
        fileEntry.value,
        downloadScheduler,
        directoryPath,
    )
}
