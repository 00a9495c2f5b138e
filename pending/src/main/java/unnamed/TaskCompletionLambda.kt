/*
 * Two SyncService helpers: one saves a canceled run record stamped with the current time, and the
 * other appends an event to the event log.
 */
package unnamed

private suspend fun SyncService.TaskCompletionLambda(
    run: ActiveSync,
) {
    val now = nowMillis()
    val task = run.task
    // run.runId fills both the first and fourth positions, and the three counts are zero.
    val record = SyncRunRecord(
        run.runId,
        run.task.id,
        run.label,
        run.runId,
        now,
        SyncRunStatus.Canceled,
        0,
        0,
        0,
        typeName(run.type),
    )
    saveRun(task, record)
}

private suspend fun SyncService.TaskCompletionLambda(
    event: SyncEvent,
) {
    val log = events()
    log.append(event)
}
