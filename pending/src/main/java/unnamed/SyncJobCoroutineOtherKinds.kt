// Cases of SyncJobCoroutine for kinds that nothing in the tree constructs; kept out of the build.
// As they stood in SyncJobCoroutine:

/*
// constructor
    /**
     * Case 7 stores the handler in slot 5 and the key in slot 6, the reverse of the parameter
     * order.
     */
    constructor(
        channel: ReceiveChannel<Any?>,
        dispatcher: SerialDispatcher,
        key: Function1<*, *>,
        scope: CoroutineScope,
        handler: Function2<*, *, *>
    ) : this(7, null, channel, dispatcher, scope, handler, key)

// invoke case 0
            0 -> {
                val guard = captured5 as MutationGuard
                val block = captured6 as suspend () -> Any?
                val mutation = ActiveMutation((input as CoroutineScope).coroutineContext[Job]!!)
                val current = guard.currentMutation
                // Install this mutation, interrupting the one that was running before.
                install@ while (true) {
                    val previous = current.get()
                    if (previous != null) {
                        val priority = MutationPriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    // Retry the swap only while the slot still holds the same previous mutation.
                    // If another mutation got in first, the outer loop rereads and interrupts that
                    // one instead.
                    do {
                        if (current.compareAndSet(previous, mutation)) {
                            if (previous != null) {
                                // The previous mutation is cancelled only after the swap succeeds,
                                // so exactly one installer interrupts it.
                                previous.job.cancel(InterruptedMutationException("Mutation interrupted", 0))
                            }
                            break@install
                        }
                    } while (current.get() === previous)
                }
                val mutex = guard.mutex
                // The lock is taken after installing, so this block waits until the interrupted
                // block has unwound and released the mutex.
                mutex.lock()
                try {
                    try {
                        block()
                    } finally {
                        // Clear the slot only if it still holds this mutation. If a newer mutation
                        // has replaced it, leave it alone. The loop ends once the swap succeeds or
                        // the slot holds something else.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }

// invoke case 1
            1 -> {
                val items = captured2 as List<*>
                val bundle = Strings.bundles[currentLanguageTag()]
                // The alternate template is used only when the current language has a bundle with
                // a nonzero variant.
                val template = if (bundle != null && bundle.variant != 0) {
                    StringBundle.selectionCountTemplateAlt
                } else {
                    StringBundle.selectionCountTemplate
                }
                // For example, three items put "3" into the template.
                val message = formatMessage(arrayOf(items.size.toString()), template.pattern)
                val actionLabel = Strings.confirmActionLabel()
                val action = SelectionAction(
                    items,
                    captured3 as ItemRepository,
                    captured1 as SnackbarHostState,
                    captured4 as ItemNavigator,
                    captured5 as MutableState<Any?>,
                    captured6 as MutableState<Any?>
                )
                showActionSnackbar(captured1 as SnackbarHostState, message, actionLabel, action)
                Unit
            }

// invoke case 2
            2 -> {
                val parser = input as DavListingParser
                val client = captured5 as WebDavClient
                val path = captured6 as String
                try {
                    val account = client.account()
                    val relativePath = client.relativePath(path)
                    // Empty segments are dropped, so "/a//b/" yields ["a", "b"]. A root path
                    // yields no segments and addresses the user's files root.
                    val segments = relativePath.trim('/').split('/').filter { it.isNotEmpty() }
                    val url = WebDavClient.buildUrl(
                        account,
                        arrayOf("files", account.userName, *segments.toTypedArray())
                    )
                    val body: String = client.request(account, RequestMethod("PROPFIND"), url, "1")
                    Result.success(parser.parseListing(body, path, true))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }

// invoke case 3
            3 -> {
                val session = captured5 as TransferSession
                // The monitor runs beside the session. The finally block cancels it and waits for
                // it, even when the session throws.
                val sideJob = (input as CoroutineScope).launch(
                    block = MonitorSessionTask(captured6 as TransferMonitor, session)
                )
                try {
                    (captured4 as suspend (TransferSession) -> Any?)(session)
                } finally {
                    sideJob.cancelAndJoin()
                }
            }

// invoke case 4
            4 -> {
                // If the save throws, the state is not cleared and the dialog stays open.
                saveDraft(
                    captured1 as Workspace,
                    SaveTrigger.AutoSave,
                    captured2 as FileDraft,
                    captured3 as AppServices,
                    captured4 as String
                )
                (captured6 as MutableState<Any?>).value = null
                (captured5 as DialogCloser).close()
                Unit
            }

// invoke case 5
            5 -> {
                val workspace = captured1 as Workspace
                val outcome = resolveAndSave(
                    workspace,
                    captured2 as ConflictChoice,
                    captured3 as FileDraft,
                    captured4 as AppServices,
                    null
                )
                // On failure the dialog stays open and an error dialog is shown on top of it.
                when (outcome) {
                    is SaveFailed -> (captured6 as MutableState<Any?>).value = SaveErrorDialog(workspace, outcome.error)
                    SaveSucceeded -> (captured5 as DialogCloser).close()
                }
                Unit
            }

// invoke case 7
            7 -> {
                try {
                    // Ends when the channel is closed. Every item is dispatched under the same
                    // key.
                    for (item in captured2 as ReceiveChannel<Any?>) {
                        val dispatcher = captured3 as SerialDispatcher
                        val key = captured6 as Function1<*, *>
                        dispatcher.dispatch(key, DispatchItemTask(key, captured5 as Function2<*, *, *>, item))
                    }
                    Unit
                } catch (e: CancellationException) {
                    (captured4 as CoroutineScope).cancel(e)
                    throw e
                }
            }

// invoke case 10
            // kind 8: see ContentBlock
            // kind 9: see ContentBlock
            10 -> {
                val scope = input as CoroutineScope
                val transform = captured6 as Function2<*, *, *>
                val results = ArrayList<Any?>()
                // Runs the transform at most four items at a time.
                for (chunk in (captured5 as List<Any?>).chunked(4)) {
                    val deferred = chunk.map { item -> scope.async(block = TransformItemTask(transform, item)) }
                    // Each chunk finishes before the next starts, and results keep input order.
                    // For example, 10 items run as 4, 4 and 2.
                    results.addAll(deferred.awaitAll())
                }
                results
            }

// invoke case 11
            11 -> {
                // One writeAll per folder. Map keys are ignored.
                for (folderId in (captured3 as Map<*, String>).values) {
                    val writer = captured4 as EntryIndexWriter
                    val entries = loadFolderEntries(captured5 as SyncDatabase, captured6 as SyncTask, folderId)
                    writer.writeAll(entries.map { toIndexRecord(it) })
                }
                Unit
            }

// invoke case 12
            12 -> restoreVersion()

// invoke case 13
            13 -> openRunDetail()

// invoke case 14
            14 -> confirmSyncRun()

// invoke case else
            else -> {
                val room = captured2 as WebRtcRoom
                val bundle = Strings.bundles[currentLanguageTag()]
                // Same template choice as the selection message, applied to the room name.
                val template = if (bundle != null && bundle.variant != 0) {
                    StringBundle.roomNameTemplateAlt
                } else {
                    StringBundle.roomNameTemplate
                }
                val message = formatMessage(arrayOf(room.name), template.pattern)
                val result = showConfirmSnackbar(
                    captured1 as SnackbarHostState,
                    message,
                    Strings.roomActionLabel(),
                    true,
                    SnackbarDuration.Short
                )
                // Without the action, the room is left unchanged.
                if (result != SnackbarResult.ActionPerformed) {
                    return Unit
                }
                WebRtcRoomManageScreen.applyRoomAction(
                    captured3 as AppServices,
                    captured4 as RoomController,
                    captured1 as SnackbarHostState,
                    captured5 as DialogState,
                    captured6 as DialogState,
                    room
                )
                Unit
            }

// fun restoreVersion
    // Moves the backup copy back into place and publishes the entry once the result is verified.
    private suspend fun restoreVersion(): Any? {
        val entry = captured3 as Ref.ObjectRef<KeyStore>
        val store = captured4 as MetadataStore
        val snapshot = entry.element.snapshot
        // If the path already has a snapshot, nothing is restored.
        if (store.readSnapshot(entry.element.location, entry.element.path, null) != null) {
            return Unit
        }
        val backup = store.readSnapshot(entry.element.location, entry.element.backupPath, snapshot)
        if (!SnapshotComparison.sameVersion(snapshot, backup)) {
            return Unit
        }
        if (snapshot.hasAttributes) {
            val attributes = entry.element.attributes
            val backupAttributes = store.readAttributes(entry.element.location, entry.element.backupPath, attributes)
            if (!RestoreSupport.attributesCompatible(attributes, backupAttributes)) {
                return Unit
            }
        }
        // The move happens only after the version and attribute checks pass.
        store.move(entry.element.location, entry.element.backupPath, entry.element.path)
        // Failures from here on throw or return after the move, and the move is not undone.
        val restored = checkNotNull(store.readSnapshot(entry.element.location, entry.element.path, snapshot))
        check(RestoreSupport.snapshotsMatch(snapshot, restored)) { "Restored version could not be verified" }
        val restoredAttributes = if (!restored.hasAttributes) {
            emptyMap()
        } else {
            store.readAttributes(entry.element.location, entry.element.path, entry.element.attributes)
        }
        check(!restored.hasAttributes || RestoreSupport.attributesMatch(entry.element.attributes, restoredAttributes))
        val expected = checkNotNull(entry.element.expectedSnapshot)
        // A mismatch with the expected snapshot returns without publishing, although the backup
        // has already been moved into place.
        if (!RestoreSupport.sameIdentity(expected, restored) ||
            !RestoreSupport.snapshotsMatch(expected, restored) ||
            restored.hasAttributes && !RestoreSupport.attributesMatch(entry.element.expectedAttributes, restoredAttributes)
        ) {
            return Unit
        }
        RestoreSupport.publish(
            captured5 as LinkedHashMap<Any?, Any?>,
            captured6 as Function2<*, *, *>,
            RestoreSupport.withRestoredSnapshot(entry.element, restored, restoredAttributes)
        )
        return Unit
    }

// fun openRunDetail
    private suspend fun openRunDetail(): Any? {
        val fetcher = captured1 as DownloadScheduler
        val record = captured3 as TaskRecord
        val taskId = (captured2 as SyncTask).id
        val recordId = record.id
        val items = withContext(Dispatchers.Unconfined) {
            fetcher.fetch(taskId, recordId)
        }
        // Retry is offered when the fetch returns null or empty, or when the record already has
        // attempts.
        val canRetry = items.isNullOrEmpty() || record.attemptCount > 0
        val task = captured2 as SyncTask
        SyncRunDetailScreen.showRunDetail(
            fetcher,
            captured6 as MutableState<Any?>,
            task,
            RetryRunAction(
                fetcher,
                task,
                captured3 as TaskRecord,
                captured4 as CoroutineScope,
                captured5 as SnackbarHostState,
                canRetry
            )
        )
        return Unit
    }

// fun confirmSyncRun
    private suspend fun confirmSyncRun(): Any? {
        val selection = captured6 as MutableState<PendingRun?>
        val error = captured5 as MutableState<String?>
        val busy = captured4 as MutableState<Boolean>
        // Busy stays true on success because the dialog closes. It is reset only on failure.
        busy.value = true
        error.value = null
        try {
            // With no selection, the cursor starts at 0.
            val cursor = selection.value?.cursor ?: 0L
            val fetcher = captured1 as DownloadScheduler
            val started = awaitCheck(fetcher, (captured2 as SyncRunPreviewScreen).taskId, cursor)
            // A false result becomes an IllegalStateException, and its message is shown as the
            // error.
            check(started) { Strings.runStartFailedMessage() }
            selection.value = null
            (captured3 as DialogCloser).close()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message
            busy.value = false
        }
        return Unit
    }

*/
