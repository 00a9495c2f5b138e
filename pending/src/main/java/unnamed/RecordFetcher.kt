/*
 * Suspend extensions on SyncRepository queue task-reset jobs on its executor and load a task run's
 * records, decoding each row's JSON payload into a FolderRecord.
 */
package unnamed

suspend fun SyncRepository.resetTask(recordId: Long, clockId: String) {
    this.executor.runSuspending(SyncTaskResetJob(this, recordId, clockId, null, 0))
}

suspend fun SyncRepository.resetTaskForResult(recordId: Long, clockId: String) = this.executor.execute(SyncTaskResetJob(this, recordId, clockId, null, 1))

suspend fun SyncRepository.loadRecords(taskRunId: Long, status: String): List<FolderRecord> = awaitBlock(
    ServiceQuery(this.database.recordQueries, taskRunId, status, SortOrder(28))
).map { this.json.decodeFromString(FolderRecord.serializer(), it.payload) }
