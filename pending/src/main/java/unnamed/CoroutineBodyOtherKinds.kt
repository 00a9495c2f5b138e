/*
 * Implements suspend-lambda bodies chosen by lambdaId, each written out as a state machine.
 * invokeSuspend picks a branch by lambdaId, and resumeLabel records which suspending call a body
 * is waiting on, so the next invokeSuspend call, carrying that call's outcome, continues just
 * after it. The four captured fields are the lambda's inputs, and several bodies also reuse
 * capturedA, capturedB or capturedC to keep locals such as iterators, jobs, entries or results
 * across a suspension. A body returns COROUTINE_SUSPENDED whenever a callee does, and otherwise
 * returns its final value, often Unit or a value wrapped in Result. Ids 16 to 28 are handed to
 * private methods, and ids 0 to 15 are written inline.
 */
package unnamed

// Bodies of CoroutineBody that nothing in the tree's build constructs (the file filter manager's
// load, lambdaId 14, is the one that is); kept out of the build. They serve folders, syncs, uploads,
// shares, selections and other screens' effects through names no class of the build holds, and the
// files that construct them wait too.
internal class CoroutineBodyOtherKinds(
    var capturedA: Any?,
    var capturedB: Any?,
    var capturedC: Any?,
    val capturedD: Any?,
    completion: ContinuationCallback?,
    val lambdaId: Int
) : SuspendLambda(2, completion) {
    /**
     * Continuation point: 0 on first entry, then set to a new label just before each suspending
     * call, so the next invokeSuspend resumes after that call. The syncFiles body reads it as a
     * plain number instead.
     */
    var resumeLabel = 0

    /**
     * Label 0 reads the source type and id from the captured entry and asks the FolderService for
     * folderPath with the query. Label 1 takes that call's value from the resumed Result. Either
     * way the raw value is wrapped back into a Result, so a Failure value reaches the caller as
     * data rather than as a thrown exception.
     */
    private fun fetchFolder(result: Any?): Any? {
        val value: Any?
        if (resumeLabel != 0) {
            // Any label other than 0 or 1 means resume arrived at a body that was never started at
            // that point. Preconditions.fail reports this, and null is returned.
            if (resumeLabel != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
            value = (result as Result).value
        } else {
            ResultKt.throwOnFailure(result)
            val folderPath = capturedC as String
            val service = capturedA as FolderService
            val entry = capturedB as FileEntry3
            val sourceType = entry.sourceType
            val sourceId = entry.sourceId
            val query = capturedD as String
            // folderPath is already in a local, so clearing capturedC drops the only other
            // reference before the possibly long fetch. Nothing after the call reads it.
            capturedC = null
            resumeLabel = 1
            value = service.fetch(sourceType, sourceId, folderPath, query, this)
            // When fetch suspends, the marker is returned unchanged. Label 1 is already set, so
            // the resumed call goes to the first branch with fetch's Result.
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value
            }
        }
        return Result(value)
    }

    /**
     * Has no label dispatch and no suspension point. It casts the four captured values, forwards
     * them with the number to FileSimpleInfoSync.reportProgress, and completes with Unit on the
     * first call.
     */
    private fun syncFiles(result: Any?): Any? {
        // the label field carries the number handed to invoke
        val progress = resumeLabel
        ResultKt.throwOnFailure(result)
        FileSimpleInfoSync.reportProgress(
            capturedA as Counter,
            capturedB as ByteCounter,
            capturedC as FileSimpleInfoSync,
            capturedD as CacheEntry,
            progress
        )
        return Unit
    }

    /**
     * Clears the status text and queries the repository for the captured entry's path. Then it
     * stores a successful FileInfo in the result state or, on failure, writes the exception
     * message to the status state. When the exception has no message, the localized unknown-error
     * text is used instead.
     */
    private fun reportResult(result: Any?): Any? {
        val statusState = capturedC as MutableState<String>
        val value: Any?

        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
            value = (result as Result).value
        } else {
            ResultKt.throwOnFailure(result)
            // The status is emptied before the query starts, so an earlier error message is no
            // longer shown while this query is pending.
            statusState.value = ""

            val repo = capturedA as StorageRepository
            val path = (capturedB as FileEntry3).path

            resumeLabel = 1
            value = repo.queryItems(path, this)

            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value
            }
        }
        val resultState = capturedD as MutableState<FileInfo?>
        // Only a non-Failure value is written to resultState. After a failure, the FileInfo from
        // an earlier run stays in place.
        if (value !is Failure) {
            resultState.value = value as FileInfo
        }
        // exceptionOrNull yields the Throwable for a Failure and null otherwise. So a success
        // changes only resultState, and a failure changes only statusState.
        val e = Result.exceptionOrNull(value)
        if (e != null) {
            var message = e.message
            if (message == null) {
                message = LocalizedStrings.unknownErrorMessage()
            }
            statusState.value = message
        }
        return Unit
    }

    /**
     * Runs two optional steps in order. If the first permission state is enabled, it records the
     * entry as opened (label 1). Then, if the second permission state is checked, it records a
     * visit to the entry's path (label 2). Resuming at label 1 falls through to the second check,
     * and resuming at label 2 ends with Unit. Example: enabled false and checked true skips
     * recordOpened and goes straight to recordVisited.
     */
    private fun handleSelection(result: Any?): Any? {
        val entry = capturedB as FileEntry3
        val vm = capturedA as FileSelectionViewModel

        val label = resumeLabel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // When the first permission is not enabled, resumeLabel stays 0 and control goes
            // straight to the visit check. No suspension happens for this step.
            if (Objects2.isEnabled(capturedC as PermissionState)) {
                resumeLabel = 1
                if (vm.recordOpened(
                        entry,
                        this
                    ) === suspended
                ) {
                    return suspended
                }
            }
        }
        // Reached both on a first run and after resuming from recordOpened, so the visit is
        // recorded only after the open has been recorded.
        if (Objects2.isChecked(capturedD as PermissionState)) {
            val path = entry.path
            resumeLabel = 2
            return if (vm.recordVisited(
                    path,
                    this
                ) === suspended
            ) suspended else Unit
        }
        return Unit
    }

    /**
     * Always records the entry in history first (label 1) and then branches on the entry kind. A
     * directory may update the repository's folder cache and then opens the folder (label 2). A
     * file is either marked pending for the view model's open flow, or handed to a ConfirmBody
     * launched in the browser scope.
     */
    private fun updateSharedState(result: Any?): Any? {
        val entry = capturedB as FileEntry3

        val unit = Unit
        val label = resumeLabel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(result)
                    return unit
                }
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val recorder = capturedA as HistoryRecorder
            resumeLabel = 1
            if (recorder.record(
                    entry,
                    this
                ) === suspended
            ) {
                return suspended
            }
        }
        // On a first run this is reached right after record returns without suspending. On a
        // resume it is reached after label 1.
        if (entry.isDirectory) {
            val repo = capturedC as StorageRepository
            // Label 2 is set before the cache work, because openFolder below is the only remaining
            // suspension. Resuming at 2 just returns Unit.
            resumeLabel = 2
            val current = repo.currentLocation.value as StorageLocation

            // The cache is changed only when the current location is a FileSystemEntry whose
            // storage id equals the entry's source id. Any other location goes straight to
            // openFolder.
            if (current is FileSystemEntry &&
                Objects2.equals(entry.sourceId, current.storageId())
            ) {
                // folderCache maps a described location to a bucket of path-to-entry pairs. A
                // missing bucket is created empty and stored before use.
                val map = repo.folderCache
                val key = StorageUtils.describeLocation(current)
                var bucket = map[key]

                if (bucket == null) {
                    bucket = LinkedHashMap<Any?, Any?>()
                    map[key] = bucket
                }

                val bucketMap = bucket as MutableMap<String, FileEntry3>

                val targetKey = entry.path
                val keys = ArrayList<Any?>()
                // Gathers the entry's own path and every key that Hashing.hasPrefix accepts for
                // the path with its trailing slashes trimmed and '/' as separator. The keys are
                // removed in a second loop because removing from a LinkedHashMap while iterating
                // its key set would break the iteration.
                for (k in bucketMap.keys) {
                    if (!Objects2.equals(k, targetKey) && !Hashing.hasPrefix(
                            StringTools.trimEnd(targetKey, '/'), "/", k, false
                        )
                    ) continue
                    keys.add(k)
                }
                for (rmKey in keys) {
                    bucketMap.remove(rmKey as String)
                }

                // After the old keys are gone, the fresh entry is stored under its own path.
                bucketMap[entry.path] = entry
            }
            return if (repo.openFolder(
                    entry.path,
                    this
                ) === suspended
            ) suspended else unit
        }

        // Only files reach here. The pending-entry flow runs unless the current root is a
        // LocalPathRoot or a Share using the System protocol.
        val vm = capturedD as FileSelectionViewModel
        if (!entry.isDirectory && vm.browser().currentRoot.value !is LocalPathRoot &&
            !(vm.browser().currentRoot.value is Share &&
                (vm.browser().currentRoot.value as Share).protocol === SyncProtocol.System)
        ) {
            val entryState = vm.pendingOpenEntry
            entryState.updateState(null, entry)
            // With askEveryTime set, the open chooser is shown and the entry waits in
            // pendingOpenEntry. Otherwise the chooser flag is reset and the entry is opened at
            // once.
            if ((vm.settings.value as AppSettings).openBehavior.askEveryTime.value as Boolean) {
                vm.showOpenChooser.updateState(null, true)
            } else {
                vm.showOpenChooser.updateState(null, false)
                vm.openEntry(entry)
            }
        } else {
            // For local roots and system shares, a ConfirmBody for the entry is launched in the
            // browser's scope. This body does not wait for it and returns Unit right away.
            Flows.launchIn(
                vm.browser().scope,
                null, null, ConfirmBody(
                    entry, null, 4
                ), 3
            )
        }
        return unit
    }

    /**
     * Shows a snackbar with the entry name and the delete action label, then waits for the user's
     * choice. Ordinal 0 changes nothing, and ordinal 1 clears the selection and queues a Delete
     * job for the entry. Any other ordinal reaches Branches.unmatched.
     */
    private fun deleteEntry(result: Any?): Any? {
        val entry = capturedB as FileEntry3

        val label = resumeLabel
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val notifier = capturedA as Notifier
            val title = entry.name
            val actionLabel = LocalizedStrings.deleteActionLabel()
            resumeLabel = 1
            // outcome is reused for both the first-run value and the resumed result, so the
            // ordinal check below serves both paths.
            outcome = Snackbars.show(
                notifier, title, actionLabel,
                true, SnackbarLength.Short, this
            )
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        // On resume, outcome still holds the incoming result, which is the snackbar's answer
        // delivered by the continuation.
        val ordinal = (outcome as SnackbarResult).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.unmatched()
                return null
            }
            (capturedC as FileSelectionViewModel).clearSelection()
            val repo = capturedD as StorageRepository
            // The job's only parameter is the entry's path under the key path. The entry itself is
            // passed alongside the CacheEntry to enqueue.
            val params = Collections.singletonMap("path", entry.path)
            repo.enqueue(
                CacheEntry(JobId.Delete, 0L, params, entry.sourceType, entry.sourceId, 3986),
                entry
            )
        }
        return Unit
    }

    /**
     * Deletes each captured path from the index store one at a time and awaits each delete. After
     * the last one, it collects every row of the store into a list, which becomes the body's
     * result. An empty collection skips straight to the collection step.
     */
    private fun refreshAll(result: Any?): Any? {
        val store = capturedD as IndexStore
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val target: IndexStore
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel == 2) {
                    ResultKt.throwOnFailure(result)
                    return result
                }
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            iterator = capturedB as Iterator<*>
            target = capturedA as IndexStore
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // The captured collection is copied to a list first, so the loop walks a snapshot that
            // cannot change between suspensions.
            iterator = Collections2.toList(capturedC as Collection<*>).iterator()
            target = store
        }
        while (true) {
            if (!iterator.hasNext()) {
                // After the last path, the parked iterator and store are released. Label 2 makes
                // the resumed call return the collected list unchanged as the body's result.
                val all = store.dao.selectAll()
                capturedA = null
                capturedB = null
                resumeLabel = 2
                return FlowHelpers.toList(all, this)
            }
            val path = iterator.next() as String
            val pending = target.dao.deleteByPath(path)
            // Before each await, the store and iterator are parked in capturedA and capturedB, so
            // label 1 continues with the next path rather than starting over.
            capturedA = target
            capturedB = iterator
            resumeLabel = 1
            if (FlowHelpers.await(pending, this) === suspended) {
                return suspended
            }
        }
    }

    /**
     * Stats the captured path at the location and returns null if the stat fails, finds nothing,
     * or finds something that is not a directory. For a LocalPathRoot, it also runs a PathBody on
     * the IO dispatcher and stops with null unless that returns true. It then removes the path and
     * returns the found entry if removal did not fail, otherwise null. Labels 1, 2 and 3 mark the
     * stat, the check and the remove.
     */
    private fun checkAndUpload(result: Any?): Any? {
        val location = capturedD as StorageLocation
        val repo = capturedB as StorageRepository
        val path = capturedC as String?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val entry: FileEntry3
        when (resumeLabel) {
            0, 1 -> {
                val stat: Any?
                if (resumeLabel == 0) {
                    ResultKt.throwOnFailure(result)
                    val fileSystem = repo.fileSystem()
                    capturedC = path
                    resumeLabel = 1
                    stat = fileSystem.stat(location, path, this)
                    if (stat === suspended) {
                        return suspended
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    stat = (result as Result).value
                }
                // A Failure from stat is treated the same as a missing entry, so both return null.
                val found = (if (stat is Failure) null else stat) as FileEntry3?
                if (found == null || !found.isDirectory) {
                    return null
                }
                entry = found
                // Only local paths get the extra PathBody check. Any other location goes straight
                // to removal.
                if (location is LocalPathRoot) {
                    capturedC = path
                    capturedA = entry
                    resumeLabel = 2
                    val confirmed = Flows.withContext(DispatcherProvider.io, PathBody(10, null, path), this)
                    if (confirmed === suspended) {
                        return suspended
                    }
                    if (!(confirmed as Boolean)) {
                        return null
                    }
                }
            }
            2 -> {
                entry = capturedA as FileEntry3
                ResultKt.throwOnFailure(result)
                if (!(result as Boolean)) {
                    return null
                }
            }
            // Label 3 resumes after remove. Its Result value decides between the entry and null,
            // exactly as the direct return at the end does.
            3 -> {
                entry = capturedA as FileEntry3
                ResultKt.throwOnFailure(result)
                val removed = (result as Result).value
                return if (removed !is Failure) entry else null
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val fileSystem = repo.fileSystem()
        // path was read into a local at the top of the method, so clearing capturedC here does not
        // affect the remove call. The entry is kept in capturedA for label 3.
        capturedC = null
        capturedA = entry
        resumeLabel = 3
        val removed = fileSystem.remove(location, path, this)
        if (removed === suspended) {
            return suspended
        }
        return if (removed !is Failure) entry else null
    }

    /**
     * Turns the captured entries into paths. It then runs a CoroutineBody with lambdaId 13 on the
     * IO dispatcher, with the selection store, source type, source id and paths. An empty path
     * list instead sets the selected paths to an empty set directly. Exceptions thrown while
     * building the paths, running the batch, or resuming from it are caught, and the body ends
     * with Unit.
     */
    private fun uploadBatch(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultKt.throwOnFailure(result)
                return unit
            } catch (e: Throwable) {
                // failures of the batch are ignored
            }
        } else {
            ResultKt.throwOnFailure(result)
            // The tab's location key is split into a pair, and its first and second parts become
            // the source type and source id.
            val parts = StorageUtils.parseLocation((capturedA as BrowserTab).locationKey)
            val sourceType = parts.first as SourceType
            val sourceId = parts.second as String
            val repo = capturedB as StorageRepository
            val entries = capturedD as List<*>
            val selection: SelectionStore
            val paths: ArrayList<String>
            val empty: Boolean
            try {
                selection = repo.selection.value as SelectionStore
                paths = ArrayList(Iterables.sizeOrDefault(entries, 10))
                for (entry in entries) {
                    paths.add((entry as FileEntry3).path)
                }
                capturedC = null
                resumeLabel = 1
                empty = paths.isEmpty()
            } catch (e: Throwable) {
                return unit
            }
            try {
                var outcome: Any?
                if (empty) {
                    // With no paths there is nothing to look up, so the selection is emptied at
                    // once and no suspension happens.
                    selection.selectedPaths.updateState(null, emptySet<Any?>())
                    outcome = unit
                } else {
                    // Any non-suspended outcome is replaced by Unit, because the batch's own value
                    // is not used.
                    outcome = Flows.withContext(
                        DispatcherProvider.io,
                        CoroutineBody(selection, sourceType, sourceId, paths, null, 13),
                        this
                    )
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // failures of the batch are ignored
            }
        }
        return unit
    }

    /**
     * Checks, in list order, that every captured entry is still reachable at its source, and
     * returns Unit when all pass. By source-type ordinal: 0 stats the path on a LocalPathRoot; 1
     * asks the matching cloud drive's api to check the path; 2 accepts the system-share id or a
     * share with that id; 3 checks the path on the matching network storage. The first entry that
     * fails ends the loop, and a localized access error naming it goes to Preconditions.raise.
     */
    private fun processItems(result: Any?): Any? {
        val repo = capturedD as StorageRepository
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        var entry: FileEntry3? = null
        var ok: Boolean
        if (resumeLabel != 0) {
            if (resumeLabel != 1 && resumeLabel != 2) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            entry = capturedB as FileEntry3
            iterator = capturedA as Iterator<*>
            ResultKt.throwOnFailure(result)
            // Labels 1 and 2 both resume after a check whose Result value decides ok. The entry is
            // restored from capturedB, so a failure names the right file.
            ok = (result as Result).value !is Failure
        } else {
            ResultKt.throwOnFailure(result)
            iterator = (capturedC as List<*>).iterator()
            ok = true
        }
        // every entry must still be reachable at its source, the first one that is not ends the check
        while (ok) {
            if (!iterator.hasNext()) {
                return Unit
            }
            val current = iterator.next() as FileEntry3
            entry = current
            val sourceId = current.sourceId
            // The iterator and current entry are parked before each suspending check (ordinals 0
            // and 1). The checks for ordinals 2 and 3 run without suspending.
            when (current.sourceType.ordinal) {
                0 -> {
                    val fileSystem = repo.fileSystem()
                    val path = current.path
                    capturedA = iterator
                    capturedB = current
                    resumeLabel = 1
                    val stat = fileSystem.stat(LocalPathRoot(), path, this)
                    if (stat === suspended) {
                        return suspended
                    }
                    ok = stat !is Failure
                }
                1 -> {
                    ok = false
                    // A missing drive, or a drive without an api, leaves ok false, so that entry
                    // fails the check.
                    val drive = repo.findCloudDrive(null, sourceId)
                    if (drive != null) {
                        val api = drive.api
                        if (api != null) {
                            val path = current.path
                            capturedA = iterator
                            capturedB = current
                            resumeLabel = 2
                            val check = api.checkPath(path, this)
                            if (check === suspended) {
                                return suspended
                            }
                            if (check !is Failure) {
                                ok = true
                            }
                        }
                    }
                }
                2 -> {
                    // The literal id system-share passes without consulting the share list. Any
                    // other id must match an existing share's id.
                    if (Objects2.equals(sourceId, "system-share")) {
                        ok = true
                    } else {
                        ok = false
                        val shares = repo.shareManager().shares
                        if (!shares.isEmpty()) {
                            val sharesIterator = shares.listIterator()
                            while (sharesIterator.hasNext()) {
                                if (Objects2.equals((sharesIterator.next() as Share).id, sourceId)) {
                                    ok = true
                                    break
                                }
                            }
                        }
                    }
                }
                3 -> {
                    val storage = repo.findNetworkStorage(null, sourceId)
                    // A missing storage, or a checkPath that returns a Failure, fails the entry.
                    ok = storage != null && storage.checkPath(current.path) !is Failure
                }
                else -> {
                    Branches.unmatched()
                    return null
                }
            }
        }
        // Index 0 selects entryAccessError and any other index selects the alternate template. A
        // missing locale or a null template falls back to entryAccessError.
        val locale = LocalizedStrings.byLocale[LocaleProvider.current()] as LocaleStrings?
        var template = if (locale != null) {
            when (locale.index) {
                0 -> LocaleStrings.entryAccessError
                else -> LocaleStrings.entryAccessErrorAlt
            }
        } else {
            null
        }
        if (template == null) {
            template = LocaleStrings.entryAccessError
        }
        // entry is never null here, because ok starts true on a first run and the loop only ends
        // with ok false after an entry has been assigned or restored.
        val args = arrayOf(entry!!.name)
        Preconditions.raise(MessageFormatter.format(args, template.pattern))
        return null
    }

    /**
     * Runs the captured operation on the share against the target and the entry. Label 1 takes the
     * value from the resumed Result, and both paths wrap it in a new Result.
     */
    private fun executeOperation(result: Any?): Any? {
        val value: Any?
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
            value = (result as Result).value
        } else {
            ResultKt.throwOnFailure(result)
            val entry = capturedC as FileEntry3
            val share = capturedA as Share
            val operation = capturedB as CacheEntry
            val target = capturedD as FileEntry3
            capturedC = null
            resumeLabel = 1
            value = share.execute(operation, target, entry, this)
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value
            }
        }
        return Result(value)
    }

    /**
     * Builds a TransferBody from the transfer service, two storage locations and a string, runs it
     * on the IO dispatcher and waits for it. Its value is dropped and the body returns Unit.
     */
    private fun launchTask(result: Any?): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val dispatcher = DispatcherProvider.io
            val body = TransferBody(
                capturedA as TransferService,
                capturedB as StorageLocation,
                capturedC as StorageLocation,
                capturedD as String,
                null,
                22
            )
            resumeLabel = 1
            if (Flows.withContext(dispatcher, body, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Lists the folder's children through the cloud drive's file api with the query. Each child is
     * copied with source type Device and the parent's source id. A Failure is not mapped and is
     * returned wrapped in the Result as it is.
     */
    private fun mapResults(result: Any?): Any? {
        var value: Any?
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
            value = (result as Result).value
        } else {
            ResultKt.throwOnFailure(result)
            val folder = capturedC as FileEntry3
            val fileApi = (capturedA as CloudDrive).fileApi
            val path = folder.path
            val query = capturedB as String
            capturedC = null
            resumeLabel = 1
            // The folder path and query are read into locals before capturedC is cleared, so the
            // cleared field is not needed after the call.
            value = CloudFileApi.listChildren(fileApi, path, query, this, 2)
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value
            }
        }
        val parent = capturedD as FileEntry3
        // The list is presized from the children, so the copy does not grow while mapping.
        if (value !is Failure) {
            val list = value as List<*>
            val res = ArrayList<FileEntry3>(Iterables.sizeOrDefault(list, 10))
            for (wo in list) {
                res.add(
                    FileEntry3.copy(
                        wo as FileEntry3, null, null, null, null, null,
                        SourceType.Device, parent.sourceId, null, null, null, null, null, 129535
                    )
                )
            }
            value = res
        }
        return Result(value)
    }

    /**
     * Ids 0 to 15 are handled inline except 14, ids 16 to 28 go to the private methods, and every
     * other id, including 14, takes the else branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (lambdaId) {

            // Launches a ServerBody for the captured ShareServer in the captured scope. It then
            // polls until the server stops running or the launched job stops being active, and
            // finally cancels and joins that job. If waiting throws, the job is still cancelled
            // and joined before the saved Throwable is rethrown, so the launched job is cancelled
            // on both paths.
            0 -> {
                val job: Job
                var failure: Throwable? = null
                when (resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = capturedC as CoroutineScope
                        job = Flows.launchIn(scope, null, null, ServerBody(capturedD as ShareServer, null, 2), 3)
                    }
                    1 -> {
                        // Label 1 is the resume after a delay. A failure delivered there is kept
                        // rather than thrown, so the cancel-and-join below still runs.
                        job = capturedA as Job
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    3 -> {
                        val error = capturedB as Throwable
                        ResultKt.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure == null) {
                    try {
                        // polls every 100 ms while the server runs and its job is active
                        while ((capturedD as ShareServer).running && job.isActive) {
                            val interval = Durations.toDuration(100, DurationUnit.MILLISECONDS)
                            // The scope is only needed for the launch, so it is released before
                            // the first delay. The job is parked so label 1 can find it.
                            capturedC = null
                            capturedA = job
                            resumeLabel = 1
                            if (Delays.delay(interval, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The normal path cancels and joins the job under label 2, then returns Unit.
                if (failure == null) {
                    capturedC = null
                    capturedA = null
                    resumeLabel = 2
                    if (Jobs.cancelAndJoin(job, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                capturedC = null
                capturedA = null
                capturedB = failure
                resumeLabel = 3
                // If cancelAndJoin finishes without suspending, the failure is thrown at once.
                // Otherwise label 3 rethrows the failure parked in capturedB once the join
                // completes.
                if (Jobs.cancelAndJoin(job, this) !== suspended) {
                    throw failure
                }
                return suspended
            }

            // Runs the lambdaId 0 body for the server inside coroutineScope and keeps this
            // coroutine's job in capturedA. Cancellations and other Throwables are saved and
            // rethrown after cleanup, while ordinary Exceptions are logged as a warning and not
            // rethrown. Cleanup then unregisters this server and its unconnected shares, and frees
            // the job slot if it still holds this job.
            1 -> {
                val server = capturedD as ShareServer
                val shareId = capturedC as String
                val manager = capturedB as ShareManager
                val shares = manager.shares
                val serverJobs = manager.serverJobs
                val servers = manager.servers
                val job: Job
                var failure: Throwable? = null
                if (resumeLabel == 0) {
                    ResultKt.throwOnFailure(result)
                    job = Jobs.jobOf(context)
                } else {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = capturedA as Job
                }
                try {
                    if (resumeLabel == 0) {
                        val body = CoroutineBody(server, null, 0)
                        capturedA = job
                        resumeLabel = 1
                        // Label 1 is set before the call, so resuming lands in the else branch and
                        // surfaces any failure of the server body there.
                        if (Objects2.coroutineScope(body, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                } catch (e: CancellationException) {
                    // CancellationException is a subclass of Exception, so this clause must come
                    // first. Cancellation is then saved and rethrown after cleanup instead of
                    // being logged.
                    failure = e
                } catch (e: Exception) {
                    // The log line is the bracketed timestamp, the WARNING level and the tag,
                    // followed by the localized template filled with "share" and the exception
                    // message. If building or logging it throws, that Throwable is saved for
                    // rethrow.
                    try {
                        val locale = LocalizedStrings.byLocale[LocaleProvider.current()] as LocaleStrings?
                        var template = locale?.shareFailureFormat()
                        if (template == null) {
                            template = LocaleStrings.defaultShareFailureFormat
                        }
                        val args = arrayOf("share", e.message.toString())
                        val message = MessageFormatter.format(args, template.pattern)
                        val tag = LogContext.tag()
                        Logger.log(LogLevel.WARNING, e, "[" + Timestamps.now() + "] [WARNING] [" + tag + "] " + message)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // the finished server releases its shares and job slot
                if (servers[shareId] === server) {
                    servers.remove(shareId)
                    // Matching shares whose link is connected are kept. The rest are collected
                    // first and removed through removeShare afterwards, so the shares list is not
                    // changed while it is being iterated.
                    val stale = ArrayList<Any?>()
                    val iterator = shares.listIterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val share = item as Share
                        if (Objects2.equals(share.id, shareId)) {
                            val link = share.link
                            if (link != null && link.isConnected()) {
                                continue
                            }
                            stale.add(item)
                        }
                    }
                    val removals = Collections2.snapshot(stale).iterator()
                    while (removals.hasNext()) {
                        manager.removeShare(removals.next() as Share)
                    }
                }
                // The job slot is freed only if it still holds this coroutine's job, for the same
                // reason as the server check.
                if (serverJobs[shareId] === job) {
                    serverJobs.remove(shareId)
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            // Runs state.drag with a DragGestureBody built from the captured drag scope, node and
            // orientation. It returns Unit once the drag block finishes.
            2 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val dragScope = capturedC
                    val state = capturedA as DragState
                    val node = capturedB as DraggableNode
                    val orientation = capturedD as Orientation
                    val block = DragGestureBody(dragScope, node, orientation, 22)
                    resumeLabel = 1
                    if (state.drag(block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Passes the node's onDragStopped handler the stop velocity along the drag axis.
            3 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = capturedC as CoroutineScope
                    val node = capturedA as DraggableNode
                    val handler = node.onDragStopped
                    // The velocity is multiplied by -1 for a reversed node. The y component is
                    // used for Vertical and the x component otherwise. Example: velocity (3, -5),
                    // reversed and vertical gives (-3, 5), so 5 is passed.
                    val velocity = Offsets.times(
                        (capturedB as DragStoppedEvent).velocity,
                        if (node.reverseDirection) -1.0f else 1.0f
                    )
                    val orientation = capturedD as Orientation
                    val amount = if (orientation == Orientation.Vertical) Offsets.getY(velocity) else Offsets.getX(velocity)
                    resumeLabel = 1
                    if (handler.handle(scope, amount, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Finishes an upload from its response. A non-success status throws
            // HttpStatusException with the status code. Otherwise the body text is read and parsed
            // into metadata, and that metadata must match the task before the task is returned as
            // COMPLETED with the mapped remote file and the existing revision. A mismatch in id or
            // size goes to Preconditions.fail and returns null.
            4 -> {
                val task = capturedD as UploadTask
                val body: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    body = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val response = capturedC as NetResponse
                    // The status is checked before reading the body, so an error response is never
                    // parsed as metadata.
                    if (!HttpStatuses.isSuccess(response.status())) {
                        throw HttpStatusException(response.status().code)
                    }
                    capturedC = null
                    capturedA = capturedB
                    resumeLabel = 1
                    body = ResponseBodies.readText(response, 8388608L, this)
                    if (body === suspended) {
                        return suspended
                    }
                }
                val json = JsonParser.parse(body as String)
                val metadata = DropboxClient.parseMetadata(json)
                val existing = task.target.existing
                val existingId = existing?.id
                // With no existing file or no id, expectedId stays empty and any returned id is
                // accepted. Example: an existing id A and a returned id B fails the check, while
                // no existing file with a returned id B passes.
                var expectedId = ""
                if (existingId != null) {
                    expectedId = existingId
                }
                // The size must match too. Example: totalBytes 1000 and metadata size 999 goes to
                // the length failure.
                if (expectedId.isEmpty() || expectedId == metadata.id) {
                    val size = metadata.size
                    val total = task.totalBytes
                    if (size == total) {
                        val target = task.target
                        val targetPath = target.path
                        val targetFile = target.existing
                        var revision: String? = null
                        if (targetFile != null) {
                            revision = targetFile.revision
                        }
                        return UploadTask.copy(
                            task, total, UploadStatus.COMPLETED,
                            DropboxMappers.toRemoteFile(metadata, targetPath, revision), 199
                        )
                    }
                    Preconditions.fail("Dropbox upload returned an unexpected length")
                } else {
                    Preconditions.fail("Dropbox upload changed the target ID")
                }
                return null
            }

            // Returns Unit at once unless the account state has an error. Otherwise it shows a
            // localized login-error message with an error action label and waits for the result.
            5 -> {
                val outcome: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // Without an error, no message is shown and neither callback runs.
                    if (!(capturedA as AccountUiState).hasError) {
                        return Unit
                    }
                    val notifier = capturedB as Notifier
                    val locale = LocalizedStrings.byLocale[LocaleProvider.current()] as LocaleStrings?
                    var message: String?
                    if (locale != null) {
                        message = when (locale.index) {
                            0 -> LocaleStrings.loginErrorMessage
                            else -> LocaleStrings.loginErrorMessageAlt
                        }
                        if (message == null) {
                            message = LocaleStrings.loginErrorMessage
                        }
                    } else {
                        message = LocaleStrings.loginErrorMessage
                    }
                    val type = MessageType.Error
                    val actionLabel = LocalizedStrings.errorActionLabel()
                    resumeLabel = 1
                    outcome = FlowHelpers.showMessage(notifier, message, type, actionLabel, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // ActionPerformed runs the capturedC callback, and any other result, such as a
                // dismissal, runs the capturedD callback.
                if (outcome == SnackbarResult.ActionPerformed) {
                    (capturedC as UiCallback).run()
                } else {
                    (capturedD as UiCallback).run()
                }
                return Unit
            }

            // Authorizes the account and records the result in the view model's UI state. The host
            // is the currently tracked activity or, when there is none, the view model's default
            // host. A success saves the parsed account and sets a success message with the name
            // and email. A failure that is not a cancellation sets an error message, and any other
            // response type goes to Branches.unmatched. A final state copy is applied after both
            // the success and failure outcomes.
            6 -> {
                val viewModel = capturedB as AccountViewModel
                val host: HostActivity
                val response: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    host = capturedA as HostActivity
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val uiState = viewModel.uiState
                    // Each update reads the current value, builds the copy from it, and retries
                    // when compareAndSet fails, so a change made by another writer in between is
                    // not overwritten.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                AccountUiState.copy(
                                    value as AccountUiState, false, null, false, true, false, false, null, null,
                                    null, false, null, null, null, null, 16247
                                )
                            )
                        ) break
                    }
                    val current = ActivityTracker.current()
                    // The host is parked in capturedA because the account is saved against it
                    // after authorize resumes.
                    host = current ?: viewModel.defaultHost
                    val client = viewModel.authClient
                    // the localized prompt is looked up but not used
                    val locale = LocalizedStrings.byLocale[LocaleProvider.current()] as LocaleStrings?
                    if (locale != null) {
                        when (locale.index) {
                            0 -> LocaleStrings.loginPrompt
                            else -> LocaleStrings.loginPromptAlt
                        }
                    }
                    val onLoggedOut = MethodRef(
                        0, viewModel, AccountViewModel::class.java, "emitLoggedOut", "emitLoggedOut()V", 0,
                        22
                    )
                    val onResult = AuthBody(viewModel, capturedD as AuthCallback, null, 23)
                    capturedA = host
                    resumeLabel = 1
                    response = client.authorize(host, onLoggedOut, false, onResult, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                if (response is ApiSuccess) {
                    var account = AccountParser.parse(response.body as JsonElement)
                    // When the body cannot be parsed into an account, a copy of the captured
                    // account is used instead, with its last flag set to false.
                    if (account == null) {
                        val fallback = capturedC as Account
                        account = Account(
                            fallback.id, fallback.name, fallback.handle, fallback.details, fallback.email,
                            fallback.level, false
                        )
                    }
                    DeviceDatabaseQueries.saveAccount(account, host)
                    val uiState = viewModel.uiState
                    while (true) {
                        val value = uiState.value
                        val state = value as AccountUiState
                        val name = account.name
                        val email = account.email
                        // A null email is shown as an empty string.
                        val shownEmail = email ?: ""
                        val type = MessageType.Success
                        val locale = LocalizedStrings.byLocale[LocaleProvider.current()] as LocaleStrings?
                        var successText: String? = null
                        if (locale != null) {
                            successText = when (locale.index) {
                                0 -> LocaleStrings.loginSuccess
                                else -> LocaleStrings.loginSuccessAlt
                            }
                        }
                        if (successText == null) {
                            successText = LocaleStrings.loginSuccess
                        }
                        if (uiState.compareAndSet(
                                value,
                                AccountUiState.copy(
                                    state, false, account, false, false, false, false, null,
                                    UiMessage(type, successText), null, false, null, name, shownEmail, null, 8317
                                )
                            )
                        ) break
                    }
                } else {
                    if (response !is ApiFailure) {
                        Branches.unmatched()
                        return null
                    }
                    // A cancelled failure sets no message and goes straight to the final state
                    // update.
                    if (!ApiResults.isCancelled(response)) {
                        val uiState = viewModel.uiState
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(
                                    value,
                                    AccountUiState.copy(
                                        value as AccountUiState, false, null, false, false, false, false, null,
                                        UiMessage(MessageType.Error, response.message), null, false, null, null,
                                        null, null, 16255
                                    )
                                )
                            ) break
                        }
                    }
                }
                // Runs after success and after any ApiFailure, cancelled or not.
                val uiState = viewModel.uiState
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(
                            value,
                            AccountUiState.copy(
                                value as AccountUiState, false, null, false, false, false, false, null, null, null,
                                false, null, null, null, null, 16375
                            )
                        )
                    ) break
                }
                return Unit
            }

            // Downloads a response and follows one redirect. Without a redirect, the response is
            // downloaded directly (label 2). With one, a GET is sent to the redirect location
            // through the network module's client (label 3), and the follow-up response is
            // downloaded with the redirect attached (label 4). Labels 2 and 4 return the
            // download's value as the body's result.
            7 -> {
                val sink = capturedB as AsyncAction
                val redirect: Redirect?
                val followUp: Any?
                when (resumeLabel) {
                    0, 1 -> {
                        val response = capturedC as NetResponse
                        val found: Any?
                        if (resumeLabel == 0) {
                            ResultKt.throwOnFailure(result)
                            capturedC = response
                            resumeLabel = 1
                            found = Downloads.readRedirect(response, this)
                            if (found === suspended) {
                                return suspended
                            }
                        } else {
                            ResultKt.throwOnFailure(result)
                            found = result
                        }
                        // A null redirect means the response itself carries the content.
                        redirect = found as Redirect?
                        if (redirect == null) {
                            capturedC = null
                            capturedA = null
                            resumeLabel = 2
                            val download = Downloads.download(response, null, sink, this)
                            if (download === suspended) {
                                return suspended
                            }
                            return download
                        }
                        // The redirect is parked in capturedA so label 3 can pass it to the final
                        // download.
                        val client = (capturedD as NetworkModule).client as NetClient
                        val location = redirect.location
                        val spec = RequestSpec()
                        RequestSpecs.url(spec, location)
                        val statement = Statements.prepare(spec, RequestMethods.GET, spec, client)
                        capturedC = null
                        capturedA = redirect
                        resumeLabel = 3
                        followUp = statement.execute(this)
                        if (followUp === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    3 -> {
                        redirect = capturedA as Redirect
                        ResultKt.throwOnFailure(result)
                        followUp = result
                    }
                    4 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val redirected = followUp as NetResponse
                val status = redirected.status().code
                // Any status outside 200 to 299 throws HttpFailure. Example: 404 throws, while 204
                // continues to the download.
                if (200 > status || status >= 300) {
                    val code = redirected.status().code
                    throw HttpFailure(code, LocalizedStrings.requestFailedMessage())
                }
                capturedC = null
                capturedA = null
                resumeLabel = 4
                val download = Downloads.download(redirected, redirect, sink, this)
                if (download === suspended) {
                    return suspended
                }
                return download
            }

            // Walks the captured map in insertion order. For each item whose descriptor kind has a
            // handler in the registry, it awaits handler.handle with the key, and items without a
            // handler are skipped. The registry and iterator are parked across each suspension so
            // the walk continues after resumption.
            8 -> {
                val iterator: Iterator<*>
                val registry: HandlerRegistry
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = capturedB as Iterator<*>
                    registry = capturedA as HandlerRegistry
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val items = capturedC as LinkedHashMap<*, *>
                    registry = capturedD as HandlerRegistry
                    iterator = items.entries.iterator()
                }
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    val key = entry.key as String
                    val item = entry.value as RegisteredItem
                    // The handler is looked up per item, so items of different kinds can go to
                    // different handlers in one pass.
                    val handler = registry.handlers[item.descriptor.kind] as KeyHandler?
                    if (handler != null) {
                        capturedA = registry
                        capturedB = iterator
                        resumeLabel = 1
                        if (handler.handle(key, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Runs the guard action on the selection items, then the main action with the request
            // payload, then the guard action again. It returns the main action's outcome. If the
            // main action throws, the second guard call does not run.
            9 -> {
                val items = (capturedB as Selection).items
                val runner = capturedA as ScopedRunner
                val guard = runner.guardAction
                val outcome: Any?
                when (resumeLabel) {
                    0, 1 -> {
                        if (resumeLabel == 0) {
                            ResultKt.throwOnFailure(result)
                            resumeLabel = 1
                            if (guard.run(items, this) === suspended) {
                                return suspended
                            }
                        } else {
                            ResultKt.throwOnFailure(result)
                        }
                        // Reached after the first guard call, whether it returned directly or
                        // resumed under label 1.
                        val main = runner.mainAction
                        val payload = (capturedD as RunRequest).payload
                        resumeLabel = 2
                        outcome = main.run(payload, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    3 -> {
                        val saved = capturedC
                        ResultKt.throwOnFailure(result)
                        return saved
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The outcome is parked in capturedC, so label 3 can return it after the second
                // guard call suspends.
                capturedC = outcome
                resumeLabel = 3
                if (guard.run(items, this) !== suspended) {
                    return outcome
                }
                return suspended
            }

            // Clears old files from the editor-content directory under the app cache. If access is
            // not permitted, or the directory check fails or finds nothing, it returns at once.
            // Otherwise it lists the directory and deletes every path that SetFilter does not
            // match against the captured keep set and that AgePredicate and EntryPredicate accept.
            // A failed listing counts as empty, and a file that cannot be deleted is skipped.
            10 -> {
                val mode = AccessMode.Allowed
                val unit = Unit
                val scope = capturedC
                val iterator: Iterator<*>
                when (resumeLabel) {
                    0, 1, 2 -> {
                        val listing: Any?
                        if (resumeLabel == 2) {
                            ResultKt.throwOnFailure(result)
                            listing = (result as Result).value
                        } else {
                            val cacheDir: String
                            val exists: Any?
                            if (resumeLabel == 1) {
                                cacheDir = capturedA as String
                                ResultKt.throwOnFailure(result)
                                exists = result
                            } else {
                                ResultKt.throwOnFailure(result)
                                val separator = File.separator
                                val absolutePath = AppContext.get().cacheDir.absolutePath
                                // Trailing slashes and backslashes are trimmed from the cache path
                                // first, so joining it with editor-content does not double the
                                // separator.
                                cacheDir = Flows.joinPath(
                                    StringTools.trimEnd(absolutePath, '/', '\\'), "editor-content", separator
                                )
                                capturedC = scope
                                capturedA = cacheDir
                                resumeLabel = 1
                                var present = false
                                if (FileAccess.isPermitted(mode)) {
                                    val check = SafeCalls.attempt(cacheDir, PathLambda(cacheDir, 18))
                                    // An exception from the existence check counts as the
                                    // directory being absent.
                                    present = (if (Result.exceptionOrNull(check) != null) false else check) as Boolean
                                }
                                exists = present
                            }
                            if (!(exists as Boolean)) {
                                return unit
                            }
                            capturedC = scope
                            capturedA = null
                            resumeLabel = 2
                            listing = DirectoryLister.list(mode, cacheDir)
                            if (listing === suspended) {
                                return suspended
                            }
                        }
                        // A Failure from the listing becomes an empty list, so nothing is deleted.
                        val files = (if (listing is Failure) emptyList<Any?>() else listing) as List<*>
                        val keep = capturedD as Set<*>
                        val now = Clocks.system.now().toEpochMillis()
                        val candidates = Sequences2.filterNot(IterableWrapper(0, files), SetFilter(keep, 3))
                        val mapped = SequenceStage(1, candidates, PathMapper(5))
                        val aged = SequenceStage(2, mapped, AgePredicate(2, now))
                        // The filtered sequence is turned into a list first, so a plain iterator
                        // can be parked in capturedB across each delete.
                        iterator = Sequences2.toList(FilteringSequence(aged, false, EntryPredicate(15))).iterator()
                    }
                    3 -> {
                        iterator = capturedB as Iterator<*>
                        try {
                            ResultKt.throwOnFailure(result)
                            (result as Result).value
                        } catch (e: Throwable) {
                            // a file that cannot be deleted is skipped
                        }
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each path gets its own try, so one failed delete does not stop the rest.
                while (iterator.hasNext()) {
                    val path = iterator.next() as String
                    try {
                        capturedC = scope
                        capturedA = null
                        capturedB = iterator
                        resumeLabel = 3
                        if (FileDeleter.delete(path) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // a file that cannot be deleted is skipped
                    }
                }
                return unit
            }

            // Runs a BatchRunner built from the job's source and the captured config on the input,
            // with a BatchBody over the captured list and the given RetrySpec. The runner's value
            // is wrapped in a Result, and label 1 does the same with the resumed value.
            11 -> {
                val job = capturedA as BatchJob
                val value: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    value = (result as Result).value
                } else {
                    ResultKt.throwOnFailure(result)
                    val runner = BatchRunner(job.source, capturedB as BatchConfig)
                    val input = capturedC as BatchInput
                    val body = BatchBody(capturedD as ArrayList<*>, job, null, 13)
                    resumeLabel = 1
                    value = runner.run(input, body, RetrySpec(3, 16, null), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return Result(value)
            }

            // Clears the result state and runs the export task. On success it shows a localized
            // saved message and then applies the outcome. On failure it applies the outcome at
            // once, without a message.
            12 -> {
                val resultState = capturedB as MutableState<Any?>
                val outcome: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            val saved = capturedC
                            ResultKt.throwOnFailure(result)
                            ResultStates.apply(resultState, saved)
                            return Unit
                        }
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = (result as Result).value
                } else {
                    ResultKt.throwOnFailure(result)
                    // Clearing first removes any earlier result while the export runs.
                    resultState.value = null
                    val task = capturedA as ExportTask
                    resumeLabel = 1
                    outcome = task.run(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val notifier = capturedD as Notifier
                if (outcome !is Failure) {
                    val locale = LocalizedStrings.byLocale[LocaleProvider.current()] as LocaleStrings?
                    var message: String?
                    if (locale != null) {
                        message = when (locale.index) {
                            0 -> LocaleStrings.savedMessage
                            else -> LocaleStrings.savedMessageAlt
                        }
                        if (message == null) {
                            message = LocaleStrings.savedMessage
                        }
                    } else {
                        message = LocaleStrings.savedMessage
                    }
                    // The outcome is parked in capturedC, so label 2 can apply it after the
                    // snackbar suspends.
                    capturedC = outcome
                    resumeLabel = 2
                    if (Snackbars.showMessage(notifier, message, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                ResultStates.apply(resultState, outcome)
                return Unit
            }

            // Queries the store's file queries for rows matching the source type, source id and
            // paths, and collects them into a list. That list, as a set, replaces the selected
            // paths.
            13 -> {
                val store = capturedA as SelectionStore
                val rows: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    rows = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val queries = store.database().fileQueries
                    val sourceType = capturedB as SourceType
                    val sourceId = capturedC as String
                    val paths = capturedD as ArrayList<*>
                    val query = SelectionQuery(queries, sourceType, sourceId, paths, RowMapper(26))
                    resumeLabel = 1
                    rows = FlowHelpers.toList(query, this)
                    if (rows === suspended) {
                        return suspended
                    }
                }
                val selected = store.selectedPaths
                // Duplicate rows collapse in the set, so the selection holds each value once.
                val set = Collections2.toSet(rows as List<*>)
                selected.updateState(null, set)
                return Unit
            }

            // Applies the captured filter spec to the files, using the repository's current mode
            // and case-sensitivity, and then refreshes the location with the spec. Labels 1 and 2
            // mark the two waits.
            15 -> {
                val repo = capturedA as FilterRepository
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            ResultKt.throwOnFailure(result)
                            return Unit
                        }
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val spec = capturedB as FilterSpec
                    // Mode and case-sensitivity are read once at the start. A change made while
                    // applyFilters runs is not picked up by this run.
                    val mode = repo.filterMode.value as FilterMode
                    val caseSensitive = repo.caseSensitive.value as Boolean
                    val files = capturedC as List<*>
                    resumeLabel = 1
                    if (repo.applyFilters(spec, mode, caseSensitive, files, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both directly and after label 1, so refresh always follows a completed
                // applyFilters.
                val location = capturedD as StorageLocation
                val spec = capturedB as FilterSpec
                resumeLabel = 2
                if (repo.refresh(location, spec, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            16 -> return fetchFolder(result)

            17 -> return syncFiles(result)

            18 -> return reportResult(result)

            19 -> return handleSelection(result)

            20 -> return updateSharedState(result)

            21 -> return deleteEntry(result)

            22 -> return refreshAll(result)

            23 -> return checkAndUpload(result)

            24 -> return uploadBatch(result)

            25 -> return processItems(result)

            26 -> return executeOperation(result)

            27 -> return launchTask(result)

            28 -> return mapResults(result)

            else -> {
                // Lists the folder's children on the network storage with the query and returns
                // them inside a Result. Each child is copied with source type Network and the
                // parent's source id. Any lambdaId without its own branch runs this body.
                var value: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    value = (result as Result).value
                } else {
                    ResultKt.throwOnFailure(result)
                    val folder = capturedC as FileEntry3
                    val storage = capturedA as FileSystemEntry
                    val query = capturedB as String
                    capturedC = null
                    resumeLabel = 1
                    value = FileSystemEntry.listChildren(storage, folder, query, this, 2)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val parent = capturedD as FileEntry3
                // A Failure from the listing skips the mapping and is returned inside the Result
                // as it is.
                if (value !is Failure) {
                    val list = value as List<*>
                    val res = ArrayList<FileEntry3>(Iterables.sizeOrDefault(list, 10))
                    for (wo in list) {
                        res.add(
                            FileEntry3.copy(
                                wo as FileEntry3, null, null, null, null, null,
                                SourceType.Network, parent.sourceId, null, null, null, null, null, 129535
                            )
                        )
                    }
                    value = res
                }
                return Result(value)
            }
        }
    }
}
