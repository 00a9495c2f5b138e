package unnamed

/**
 * The confirm of the failed-run dialog: starts the run's task again. Where it cannot start (it is
 * running or waiting already), [errorDetail] tells so and the dialog stays.
 */
class SyncRunRetry(
    private val fetcher: DownloadScheduler,
    private val run: SyncRunRecord,
    private val errorDetail: MutableScreenState,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        if (fetcher.tryStartRequest(run.taskId, false) == null) {
            errorDetail.setValue(SyncError("The task is running already or cannot start now."))
            return false
        }
        errorDetail.setValue(null)
        return true
    }
}
