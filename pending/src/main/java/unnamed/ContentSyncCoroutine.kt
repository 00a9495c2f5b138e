package unnamed

// Resets both progress sinks, then loads the records for the given index.

internal suspend fun runContentSync(
    downloadTask: DownloadTask,
    delegate: Delegate,
    fileDownloader: FileDownloader,
    config: Config2,
    holder: Holder,
    enabled: Boolean,
    downstream: (Long, Long) -> Unit,
    index: Int,
): Any? {
    downloadTask.emit(0)
    delegate.send(0)
    val scopeConfig = fileDownloader.scopeConfig
    // The loader gets the same task, delegate and downstream that were just zeroed, so its updates
    // continue from zero.
    val loader = RecordLoader(fileDownloader, downloadTask, delegate, index, holder, enabled, downstream, null)
    return AppUtil.fetchWithRedirects(config, holder, scopeConfig, null, null, loader)
}
