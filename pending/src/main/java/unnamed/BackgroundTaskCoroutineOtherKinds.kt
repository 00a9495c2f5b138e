// Cases of BackgroundTaskCoroutine for kinds that nothing in the tree constructs; kept out of the build.
// As they stood in BackgroundTaskCoroutine:

/*
// constructor
    constructor(
        completion: Continuation<Any?>,
        action: Function1<Any?, Any?>,
        settings: SyncSettings,
        viewModel: SyncViewModel,
        task: SyncTask,
    ) : super(2, completion) {
        // Arguments land in fields in a different order from the parameters: settings in receiver,
        // action in firstCapture, task in secondCapture and viewModel in lastCapture. create reads
        // them back from the same fields.
        caseId = 8
        receiver = settings
        secondCapture = task
        lastCapture = viewModel
        firstCapture = action
    }

// constructor
    constructor(
        channel: MessageChannel,
        stats: DispatchStats,
        handler: Function1<Any?, Any?>,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        caseId = 13
        secondCapture = channel
        lastCapture = stats
        firstCapture = handler
    }

// constructor
    constructor(
        host: SnackbarHost,
        conflict: SyncConflict,
        onResolve: Function2<Any?, Any?, Any?>,
        deviceId: String,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        // conflict goes in firstCapture, deviceId in secondCapture and onResolve in lastCapture,
        // the layout that case 19 and create rely on.
        caseId = 19
        receiver = host
        firstCapture = conflict
        lastCapture = onResolve
        secondCapture = deviceId
    }

// fun receiveUpdates
    /**
     * Logs the connection, signals connected, starts a watch job for the session and reads
     * incoming frames until the connection ends. The watch job is cancelled however the loop ends.
     */
    private fun receiveUpdates(result: Any?): Any? {
        val client = lastCapture as LiveUpdatesClient
        val session = receiver as SocketSession
        val resumedAt = label
        val job: TaskJob
        when (resumedAt) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val table = Localization.tables[TextSupport.localeTag()] as StringTable?
                val template = table?.let {
                    when (it.variant) {
                        0 -> StringTable.sessionStartLog
                        else -> StringTable.sessionStartLogAlt
                    }
                } ?: StringTable.sessionStartLog
                val args = arrayOf(client.endpoint)
                val line = MessageFormatter.format(args, template.pattern)
                val thread = RuntimeHelpers.threadName()
                TextHelpers.logPrefixed(
                    TextJoin.concat("[", LogClock.timestamp(), "] [INFO] [", thread, "] "),
                    line,
                    LogLevel.INFO,
                    null,
                )
                client.connected.tryEmit(Unit)
                job = CoroutineBuilders.launch(session, null, null, SessionWatchBlock(client, session, null, 5), 3)
            }

            1 -> job = firstCapture as TaskJob

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The cursor is restored only when resuming after hasNext. A fresh start opens it below.
        var cursor: ChannelCursor? = if (resumedAt == 1) secondCapture as ChannelCursor else null
        try {
            var hasNext: Any?
            if (resumedAt == 0) {
                cursor = session.connection.incoming().iterator()
                receiver = session
                firstCapture = job
                secondCapture = cursor
                label = 1
                hasNext = cursor.hasNext(this)
                if (hasNext === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                ResultKt.throwOnFailure(result)
                hasNext = result
            }
            while (hasNext as Boolean) {
                val frame = cursor!!.next() as Frame
                // Frames other than text frames are ignored.
                if (frame is TextFrame) {
                    // A fragmented text frame throws here. The catch below turns that into the end
                    // of the whole session.
                    if (!frame.fin) {
                        throw IllegalArgumentException("Text could be only extracted from non-fragmented frame")
                    }
                    val decoder: CharsetDecoder = TextEncoding.DEFAULT.newDecoder()
                    val buffer = PacketBuffer()
                    BufferWrites.writeAll(buffer, frame.data)
                    val text = TextSupport.decode(decoder, buffer)
                    // Parse errors are caught per message. An invalid message is logged as a
                    // warning and reading continues.
                    val parsed: Any? = try {
                        client.json.decode(ServerMessage.serializer() as Deserializer<*>, text) as ServerMessage
                    } catch (parseFailure: Throwable) {
                        Result.Failure(parseFailure)
                    }
                    if (parsed !is Result.Failure) {
                        val update = parsed as ServerMessage
                        val table = Localization.tables[TextSupport.localeTag()] as StringTable?
                        val template = table?.let {
                            when (it.variant) {
                                0 -> StringTable.messageReceivedLog
                                else -> StringTable.messageReceivedLogAlt
                            }
                        } ?: StringTable.messageReceivedLog
                        val args = arrayOf(LiveUpdatesClient.describe(update), text.length.toString())
                        val line = MessageFormatter.format(args, template.pattern)
                        val thread = RuntimeHelpers.threadName()
                        Logger.log(LogLevel.DEBUG, null, "[" + LogClock.timestamp() + "] [DEBUG] [" + thread + "] " + line)
                        client.updates.tryEmit(update)
                    }
                    val parseError = (parsed as? Result.Failure)?.exception
                    if (parseError != null) {
                        val table = Localization.tables[TextSupport.localeTag()] as StringTable?
                        val template = table?.let {
                            when (it.variant) {
                                0 -> StringTable.messageRejectedLog
                                else -> StringTable.messageRejectedLogAlt
                            }
                        } ?: StringTable.messageRejectedLog
                        // A null exception message becomes the text "null" through toString.
                        val args = arrayOf(parseError.message.toString(), text.length.toString())
                        val line = MessageFormatter.format(args, template.pattern)
                        val thread = RuntimeHelpers.threadName()
                        Logger.log(LogLevel.WARNING, null, "[" + LogClock.timestamp() + "] [WARNING] [" + thread + "] " + line)
                    }
                }
                receiver = session
                firstCapture = job
                secondCapture = cursor
                label = 1
                hasNext = cursor.hasNext(this)
                if (hasNext === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            // Any throwable, cancellation included, is logged as a warning. The coroutine then
            // returns Unit instead of rethrowing.
            try {
                val table = Localization.tables[TextSupport.localeTag()] as StringTable?
                val template = table?.let {
                    when (it.variant) {
                        0 -> StringTable.sessionFailedLog
                        else -> StringTable.sessionFailedLogAlt
                    }
                } ?: StringTable.sessionFailedLog
                val args = arrayOf(e.message.toString())
                val line = MessageFormatter.format(args, template.pattern)
                val thread = RuntimeHelpers.threadName()
                Logger.log(
                    LogLevel.WARNING,
                    if ((2 and 1) != 0) null else e,
                    "[" + LogClock.timestamp() + "] [WARNING] [" + thread + "] " + line,
                )
            } finally {
                // The watch job is cancelled in finally, so it stops even if logging fails.
                job.cancel(null)
            }
            return Unit
        }
        // The normal end of the incoming stream also cancels the watch job.
        job.cancel(null)
        return Unit
    }

// fun runRegistered
    /**
     * Runs the block on the runner's dispatch context. The registration is removed from the
     * owner's registry on every outcome: success, a failure while starting, or a failure reported
     * on resume.
     */
    private fun runRegistered(result: Any?): Any? {
        val registration = lastCapture as Registration
        val owner = secondCapture as RegistrationOwner
        val runner = firstCapture as WorkRunner
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val details = (receiver as Ref.ObjectRef<*>).element as SessionDetails?
                if (details != null) {
                    details.snapshot = CommonHelpers.snapshot(runner.session)
                }
                val outcome: Any?
                try {
                    label = 1
                    val block = RunnerBlock(runner, null)
                    // The parent handle is taken from this coroutine's own context before
                    // switching and handed to the block.
                    val callerContext: CoroutineContext = context
                    val parent = ContextHelpers.parentHandle(callerContext)
                    outcome = CoroutineBuilders.withContext(
                        runner.dispatchContext,
                        SuspendBlock(runner, block, parent, null, 19),
                        this,
                    )
                } catch (e: Throwable) {
                    owner.registry().remove(registration)
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                try {
                    ResultKt.throwOnFailure(result)
                } catch (e: Throwable) {
                    owner.registry().remove(registration)
                    throw e
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        owner.registry().remove(registration)
        return Unit
    }

// fun runShareRequest
    /**
     * Validates the share form, sends the request on the background dispatcher and shows a
     * snackbar with the outcome. secondCapture is the busy flag for validation and the request.
     */
    private fun runShareRequest(result: Any?): Any? {
        val busy = secondCapture as MutableValue
        var failure: FailureResult? = null
        var message: String? = null
        var response: Any? = result
        // False when the message is already known and the response needs no description.
        var describe = true
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // busy is set before validation and reset on every path, failures included, before
                // the snackbar is shown.
                busy.setValue(true)
                try {
                    val validated = FormValidation.validate(receiver as ShareForm)
                    val service = lastCapture as ShareService
                    val error = (validated as? Result.Failure)?.exception
                    if (error != null) {
                        message = error.message ?: ((Localization.tables[TextSupport.localeTag()] as StringTable?)?.let {
                            when (it.variant) {
                                0 -> StringTable.unknownError
                                else -> StringTable.unknownErrorAlt
                            }
                        } ?: StringTable.unknownError)
                        // A validation error's own message is shown. When it has none, the
                        // localized unknown-error text is used instead.
                        describe = false
                    } else {
                        val request = validated as ValidRequest
                        val address = request.address
                        val headers = request.headers
                        label = 1
                        val trimmed = Texts.trim(address).toString()
                        // A blank address after trimming skips the request. Its FailureResult then
                        // goes through the same describe step as a real response.
                        if (Texts.isBlank(trimmed)) {
                            val table = Localization.tables[TextSupport.localeTag()] as StringTable?
                            val text = table?.emptyAddressMessage() ?: StringTable.emptyAddress
                            failure = FailureResult(text)
                        }
                        response = failure ?: CoroutineBuilders.withContext(
                            AppDispatchers.background,
                            ShareBlock(service, trimmed, headers, 8000L, null),
                            this,
                        )
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
            }

            1 -> {
                try {
                    ResultKt.throwOnFailure(result)
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
            }

            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (describe) {
            try {
                message = ResultMessages.describe(response as ShareResult)
            } catch (e: Throwable) {
                busy.setValue(false)
                throw e
            }
        }
        // busy is cleared before the snackbar suspends, so it does not stay set while the message
        // is visible.
        busy.setValue(false)
        val host = firstCapture as SnackbarHost
        label = 2
        if (Snackbars.showMessage(host, message, null, null, this, 14) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

// invoke case 0
            0 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 1
            1 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 2
            2 -> (create(value as ValueCollector, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 3
            3 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 4
            4 -> (create(value as TransferSession, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 5
            5 -> (create(value as SessionRunner, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 6
            6 -> (create(value as SessionRunner, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 7
            7 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 8
            8 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 9
            9 -> (create(value as DatabaseScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 11
            11 -> (create(value as HandshakeScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 12
            12 -> (create(value as RecordActorScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 13
            13 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 15
            15 -> (create(value as ProgressSink, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 16
            16 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 17
            17 -> {
                (create(value as ValueCollector, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)
                // This block only suspends or throws and never completes with a value, so invoke
                // reports it as suspended whatever invokeSuspend returned.
                COROUTINE_SUSPENDED
            }

// invoke case 18
            18 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 19
            19 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 20
            20 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 21
            21 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 22
            22 -> (create(value as SocketSession, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case 23
            23 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// invoke case else
            else -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

// create case 0
            0 -> {
                val coroutine = BackgroundTaskCoroutine(
                    firstCapture as Function1<Any?, Any?>,
                    secondCapture as AtomicReference<Any?>,
                    captured as Function2<Any?, Any?, Any?>,
                    continuation,
                    0,
                )
                coroutine.receiver = value
                coroutine
            }

// create case 1
            1 -> {
                val coroutine = BackgroundTaskCoroutine(secondCapture as ValueCollector, captured as Function2<Any?, Any?, Any?>, continuation, 1)
                coroutine.receiver = value
                coroutine
            }

// create case 2
            2 -> {
                val coroutine = BackgroundTaskCoroutine(secondCapture as ByteSource, captured as RelayHandler, continuation, 2)
                coroutine.receiver = value
                coroutine
            }

// create case 3
            3 -> BackgroundTaskCoroutine(
                receiver as RequestClient,
                firstCapture as RequestOptions,
                secondCapture as String,
                captured as String,
                continuation,
                3,
            )

// create case 4
            4 -> {
                val coroutine = BackgroundTaskCoroutine(
                    firstCapture as SyncEngine,
                    secondCapture as TransferTarget,
                    captured as TransferProfile,
                    continuation,
                    4,
                )
                coroutine.receiver = value
                coroutine
            }

// create case 5
            5 -> {
                val coroutine = BackgroundTaskCoroutine(
                    firstCapture as RemoteStore,
                    secondCapture as String,
                    captured as TransferDefaults,
                    continuation,
                    5,
                )
                coroutine.receiver = value
                coroutine
            }

// create case 6
            6 -> {
                val coroutine = BackgroundTaskCoroutine(
                    firstCapture as ProgressSink,
                    secondCapture as FileEntry,
                    captured as String,
                    continuation,
                    6,
                )
                coroutine.receiver = value
                coroutine
            }

// create case 7
            7 -> BackgroundTaskCoroutine(
                receiver as TransferSession,
                firstCapture as TransferOverride?,
                secondCapture as TransferDefaults,
                captured as Ref.ObjectRef<*>,
                continuation,
                7,
            )

// create case 8
            8 -> {
                val settings = receiver as SyncSettings
                val task = secondCapture as SyncTask
                val viewModel = captured as SyncViewModel
                BackgroundTaskCoroutine(continuation, firstCapture as Function1<Any?, Any?>, settings, viewModel, task)
            }

// create case 9
            9 -> BackgroundTaskCoroutine(
                firstCapture as SyncStateStore,
                secondCapture as SyncTask,
                captured as String,
                continuation,
                9,
            )

// create case 11
            11 -> {
                val coroutine = BackgroundTaskCoroutine(captured as TlsClientSession, continuation, 11)
                coroutine.receiver = value
                coroutine
            }

// create case 12
            12 -> {
                val coroutine = BackgroundTaskCoroutine(secondCapture as TlsClientSession, captured as RecordOutput, continuation, 12)
                coroutine.receiver = value
                coroutine
            }

// create case 13
            13 -> BackgroundTaskCoroutine(
                secondCapture as MessageChannel,
                captured as DispatchStats,
                firstCapture as Function1<Any?, Any?>,
                continuation,
            )

// create case 15
            15 -> {
                val coroutine = BackgroundTaskCoroutine(
                    firstCapture as TransferTarget,
                    secondCapture as SyncRecord,
                    captured as String,
                    continuation,
                    15,
                )
                coroutine.receiver = value
                coroutine
            }

// create case 16
            16 -> {
                val coroutine = BackgroundTaskCoroutine(captured as RequestProcessor, continuation, 16)
                coroutine.receiver = value
                coroutine
            }

// create case 17
            17 -> {
                val coroutine = BackgroundTaskCoroutine(
                    firstCapture as TrackerState,
                    secondCapture as IntArray,
                    captured as Array<String>,
                    continuation,
                    17,
                )
                coroutine.receiver = value
                coroutine
            }

// create case 18
            18 -> BackgroundTaskCoroutine(
                receiver as SnackbarHost,
                firstCapture as EntryRepository,
                secondCapture as RemovedEntry,
                captured as ActionCallback,
                continuation,
                18,
            )

// create case 19
            19 -> BackgroundTaskCoroutine(
                receiver as SnackbarHost,
                firstCapture as SyncConflict,
                captured as Function2<Any?, Any?, Any?>,
                secondCapture as String,
                continuation,
            )

// create case 20
            20 -> BackgroundTaskCoroutine(
                receiver as ShareForm,
                firstCapture as SnackbarHost,
                secondCapture as MutableValue,
                captured as ShareService,
                continuation,
                20,
            )

// create case 21
            21 -> BackgroundTaskCoroutine(
                receiver as PluginInfo,
                firstCapture as PluginCatalog,
                secondCapture as SnackbarHost,
                captured as PluginPicker,
                continuation,
                21,
            )

// create case 22
            22 -> {
                val coroutine = BackgroundTaskCoroutine(captured as LiveUpdatesClient, continuation, 22)
                coroutine.receiver = value
                coroutine
            }

// create case 23
            23 -> BackgroundTaskCoroutine(
                receiver as Ref.ObjectRef<*>,
                firstCapture as WorkRunner,
                secondCapture as RegistrationOwner,
                captured as Registration,
                continuation,
                23,
            )

// create case else
            else -> BackgroundTaskCoroutine(
                receiver as WorkerHandle,
                firstCapture as WorkDefinition,
                secondCapture as ForegroundUpdater,
                captured as Context,
                continuation,
                24,
            )

// invokeSuspend case 0
            0 -> {
                val activeRun = secondCapture as AtomicReference<Any?>
                val resumedAt = label
                val run: ActiveRun
                when (resumedAt) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = receiver as CoroutineScope
                        // The run's value is firstCapture applied to the scope. Its job is this
                        // scope's job, which is what a later run cancels.
                        run = ActiveRun(Jobs.jobOf(scope.scopeContext()), (firstCapture as Function1<Any?, Any?>).invoke(scope))
                        // The new run is published before the previous one is cancelled. A caller
                        // arriving meanwhile cancels this run, not the old one.
                        val previous = activeRun.getAndSet(run) as ActiveRun?
                        if (previous != null) {
                            val job = previous.job
                            receiver = run
                            label = 1
                            // This block starts only after the previous run's job has been
                            // cancelled and has completed.
                            if (Jobs.cancelAndJoin(job, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        run = receiver as ActiveRun
                        ResultKt.throwOnFailure(result)
                    }

                    2 -> run = receiver as ActiveRun

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val returned: Any? = try {
                    // Label 2 means the block already ran and suspended. Its result arrives here,
                    // and the block is not called again.
                    if (resumedAt == 2) {
                        ResultKt.throwOnFailure(result)
                        result
                    } else {
                        val block = lastCapture as Function2<Any?, Any?, Any?>
                        val value = run.value
                        receiver = run
                        label = 2
                        val blockResult = block.invoke(value, this)
                        if (blockResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        blockResult
                    }
                } catch (e: Throwable) {
                    // The loop exits once the slot is cleared or once it holds a different run. A
                    // newer run left in the slot is never removed here.
                    while (!activeRun.compareAndSet(run, null) && activeRun.get() === run) {
                    }
                    throw e
                }
                // Clear the slot only if no newer run has replaced this one.
                while (!activeRun.compareAndSet(run, null) && activeRun.get() === run) {
                }
                return returned
            }

// invokeSuspend case 1
            1 -> {
                val job: TaskJob
                val cursor: ChannelCursor
                var hasNext: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = receiver as CoroutineScope
                        val channel = CoroutineBuilders.channel(0, 6, null)
                        // The producer feeds lastCapture's output into the channel in its own job.
                        // This coroutine consumes the channel and forwards each item.
                        job = CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            ChannelFeedBlock(channel, lastCapture as Function2<Any?, Any?, Any?>, null, 2),
                            3,
                        )
                        cursor = ChannelCursor(channel)
                        step = 0
                    }

                    1 -> {
                        cursor = firstCapture as ChannelCursor
                        job = receiver as TaskJob
                        ResultKt.throwOnFailure(result)
                        hasNext = result
                        step = 1
                    }

                    2 -> {
                        cursor = firstCapture as ChannelCursor
                        job = receiver as TaskJob
                        ResultKt.throwOnFailure(result)
                        step = 0
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // Step 0 asks the cursor whether another item exists, and step 1 handles the
                    // answer. Label 1 re-enters at step 1 and label 2 at step 0.
                    if (step != 0) {
                        if (!(hasNext as Boolean)) {
                            // Once the channel has no more items, the producer job is cancelled
                            // before returning.
                            job.cancel(null)
                            return Unit
                        }
                        val item = cursor.next()
                        val collector = secondCapture as ValueCollector
                        receiver = job
                        firstCapture = cursor
                        label = 2
                        if (collector.emit(item, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 0
                    } else {
                        receiver = job
                        firstCapture = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 1
                    }
                }
            }

// invokeSuspend case 2
            2 -> {
                val collector = receiver as ValueCollector?
                val seenPrelude: Ref.BooleanRef
                when (label) {
                    0 -> {
                        val buffered = RefHelpers.newObjectRef(result)
                        buffered.element = ByteArray(0)
                        seenPrelude = Ref.BooleanRef()
                        val source = secondCapture as ByteSource
                        val relay = RelayCollector(seenPrelude, collector, buffered, lastCapture as RelayHandler, 6)
                        // Only seenPrelude is read after resuming, so it is the one value kept
                        // across the suspension.
                        receiver = null
                        firstCapture = seenPrelude
                        label = 1
                        if (source.collect(relay, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        seenPrelude = firstCapture as Ref.BooleanRef
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If the source finishes without the relay setting seenPrelude, the block fails.
                if (seenPrelude.element) {
                    return Unit
                }
                Errors.fail("archive relay ended before its prelude")
                return null
            }

// invokeSuspend case 3
            3 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val block = SuspendBlock(
                            receiver as RequestClient,
                            firstCapture as RequestOptions,
                            secondCapture as String,
                            lastCapture as String,
                            null,
                            23,
                        )
                        label = 1
                        // The result of runWithTimeout is returned as is, including
                        // COROUTINE_SUSPENDED. Label 1 passes the resumed value through unchanged.
                        return SuspendHelpers.runWithTimeout(3000L, block, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

// invokeSuspend case 4
            4 -> {
                val session = receiver as TransferSession?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val engine = firstCapture as SyncEngine
                        val target = secondCapture as TransferTarget
                        val block = TransferBlock(session, lastCapture as TransferProfile, null, 0)
                        receiver = null
                        label = 1
                        if (engine.runTransfer(target, session, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

// invokeSuspend case 5
            5 -> {
                val runner = receiver as SessionRunner?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val store = firstCapture as RemoteStore
                        val path = secondCapture as String
                        val defaults = lastCapture as TransferDefaults
                        val block = SessionBlock(store, path, defaults, 22)
                        receiver = null
                        label = 1
                        // runner!! fails if this block was started with a null receiver. The
                        // resumed value is returned unchanged through label 1.
                        return runner!!.run(block, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

// invokeSuspend case 6
            6 -> {
                val runner = receiver as SessionRunner?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val sink = firstCapture as ProgressSink
                        val entry = secondCapture as FileEntry
                        val name = lastCapture as String
                        val block = SessionBlock(sink, entry, name, 23)
                        receiver = null
                        label = 1
                        return runner!!.run(block, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

// invokeSuspend case 7
            7 -> {
                val defaults = secondCapture as TransferDefaults
                val overrideSettings = firstCapture as TransferOverride?
                val value: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val session = receiver as TransferSession
                        // The profile falls back to the defaults when the override has none. The
                        // limit, by contrast, comes from the override whenever an override exists.
                        val profile = overrideSettings?.profile ?: defaults.profile()
                        val remotePath = (lastCapture as Ref.ObjectRef<*>).element as String?
                        val limit = if (overrideSettings != null) overrideSettings.limit else defaults.limit
                        label = 1
                        value = session.transfer(limit, this, TransferCallback(0.toByte(), 22), profile, remotePath)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // A resumed value arrives boxed in Result. Unboxing it lets both paths
                        // wrap the raw value the same way below.
                        value = (result as Result<*>).value
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Result(value)
            }

// invokeSuspend case 8
            8 -> {
                val settings = receiver as SyncSettings
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        if (!settings.promptDismissed) {
                            val task = secondCapture as SyncTask
                            // The confirmation path needs three things: a prompt not yet
                            // dismissed, a task that confirms uploads or deletes, and prompts
                            // enabled in the preferences.
                            if ((task.confirmUploads || task.confirmDeletes) &&
                                (((lastCapture as SyncViewModel).preferences.state() as ObservableState).getValue() as PromptPreferences).enabled
                            ) {
                                val viewModel = lastCapture as SyncViewModel
                                val syncTask = secondCapture as SyncTask
                                val block = ConfirmationBlock(null, firstCapture as Function1<Any?, Any?>, settings, viewModel, syncTask)
                                label = 2
                                // On this path the action is handed to ConfirmationBlock and is
                                // not invoked here.
                                if (CommonHelpers.runScoped(block, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }
                        }
                        val action = firstCapture as Function1<Any?, Any?>
                        label = 1
                        if (action.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1, 2 -> ResultKt.throwOnFailure(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

// invokeSuspend case 11
            11 -> {
                val session = lastCapture as TlsClientSession
                val scope: RecordPipe = receiver as HandshakeScope
                var received: Any? = null
                var packet: PacketReader? = null
                var message: HandshakeMessage? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        step = 0
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        received = result
                        step = 1
                    }

                    2 -> {
                        message = secondCapture as HandshakeMessage
                        packet = firstCapture as PacketReader
                        ResultKt.throwOnFailure(result)
                        step = 2
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                nextRecord@ while (true) {
                    when (step) {
                        0 -> {
                            val input = session.input
                            receiver = scope
                            firstCapture = null
                            secondCapture = null
                            label = 1
                            received = input.channel.receive(this)
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                            continue@nextRecord
                        }

                        1 -> {
                            val record = received as TlsRecord
                            val type = record.type
                            packet = record.packet
                            // Only handshake records are accepted here. Any other type closes its
                            // packet and fails the handshake.
                            if (type != TlsRecordType.Handshake) {
                                packet.close()
                                FormattedErrors.unexpected("TLS handshake expected, got ", record.type)
                                return null
                            }
                        }

                        else -> {
                            // This is the resume after a message was sent. A Finished message
                            // closes its record and ends the reader; any other message continues
                            // splitting the same record.
                            if (message!!.type == HandshakeType.Finished) {
                                packet!!.close()
                                return Unit
                            }
                        }
                    }
                    // Split the record into handshake messages; hello requests are skipped.
                    while (true) {
                        // An empty record, or one fully split, sends the loop back to wait for the
                        // next record from the session input.
                        if (packet!!.exhausted()) {
                            step = 0
                            continue@nextRecord
                        }
                        val next = HandshakeMessage()
                        message = next
                        next.type = HandshakeType.HelloRequest
                        next.packet = Packets.EMPTY
                        val header = packet.readInt()
                        // The handshake header packs a one-byte type code above a 24-bit body
                        // length. For a header of 0x0100002A the code is 1 and the body is 42
                        // bytes, which the mask passes to readPacket below.
                        val code = header ushr 24
                        val type = if (code >= 0 && code < 256) {
                            HandshakeType.BY_CODE[code]
                        } else {
                            null
                        }
                        // Codes with no entry in HandshakeType.BY_CODE fail the handshake instead
                        // of being skipped.
                        if (type == null) {
                            Errors.fail(TextHelpers.withCode(code, "Invalid TLS handshake type code: "))
                            return null
                        }
                        next.type = type
                        val body = PacketBuffer()
                        BufferWrites.writeAll(body, RuntimeHelpers.readPacket(packet, header and 0xffffff))
                        next.packet = body
                        val messageType = next.type
                        // Hello requests are neither digested nor sent. The loop moves on to the
                        // next message in the same record.
                        if (messageType != HandshakeType.HelloRequest) {
                            // Finished messages are sent on but kept out of the handshake digest.
                            // Every other message except hello requests is re-encoded with its
                            // header and appended to the digest.
                            if (messageType != HandshakeType.Finished) {
                                val digest = session.handshakeDigest
                                val digestType = next.type
                                if (digestType == HandshakeType.HelloRequest) {
                                    throw IllegalStateException("Check failed.")
                                }
                                val encoded = PacketBuffer()
                                TlsWriting.writeHandshakeHeader(encoded, digestType, Packets.remaining(next.packet).toInt())
                                if (Packets.remaining(next.packet) > 0L) {
                                    encoded.write(next.packet.copy())
                                }
                                // Appends hold the digest's monitor, so they don't interleave with
                                // other code that locks the same object.
                                synchronized(digest) {
                                    if (!encoded.exhausted()) {
                                        digest.write(encoded.copy())
                                    }
                                }
                            }
                            receiver = scope
                            firstCapture = packet
                            secondCapture = next
                            label = 2
                            if (scope.channel.send(this, next) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 2
                            continue@nextRecord
                        }
                    }
                }
            }

// invokeSuspend case 12
            12 -> {
                val session = secondCapture as TlsClientSession
                val actor = receiver as RecordActorScope
                val cursor: ChannelCursor
                var hasNext: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        cursor = ChannelCursor(actor.channel)
                        step = 0
                    }

                    1 -> {
                        cursor = firstCapture as ChannelCursor
                        ResultKt.throwOnFailure(result)
                        hasNext = result
                        step = 1
                    }

                    2 -> {
                        cursor = firstCapture as ChannelCursor
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // A write that fails while suspended is handled like one that fails at
                            // once: the actor is closed with the error.
                            actor.closeWith(e)
                            return Unit
                        }
                        step = 0
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (step != 0) {
                        if (!(hasNext as Boolean)) {
                            return Unit
                        }
                        val record = cursor.next() as TlsRecord
                        try {
                            // Records after ChangeCipherSpec go through the cipher.
                            val outgoing = if (session.cipherActive) (session.cipher.getValue() as RecordCipher).encrypt(record) else record
                            // The flag flips after the outgoing record was chosen. The
                            // ChangeCipherSpec record itself is therefore written unencrypted, and
                            // every later record is encrypted.
                            if (record.type == TlsRecordType.ChangeCipherSpec) {
                                session.cipherActive = true
                            }
                            val output = lastCapture as RecordOutput
                            receiver = actor
                            firstCapture = cursor
                            label = 2
                            if (TlsWriting.writeRecord(output, outgoing, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 0
                        } catch (e: Throwable) {
                            actor.closeWith(e)
                            return Unit
                        }
                    } else {
                        receiver = actor
                        firstCapture = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 1
                    }
                }
            }

// invokeSuspend case 13
            13 -> {
                val stats = lastCapture as DispatchStats
                val cursor: ChannelCursor
                var hasNext: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        cursor = ChannelCursor(secondCapture as MessageChannel)
                        step = 0
                    }

                    1 -> {
                        cursor = receiver as ChannelCursor
                        ResultKt.throwOnFailure(result)
                        hasNext = result
                        step = 1
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (step != 0) {
                        if (!(hasNext as Boolean)) {
                            return Unit
                        }
                        val event = cursor.next() as QueuedEvent
                        val mark = MonotonicClock.markNow()
                        // The count goes up before the handler runs, so failed and cancelled
                        // events are counted too.
                        stats.count++
                        try {
                            try {
                                (firstCapture as Function1<Any?, Any?>).invoke(event)
                                // lastId advances only on success, and a success clears the
                                // previous lastError.
                                stats.lastId = event.id
                                stats.lastError = null
                            } catch (e: CancellationException) {
                                // Cancellation is rethrown instead of recorded, so it ends the
                                // loop. Any other error is stored and the next event is taken.
                                throw e
                            } catch (e: Throwable) {
                                stats.lastError = e
                            }
                        } finally {
                            // Timing is recorded also when the handler was cancelled.
                            val elapsed = Durations.toMillis(TimeMarks.elapsedSince(mark))
                            stats.totalMillis += elapsed
                            // Handlers taking 12 ms and 30 ms give a totalMillis of 42 and a
                            // maxMillis of 30.
                            stats.maxMillis = Math.max(stats.maxMillis, elapsed)
                        }
                        step = 0
                    } else {
                        receiver = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 1
                    }
                }
            }

// invokeSuspend case 15
            15 -> {
                val progress = receiver as ProgressSink?
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val services = SyncServices.INSTANCE
                        val target = firstCapture as TransferTarget
                        val recordId = (secondCapture as SyncRecord).id
                        val path = lastCapture as String
                        receiver = null
                        label = 1
                        outcome = services.files.fetch(target, recordId, path, progress, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = (result as Result<*>).value
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // fetch returns a Result. A failure is rethrown here and a success value is
                // dropped.
                ResultKt.throwOnFailure(outcome)
                return Unit
            }

// invokeSuspend case 16
            16 -> {
                val processor = lastCapture as RequestProcessor
                var scope: CoroutineScope? = null
                var received: Any? = null
                var handlerContext: HandlerContext? = null
                var handlerOwner: RequestProcessor? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = receiver as CoroutineScope
                        step = 0
                    }

                    1 -> {
                        handlerContext = secondCapture as HandlerContext?
                        handlerOwner = firstCapture as RequestProcessor
                        scope = receiver as CoroutineScope
                        try {
                            ResultKt.throwOnFailure(result)
                            received = result
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                        step = 1
                    }

                    2 -> {
                        scope = receiver as CoroutineScope
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                        step = 0
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    while (true) {
                        if (step != 0) {
                            val request = received as IncomingRequest
                            receiver = scope
                            firstCapture = null
                            secondCapture = null
                            label = 2
                            if (handlerOwner!!.handle(handlerContext, request, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 0
                        } else {
                            // The loop ends when the scope is no longer active. This is checked
                            // only before waiting for the next request.
                            if (!Jobs.isActive(scope!!.scopeContext())) {
                                break
                            }
                            // handlerContext is read before waiting for a request, and that same
                            // value is passed to the handler even if the processor's context
                            // changes while waiting.
                            handlerContext = processor.handlerContext
                            val requests = processor.requests
                            receiver = scope
                            firstCapture = processor
                            secondCapture = handlerContext
                            label = 1
                            received = requests.receive(this)
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            handlerOwner = processor
                            step = 1
                        }
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                // activeJob is cleared on every exit: normal end, a failed receive, a failed
                // handler or cancellation.
                processor.activeJob = null
                return Unit
            }

// invokeSuspend case 17
            17 -> {
                val tableIds = secondCapture as IntArray
                val tracker = firstCapture as TrackerState
                val failure: Throwable = run {
                    val collector: ValueCollector
                    var databaseContext: Any? = null
                    var switchContext = false
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            collector = receiver as ValueCollector
                            val observed = tracker.observed
                            val lock = observed.lock as ReentrantLock
                            // The counts and the dirty flag are changed only while holding the
                            // observed lock, here and in the release below.
                            lock.lock()
                            var changed: Int
                            try {
                                changed = 0
                                for (tableId in tableIds) {
                                    // Counts are kept per table id. A duplicate id in tableIds is
                                    // counted twice and is matched by two decrements on release.
                                    // Only a change from 0 to 1 marks the tracker dirty and
                                    // triggers a table sync; a count going from 2 to 3 changes
                                    // nothing.
                                    if ((observed.counts as LongArray)[tableId]++ == 0L) {
                                        observed.dirty = true
                                        changed = 1
                                    }
                                }
                            } finally {
                                lock.unlock()
                            }
                            // Tables are synced on the database context only when this observer
                            // added a table that had no observers before.
                            if (changed != 0) {
                                val database: WorkDatabase_Impl = tracker.database
                                receiver = collector
                                label = 1
                                databaseContext = DatabaseContexts.resolve(database, false, this)
                                if (databaseContext === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                switchContext = true
                            }
                        }

                        1 -> {
                            collector = receiver as ValueCollector
                            ResultKt.throwOnFailure(result)
                            databaseContext = result
                            switchContext = true
                        }

                        2 -> {
                            collector = receiver as ValueCollector
                            ResultKt.throwOnFailure(result)
                        }

                        3 -> {
                            try {
                                ResultKt.throwOnFailure(result)
                                // Completion of the invalidation collection is turned into
                                // UnreachableException. The block can only leave through a
                                // throwable, which then reaches the release below.
                                throw UnreachableException()
                            } catch (e: Throwable) {
                                return@run e
                            }
                        }

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (switchContext) {
                        val block = SyncTablesBlock(tracker, null, 3)
                        receiver = collector
                        label = 2
                        if (CoroutineBuilders.withContext(databaseContext as CoroutineContext, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    try {
                        val latest = Ref.ObjectRef<Any?>()
                        val events = tracker.invalidations
                        val relay = RelayCollector(latest, collector, lastCapture as Array<String>, tableIds, 7)
                        receiver = null
                        label = 3
                        events.collect(relay, this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Release the observation counts taken above.
                val observed = tracker.observed
                val lock = observed.lock as ReentrantLock
                lock.lock()
                try {
                    for (tableId in tableIds) {
                        // A count falling from 1 to 0 marks the tracker dirty, mirroring the 0 to
                        // 1 case above.
                        if ((observed.counts as LongArray)[tableId]-- == 1L) {
                            observed.dirty = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // The counts are released before rethrowing, so cancellation also gives them back.
                throw failure
            }

// invokeSuspend case 18
            18 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val host = receiver as SnackbarHost
                        val template = Localization.removedTemplate()
                        val pattern = template.pattern
                        val message = MessageFormatter.format(arrayOf("1"), pattern)
                        val actionLabel = Localization.undoLabel()
                        val duration = SnackbarLength.Short
                        label = 1
                        outcome = Snackbars.show(host, message, actionLabel, true, duration, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }

                    2 -> {
                        ResultKt.throwOnFailure(result)
                        (lastCapture as ActionCallback).run()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only the undo action restores the entry. The action in lastCapture runs after a
                // successful restore and not when the snackbar is dismissed.
                if (outcome as SnackbarOutcome == SnackbarOutcome.ActionPerformed) {
                    val repository = firstCapture as EntryRepository
                    val entries = Lists.listOf((secondCapture as RemovedEntry).entry)
                    label = 2
                    if (repository.restore(entries, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    (lastCapture as ActionCallback).run()
                }
                return Unit
            }

// invokeSuspend case 19
            19 -> {
                val conflict = firstCapture as SyncConflict
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val host = receiver as SnackbarHost
                        val template = Localization.conflictTemplate()
                        val args = arrayOf(conflict.name)
                        val message = MessageFormatter.format(args, template.pattern)
                        val kind = AlertKind.Error
                        val actionLabel = Localization.resolveLabel()
                        label = 1
                        outcome = Alerts.show(host, message, kind, actionLabel, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (outcome as SnackbarOutcome == SnackbarOutcome.ActionPerformed) {
                    val onResolve = lastCapture as Function2<Any?, Any?, Any?>
                    val taskId: Long = conflict.taskId
                    // The second argument is true when the conflict's device matches the deviceId
                    // given to this block.
                    onResolve.invoke(taskId, conflict.deviceId == secondCapture as String)
                }
                return Unit
            }

// invokeSuspend case 20
            20 -> return runShareRequest(result)

// invokeSuspend case 21
            21 -> {
                var plugin: PluginInfo?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        plugin = receiver as PluginInfo
                        // Only official plugins are refreshed from the catalog; others are
                        // selected as given. A refresh that returns null shows the not-found
                        // message instead.
                        if (plugin.source == PluginSource.Official) {
                            val catalog = firstCapture as PluginCatalog
                            val id = plugin.id
                            label = 1
                            val refreshed = catalog.refresh(id, this)
                            if (refreshed === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            plugin = refreshed as PluginInfo?
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        plugin = result as PluginInfo?
                    }

                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (plugin != null) {
                    (lastCapture as PluginPicker).select(plugin)
                } else {
                    val host = secondCapture as SnackbarHost
                    val template = Localization.notFoundTemplate()
                    val sourceName = Localization.sourceLabel()
                    val args = arrayOf(sourceName)
                    val message = MessageFormatter.format(args, template.pattern)
                    label = 2
                    if (Snackbars.showMessage(host, message, null, null, this, 14) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

// invokeSuspend case 22
            22 -> return receiveUpdates(result)

// invokeSuspend case 23
            23 -> return runRegistered(result)

// invokeSuspend case else
            else -> {
                val workerClassName = (firstCapture as WorkDefinition).workerClassName
                val worker = receiver as WorkerHandle
                val details: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val future = worker.foregroundInfoAsync()
                        label = 1
                        details = Futures.awaitWith(future, worker, this)
                        if (details === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        details = result
                    }

                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val info = details as ForegroundDetails?
                if (info == null) {
                    // A worker marked important must supply ForegroundInfo. A null one fails with
                    // the worker's class name in the message.
                    throw IllegalStateException(
                        MessageJoin.concat("Worker was marked important (", workerClassName, ") but did not provide ForegroundInfo"),
                    )
                }
                val tag = ForegroundRunner.TAG
                WorkLogger.get().debug(tag, "Updating notification for " + workerClassName)
                val updater = secondCapture as ForegroundUpdater
                val context = lastCapture as Context
                val workId: UUID = worker.parameters.id
                // The foreground update is posted to the updater's serial executor and awaited.
                // Label 2 returns its result.
                val executor = updater.taskExecutor.serialExecutor
                val task = ForegroundTask(updater, workId, info, context, 2)
                val future = FutureBuilders.launchFuture(NamedFutureBlock(executor, "setForegroundAsync", task, 1))
                label = 2
                return SuspendHelpers.await(future, this)
            }

*/
