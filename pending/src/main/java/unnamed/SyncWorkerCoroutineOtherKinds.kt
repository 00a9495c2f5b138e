// Cases of SyncWorkerCoroutine for kinds that nothing in the tree constructs; kept out of the build.
// Kind 0 is built only by the constructor (repository, request, foreground, taskInfo, timeoutMs,
// entries), which nothing calls. The case, as it stood in SyncWorkerCoroutine.invoke:

/*
            0 -> {
                // These casts hold only because the first public constructor sets caseIndex 0
                // together with a record and an entry list.
                val run = taskInfo as SyncRunRecord
                @Suppress("UNCHECKED_CAST")
                val entries = worker as List<Any?>
                // With foreground set, task "a1" is shown as the error feedback text, then ": a1";
                // otherwise as the bare id.
                val displayName =
                    if (foreground) "${LocalizedStrings.getErrorFeedbackText()}: ${run.taskId}" else run.taskId
                repository.processEntries(request, run.copy(taskId = displayName, timeoutMs = timeoutMs), entries)
            }
*/
