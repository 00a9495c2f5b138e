/*
 * Runs one of many unrelated coroutine bodies, chosen by kind. Each body is a two-argument suspend
 * lambda that receives a scope-like value and a continuation. invoke asks create for a fresh
 * instance carrying the captured fields, then drives invokeSuspend with a unit result.
 * invokeSuspend dispatches on kind and acts as a state machine over label, and it is re-entered
 * with each resumed result. The mutable fields receiver, subject and number double as saved
 * locals, so a body stores its iterator, counter or open channel in them before suspending and
 * reads them back on resumption.
 */
package unnamed

import java.io.File
import java.io.Serializable
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body
 * and [label] is the resume state of the running body.
 */
class TaskCoroutine : SuspendLambdaBase, TwoArgFunction {
    /**
     * Starts at 0, meaning the body has not yet run. Each body sets it to the number of a
     * suspension point just before the suspending call. Kinds 6 and 13 use 1 and 2, kind 14 uses 1
     * through 5, and every other body uses only 1.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction and copied by create. Values 0 through 15 pick their own branch, and
     * any other value runs the room-deletion body.
     */
    @JvmField val kind: Int
    /**
     * Immutable captured argument whose type depends on kind, such as a request name, an
     * AnimationSpecRef, a CallRegistry or the list of ids to process.
     */
    @JvmField val input: Any?
    @JvmField var subject: Any? = null
    /**
     * Holds a captured Long id for most kinds. Kind 6 reuses it for the download start time, kind
     * 15 for the record being removed, and the fallback body for its running total, so these
     * values survive a suspension.
     */
    @JvmField var number: Long = 0L
    /**
     * Immutable captured argument, usually the object a body reports into, such as a view model, a
     * state holder or a callback.
     */
    @JvmField val owner: Any?
    @JvmField var receiver: Any? = null

    /**
     * Kind 13 layout: the store goes into receiver, the task id into number, the key into input,
     * the targets into subject and the source binding into owner. create reads them back from the
     * same fields.
     */
    constructor(
        store: SyncTaskStore,
        taskId: Long,
        key: String,
        targets: List<*>,
        sourceBinding: String,
        continuation: ContinuationRef
    ) : super(2, continuation) {
        kind = 13
        receiver = store
        number = taskId
        input = key
        subject = targets
        owner = sourceBinding
    }

    /**
     * p1 is the lambda's first argument and p2 its continuation. Every branch of create constructs
     * a new instance, so separate invocations never share label or saved locals. The body then
     * starts with unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as ContinuationRef, p1) as TaskCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Rebuilds an instance of the same kind from the captured fields and the new continuation. For
     * kinds 0, 1, 3, 4, 5, 6, 9, 10 and 12 the argument value is stored in receiver, where most of
     * these bodies read it as their repository, scope or client. Kinds 2, 7, 11 and 13 copy the
     * existing receiver instead and ignore value. Kinds 14, 15 and the fallback set no receiver.
     */
    override fun create(continuation: ContinuationRef, value: Any?): ContinuationRef {
        val owner = this.owner
        val input = this.input
        when (kind) {
            0 -> {
                // Kinds 0 and 1 share the same field layout and differ only in the type of owner,
                // a payload or an options object.
                val coroutine = TaskCoroutine(subject as Endpoint, number, input as String, owner as RequestPayload, continuation, 0)
                coroutine.receiver = value
                return coroutine
            }
            1 -> {
                val coroutine = TaskCoroutine(subject as Endpoint, number, input as String, owner as RequestOptions, continuation, 1)
                coroutine.receiver = value
                return coroutine
            }
            // Kind 2 carries its PreviewState in receiver, so the captured state is passed on and
            // the argument value is not used.
            2 -> return TaskCoroutine(receiver as PreviewState, number, subject as ByteArray, input as MutableStateValue, owner as MutableStateValue, continuation)
            3 -> {
                val coroutine = TaskCoroutine(subject as ChannelController, number, input as ChannelConfig, owner as ChannelListener, continuation, 3)
                coroutine.receiver = value
                return coroutine
            }
            4 -> {
                val controller = subject as AnimationController
                val spec = input as AnimationSpecRef
                val target = owner as AnimationTarget
                val coroutine = TaskCoroutine(controller, number, spec, target, continuation, 4)
                coroutine.receiver = value
                return coroutine
            }
            5 -> {
                val service = subject as UploadService
                val file = input as UploadFile
                val progress = owner as UploadProgress
                val coroutine = TaskCoroutine(service, number, file, progress, continuation, 5)
                coroutine.receiver = value
                return coroutine
            }
            6 -> {
                // The kind-6 constructor takes no number, so the new instance starts with number
                // at zero. The body fills it with the start time before it first suspends.
                val coroutine = TaskCoroutine(subject as DownloadManager, owner as DownloadItem, input as String, continuation)
                coroutine.receiver = value
                return coroutine
            }
            // Kind 7 copies its ExportRunner from receiver, together with the item list, options,
            // request id and view model.
            7 -> return TaskCoroutine(receiver as ExportRunner, subject as List<*>, input as ExportOptions, number, owner as EditorViewModel, continuation, 7)
            8 -> return TaskCoroutine(input as String, number, subject as DownloadSource, owner as ProgressCallback, continuation, 8)
            9 -> {
                val text = input as String
                val extra = subject as String
                val coroutine = TaskCoroutine(number, continuation, owner as TwoArgFunction, text, extra)
                coroutine.receiver = value
                return coroutine
            }
            10 -> {
                val coroutine = TaskCoroutine(input as String, number, subject as TwoArgFunction, owner as OneArgFunction, continuation, 10)
                coroutine.receiver = value
                return coroutine
            }
            // Kind 11 copies its MessageContext from receiver; the target, repository, id and
            // state holder come from the other fields.
            11 -> return TaskCoroutine(receiver as MessageContext, subject as MessageTarget, input as MessageRepository, number, owner as MutableStateValue, continuation, 11)
            12 -> {
                val coroutine = TaskCoroutine(subject as RemoteRepository, number, input as String, owner as String, continuation, 12)
                coroutine.receiver = value
                return coroutine
            }
            13 -> return TaskCoroutine(receiver as SyncTaskStore, number, input as String, subject as List<*>, owner as String, continuation)
            // Kind 14 ignores value. Its body reads receiver only after a fatal throwable has been
            // saved there.
            14 -> return TaskCoroutine(subject as StartupTask, input as CallRegistry, number, owner as CallSession, continuation)
            // These two kinds capture only the id list and the owning object. subject, number and
            // receiver start empty and later serve as saved locals.
            15 -> return TaskCoroutine(input as List<*>, owner as RecordsViewModel, continuation, 15)
            else -> return TaskCoroutine(input as List<*>, owner as RoomRepository, continuation, 16)
        }
    }

    /**
     * Each branch follows the same pattern. At label 0 it checks result for failure, reads its
     * inputs, sets label and calls a suspending function. If that call returns the suspension
     * marker, the branch returns the marker; otherwise it continues at once along the same path a
     * later resume would take. A label the branch does not know reports an illegal-state error and
     * returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val input = this.input
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        val owner = this.owner
        when (kind) {
            0 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed result is rethrown here before its value is used.
                    ResultUtils.throwOnFailure(result)
                    // The resumed result arrives boxed, so its inner value is taken out. Both
                    // paths then wrap the value once more in a ResultBox for the caller.
                    value = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = receiver as RemoteRepository
                    val endpoint = subject as Endpoint
                    val id = number
                    val name = input as String
                    val payload = owner as RequestPayload
                    // receiver is cleared before suspending while the local copy still reaches the
                    // call. No resume path of this kind reads receiver again.
                    receiver = null
                    // label is set before the call so that a resume lands in the label-1 branch.
                    label = 1
                    value = repository.sendRequest(endpoint, id, name, payload, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return ResultBox(value)
            }
            1 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = receiver as RemoteRepository
                    val endpoint = subject as Endpoint
                    val id = number
                    val name = input as String
                    val options = owner as RequestOptions
                    receiver = null
                    label = 1
                    // Same flow as kind 0, calling loadRequest with options in place of a payload.
                    value = repository.loadRequest(endpoint, id, name, options, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return ResultBox(value)
            }
            2 -> {
                val decoded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // Here the resumed value is kept as is and cast to ResultBox below, which
                    // matches a direct return from withContext.
                    decoded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = DispatcherProvider.background
                    val bytes = subject as ByteArray
                    // Decoding runs in a DecodeBlock on the background dispatcher, off the
                    // caller's context.
                    val block = DecodeBlock(bytes, null, 4)
                    label = 1
                    decoded = CoroutineHelpers.withContext(dispatcher, block, this)
                    if (decoded === suspended) {
                        return suspended
                    }
                }
                // Both paths arrive with a ResultBox whose inner value is either a DecodedImage or
                // a failure.
                val value = (decoded as ResultBox).value
                val state = receiver as PreviewState
                val request = state.request
                // If the state no longer has a request, the decoded outcome is discarded and
                // neither state holder is touched.
                if (request != null) {
                    val requestId = request.id
                    // number holds the request id captured when decoding started. For example, a
                    // decode started for id 7 is dropped once state.request.id has moved on to 8.
                    val expectedId = number
                    // Only the most recent request may publish its outcome.
                    if (requestId == expectedId) {
                        val loadedState = input as MutableStateValue
                        val errorState = owner as MutableStateValue
                        // A null exception means decoding succeeded, and the image is published to
                        // loadedState. Otherwise PreviewLoader.fail receives both state holders
                        // and a PreviewFailed carrying the decode-failed text.
                        if (ResultBox.exceptionOrNull(value) == null) {
                            val image = value as DecodedImage
                            val loaded = PreviewLoaded(expectedId, image, false)
                            loadedState.value = loaded
                        } else {
                            val message = Strings.decodeFailedText()
                            PreviewLoader.fail(state, errorState, loadedState, expectedId, PreviewFailed(message))
                        }
                    }
                }
                return unit
            }
            3 -> {
                // outcome starts as unit, which is returned when the channel block finishes
                // without suspending or resumes cleanly. It becomes the suspension marker only if
                // withContext suspends.
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // An unknown label makes this branch return null instead of unit.
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as ChannelScope
                    val controller = subject as ChannelController
                    val dispatcher = controller.dispatcher
                    val id = number
                    val config = input as ChannelConfig
                    val listener = owner as ChannelListener
                    // The block runs on the controller's own dispatcher. It receives the scope
                    // from receiver along with the id, config and listener.
                    val block = ChannelBlock(controller, id, config, listener, scope, null, 1)
                    receiver = null
                    label = 1
                    if (CoroutineHelpers.withContext(dispatcher, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val controller = subject as AnimationController
                // completion is read before the label check so that every exit path, including
                // failures on resume, can finish it.
                val completion = controller.completion
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resume gets the same cleanup as a failure at the start: running
                    // false, completion finished, queued false, then the error is rethrown. A
                    // cancellation passes its exception to finish, while any other error finishes
                    // with null.
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        controller.running = false
                        completion.finish(e)
                        controller.queued = false
                        throw e
                    } catch (e: Throwable) {
                        controller.running = false
                        completion.finish(null)
                        controller.queued = false
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The job of the caller's scope is taken from its context and handed to the
                    // AnimationBlock.
                    val job = CoroutineUtils.jobOf((receiver as ScopeRef).context())
                    try {
                        // running is set true before the mutex is entered, and every exit path
                        // below sets it back to false.
                        controller.running = true
                        val mutex = controller.mutex
                        val priority = MutatePriorityLevel.Default
                        val spec = input as AnimationSpecRef
                        val target = owner as AnimationTarget
                        val id = number
                        val block = AnimationBlock(spec, controller, target, id, job, null, 1)
                        label = 1
                        // The animation block runs through the controller's mutex at default
                        // priority. If mutate suspends, the resume continues in the label-1
                        // branch.
                        if (mutex.mutate(priority, block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        controller.running = false
                        completion.finish(e)
                        controller.queued = false
                        throw e
                    } catch (e: Throwable) {
                        controller.running = false
                        completion.finish(null)
                        controller.queued = false
                        throw e
                    }
                }
                // On success the completion is marked succeeded before it is finished. If marking
                // throws, the same failure cleanup runs.
                try {
                    completion.markSucceeded()
                } catch (e: CancellationException) {
                    controller.running = false
                    completion.finish(e)
                    controller.queued = false
                    throw e
                } catch (e: Throwable) {
                    controller.running = false
                    completion.finish(null)
                    controller.queued = false
                    throw e
                }
                // The normal path uses the same order as the failure paths: running cleared,
                // completion finished with null, queued cleared.
                controller.running = false
                completion.finish(null)
                controller.queued = false
                return unit
            }
            5 -> {
                // The scope is read before the label check because both paths need its session to
                // pair with the upload result.
                val scope = receiver as SessionScope
                val uploaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    uploaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val api = (subject as UploadService).api
                    val path = (input as UploadFile).path
                    val progress = owner as UploadProgress
                    val id = number
                    // receiver is written back with the scope so it is still present when the
                    // upload resumes.
                    receiver = scope
                    label = 1
                    // Uploads the file's path through the service's api, passing the progress
                    // object and number as the id.
                    uploaded = api.upload(path, progress, id, this)
                    if (uploaded === suspended) {
                        return suspended
                    }
                }
                val session = scope.session
                // The upload outcome, whether returned directly or on resume, is paired with the
                // scope's session in a Tagged value.
                return Tagged(uploaded, session)
            }
            6 -> {
                val item = owner as DownloadItem
                val manager = subject as DownloadManager
                // The scope is kept in a local before any branch because receiver is cleared
                // before the final suspension, while the finish call still needs it.
                val scope = receiver
                val startedAt: Long
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means the finish step has already run, so a resume there only
                        // checks for failure.
                        if (label == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after the download, the start time comes back from number, where
                    // it was saved before suspending.
                    startedAt = number
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // An item that is already complete ends the body without downloading or
                    // calling finish.
                    if (DownloadManager.isComplete(item)) {
                        return unit
                    }
                    // The start time is taken before the download and saved in number so that
                    // finish still receives it after a suspension.
                    startedAt = DownloadManager.startTime(item)
                    val name = input as String
                    receiver = scope
                    number = startedAt
                    label = 1
                    // The download runs with the scope from receiver treated as a ProgressScope.
                    // The start time and scope are saved first so a resume can reach finish.
                    if (manager.download(item, name, scope as ProgressScope, this) === suspended) {
                        return suspended
                    }
                }
                // Manager and item are read again from subject and owner; these are the same
                // objects captured at creation.
                val currentManager = subject as DownloadManager
                val currentItem = owner as DownloadItem
                receiver = null
                number = startedAt
                label = 2
                // finish receives the item, scope and start time. The body ends with unit whether
                // finish returns directly or the body resumes at label 2.
                if (currentManager.finish(currentItem, scope as ProgressScope, startedAt, null, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            7 -> {
                val viewModel = owner as EditorViewModel
                // requestId is the export id captured when the lambda was built. The outcome is
                // applied only while it still equals the view model's active request id.
                val requestId = number
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val runner = receiver as ExportRunner
                    val items = subject as List<*>
                    val options = input as ExportOptions
                    // The progress block receives the same request id and the view model.
                    val progress = ExportProgressBlock(requestId, viewModel, null)
                    label = 1
                    value = runner.run(items, options, progress, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A non-null exception means the export failed. The success path and the failure
                // path each check the active request id before changing the UI state.
                val error = ResultBox.exceptionOrNull(value)
                if (error == null) {
                    val exported = value as ExportResult
                    // Results of a superseded export are dropped.
                    if (requestId == viewModel.activeRequestId) {
                        val uiState = viewModel.uiState
                        // Replaces the state with a copy built from its current value, carrying
                        // the export's output path and output name.
                        uiState.updateState(
                            null,
                            EditorUiState.copyWith(
                                uiState.value as EditorUiState, 0L, 0L, 0L, 0L, 0L, null, null, false, null, null,
                                false, null, null, null, null, null, false, 0.0f, false, 0.0f, null, 0L, false,
                                false, null, null, false, 1.0f, exported.outputPath, exported.outputName, null, true,
                                null, false, false, false, null, false, false, 0, 0L, 0L, null, false, false, false,
                                0.0f, null, false, 1073741823, 2097140
                            )
                        )
                    }
                } else if (requestId == viewModel.activeRequestId) {
                    val uiState = viewModel.uiState
                    val current = uiState.value as EditorUiState
                    // The message falls back in order: the exception's own message, then the
                    // generic error text from the table for the current language, then
                    // GENERIC_ERROR_DEFAULT when that table is missing or has no text.
                    var message = error.message
                    if (message == null) {
                        val strings = Strings.tables.get(LocaleHelper.currentLanguage()) as StringTable?
                        if (strings != null) {
                            message = strings.genericErrorMessage()
                            if (message == null) {
                                message = StringTable.GENERIC_ERROR_DEFAULT
                            }
                        } else {
                            message = StringTable.GENERIC_ERROR_DEFAULT
                        }
                    }
                    // The copy is built from the state read above and carries the chosen message.
                    uiState.updateState(
                        null,
                        EditorUiState.copyWith(
                            current, 0L, 0L, 0L, 0L, 0L, null, null, false, null, null, false, null, null,
                            null, null, null, false, 0.0f, false, 0.0f, null, 0L, false, false, null, null,
                            false, 0.0f, null, null, null, false, message, false, false, false, null, false,
                            false, 0, 0L, 0L, null, false, false, false, 0.0f, null, false, -1073741825,
                            2097135
                        )
                    )
                }
                return unit
            }
            8 -> {
                val path = input as String
                // outcome defaults to true, which is wrapped and returned when the whole download
                // is written. The catches below replace it with a ResultFailure.
                var outcome: Any? = true
                // resumedChannel is non-null only on a resume. It selects the branch below that
                // reuses the open channel instead of opening the file again.
                var resumedChannel: FileChannel? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resumedChannel = receiver as FileChannel
                } else {
                    // Only the first entry checks the incoming result here. On resume the check is
                    // deferred until the channel is known, so a failure can still close it.
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    val channel: FileChannel
                    var failure: Throwable? = null
                    if (resumedChannel != null) {
                        channel = resumedChannel
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        val parentFile = File(path).parentFile
                        // A missing parent directory is created first. If creation fails, the body
                        // returns a failed result with the directory-create text and never opens
                        // the file.
                        if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                            val message = Strings.directoryCreateFailedText()
                            return ResultBox(ResultFailure(Exception(message)))
                        }
                        // Opening the channel sits inside the outer try, so an exception from it
                        // is turned into a failed result by the catches below.
                        channel = FileOpener.openChannel(path, true)
                        val offset = number
                        val source = subject as DownloadSource
                        val callback = owner as ProgressCallback
                        try {
                            // A non-zero offset resumes the download; otherwise the file starts over.
                            if (offset != 0L) {
                                FileChannels.seekTo(channel, offset)
                            } else {
                                channel.truncate(0L)
                            }
                            // The writer receives the same offset used for the seek, along with
                            // the channel and the progress callback.
                            val writer = ChunkWriter(offset, channel, callback, 0)
                            // The channel is saved in receiver so that it can still be closed
                            // after a resume.
                            receiver = channel
                            label = 1
                            if (source.collect(writer, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // A failure from seeking, writing or the resumed result closes the channel
                    // through closeFinally with that failure and is then rethrown into the catches
                    // below. Otherwise the channel is closed normally.
                    if (failure != null) {
                        CoroutineUtils.closeFinally(channel, failure)
                        throw failure
                    }
                    CoroutineUtils.closeFinally(channel, null)
                } catch (e: SecurityException) {
                    val message = Strings.permissionDeniedText()
                    outcome = ResultFailure(StorageAccessException(message))
                } catch (e: Exception) {
                    val message = FileChannels.describeError(e)
                    outcome = ResultFailure(Exception(message, e))
                }
                return ResultBox(outcome)
            }
            9 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    // receiver holds the client passed to invoke. It is cleared before sending,
                    // and the result is unwrapped and rewrapped as in kind 0.
                    val client = receiver as MessageClient
                    val text = input as String
                    val extra = subject as String
                    val id = number
                    val callback = owner as TwoArgFunction
                    receiver = null
                    label = 1
                    // Sends the text and extra with the id and callback, passing this coroutine as
                    // the continuation.
                    value = client.send(id, this, callback, text, extra)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return ResultBox(value)
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as TransferScope
                    val name = input as String
                    val id = number
                    val callback = subject as TwoArgFunction
                    val onDone = owner as OneArgFunction
                    receiver = null
                    label = 1
                    if (scope.transfer(name, id, callback, onDone, this) === suspended) {
                        return suspended
                    }
                }
                // Returns true once the transfer completes, directly or after a resume. A failed
                // resume rethrows instead.
                return true
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = receiver as MessageContext
                    // The store and scope both come from the MessageContext in receiver, which is
                    // left in place.
                    val store = context.store
                    val scope = context.scope
                    val target = subject as MessageTarget
                    val repository = input as MessageRepository
                    val id = number
                    label = 1
                    // Once deleteMessage completes, directly or on resume, the state held in owner
                    // is set to null.
                    if (MessageActions.deleteMessage(store, scope, target, repository, id, this) === suspended) {
                        return suspended
                    }
                }
                (owner as MutableStateValue).value = null
                return unit
            }
            12 -> {
                // outcome stays unit on success. A throwable from the request call, from a failed
                // resume or from a failed inner value is caught and returned as a ResultFailure
                // instead of propagating.
                var outcome: Any? = unit
                var failure: Throwable? = null
                var value: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        // The resumed result is unwrapped inside the try so that a failed resume
                        // is captured rather than thrown.
                        value = (result as ResultBox).value
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = subject as RemoteRepository
                    val id = number
                    val from = input as String
                    val to = owner as String
                    try {
                        receiver = null
                        label = 1
                        value = repository.executeRequest(id, from, to, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // value is the request's inner result. throwOnFailure on it turns a failure result
                // into the captured failure.
                if (failure == null) {
                    try {
                        ResultUtils.throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    outcome = ResultFailure(failure)
                }
                // Example: an inner failure carrying exception E returns
                // ResultBox(ResultFailure(E)), while a success returns ResultBox(unit) and the
                // request's value is dropped.
                return ResultBox(outcome)
            }
            13 -> {
                // The task id and store are read before branching because both stages need them.
                val taskId = number
                val store = receiver as SyncTaskStore
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val key = input as String
                    label = 1
                    // ensureTask runs with the task id and key, and the update below waits until
                    // it has finished.
                    if (store.ensureTask(taskId, this, key) === suspended) {
                        return suspended
                    }
                }
                val queries = store.database.syncQueries
                val json = store.json
                val targets = subject as List<*>
                val serializer = SyncTarget.Companion.serializer()
                // The targets are encoded with the SyncTarget serializer wrapped in a list codec,
                // giving the JSON text stored in fixedTargetsJson.
                val targetsJson = json.encodeToString(ListCodec(serializer, 0), targets)
                val sourceBinding = owner as String
                // Binds targetsJson, sourceBinding and taskId to the three placeholders in order.
                // The same update copies fingerprint into confirmedFingerprint for that row.
                val statement = (queries.driver as DatabaseDriver)
                    .execute(
                        -1095301041,
                        "UPDATE SyncTaskLocalState SET confirmedFingerprint = fingerprint, fixedTargetsJson = ?, fixedSourceBinding = ? WHERE taskId = ?",
                        StatementBinder(targetsJson, sourceBinding, taskId, 5)
                    )
                // Listeners for the affected tables are notified using the same identifier as the
                // statement.
                queries.notifyQueries(-1095301041, SyncTablesListener(5))
                // label moves to 2 before the statement's value is checked, so a suspended
                // statement resumes into the label-2 branch, which only checks for failure.
                label = 2
                if (statement.value !== suspended) {
                    return unit
                }
                return suspended
            }
            14 -> {
                // failure holds an Exception to report through the registry's error handler, fatal
                // holds any other Throwable, and started records that onStart has completed.
                val session = owner as CallSession
                val callId = number
                val registry = input as CallRegistry
                var failure: Exception? = null
                var fatal: Throwable? = null
                var started = false
                // Labels 0 to 2 continue into the checks below. Labels 3 and 4 mean a cleanup has
                // finished. Label 5 rethrows the Throwable saved in receiver once its cleanup has
                // run.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val task: AwaitableTask = subject as StartupTask
                            label = 1
                            // Waits for the startup task. An Exception here becomes failure and
                            // any other Throwable becomes fatal; both skip onStart.
                            if (task.await(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        } catch (e: Throwable) {
                            fatal = e
                        }
                    }
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Exception) {
                        failure = e
                    } catch (e: Throwable) {
                        fatal = e
                    }
                    2 -> try {
                        ResultUtils.throwOnFailure(result)
                        // Label 2 resumes after onStart, so a clean resume marks the call as
                        // started.
                        started = true
                    } catch (e: Exception) {
                        failure = e
                    } catch (e: Throwable) {
                        fatal = e
                    }
                    3, 4 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    5 -> {
                        val pending = receiver as Throwable
                        ResultUtils.throwOnFailure(result)
                        throw pending
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The call may have been cancelled while the task was awaited.
                if (failure == null && fatal == null && !started) {
                    try {
                        // The registry is checked before onStart. A cancelled call throws a
                        // CancellationException carrying the session's cancel reason, or the
                        // cancelled text when that reason is blank. Being an Exception, it is
                        // caught below as failure.
                        if (!registry.isCancelled(callId)) {
                            val onStart = session.onStart
                            label = 2
                            if (onStart.invoke(this) === suspended) {
                                return suspended
                            }
                            started = true
                        } else {
                            var reason = session.cancelReason
                            if (StringChecks.isBlank(reason)) {
                                reason = Strings.cancelledText()
                            }
                            throw CancellationException(reason)
                        }
                    } catch (e: Exception) {
                        failure = e
                    } catch (e: Throwable) {
                        fatal = e
                    }
                }
                if (started) {
                    try {
                        // After onStart the call is checked again, against the session flag as
                        // well as the registry, and a cancellation here is also reported as
                        // failure.
                        if (session.cancelled || registry.isCancelled(callId)) {
                            var reason = session.cancelReason
                            if (StringChecks.isBlank(reason)) {
                                reason = Strings.cancelledText()
                            }
                            throw CancellationException(reason)
                        }
                    } catch (e: Exception) {
                        failure = e
                    } catch (e: Throwable) {
                        fatal = e
                    }
                    if (failure == null && fatal == null) {
                        // With no error, the registry entry is cleaned up in CleanupContext and
                        // the body ends at label 3.
                        label = 3
                        if (CoroutineHelpers.withContext(CleanupContext.INSTANCE, CleanupBlock(registry, callId, null, 7), this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                }
                if (failure != null) {
                    try {
                        // The error handler receives the call id, the registry entry for it and
                        // the failure. If the handler itself throws, that throwable takes the
                        // fatal path.
                        registry.errorHandler.onError(callId, registry.entries.lookup(callId), failure)
                    } catch (e: Throwable) {
                        fatal = e
                    }
                    if (fatal == null) {
                        // Once the failure is reported, cleanup runs and the body ends at label 4
                        // without rethrowing.
                        label = 4
                        if (CoroutineHelpers.withContext(CleanupContext.INSTANCE, CleanupBlock(registry, callId, null, 7), this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                }
                // Cleanup still runs before an unexpected error is rethrown.
                val pending = fatal as Throwable
                // Reaching here means fatal is set, since every earlier path with only a failure
                // or no error returns first. The throwable is kept in receiver so that label 5 can
                // rethrow it after a suspended cleanup.
                receiver = pending
                label = 5
                if (CoroutineHelpers.withContext(CleanupContext.INSTANCE, CleanupBlock(registry, callId, null, 7), this) !== suspended) {
                    throw pending
                }
                return suspended
            }
            15 -> {
                val viewModel = owner as RecordsViewModel
                // recordId, the iterator and the error list act as the loop's locals. Before each
                // removal they are saved in number, subject and receiver so that a resume
                // continues the same loop.
                var recordId = 0L
                var resumedIds: Iterator<*>? = null
                val errors: MutableList<Any?>
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    recordId = number
                    resumedIds = subject as Iterator<*>
                    errors = receiver as MutableList<Any?>
                } else {
                    ResultUtils.throwOnFailure(result)
                    errors = ArrayList()
                }
                try {
                    var removeFailed = false
                    // Only a resume carries a removal result, and a failed one marks the record
                    // just attempted as failed. A Throwable that is not an Exception escapes to
                    // the outer catch.
                    if (resumedIds != null) {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Exception) {
                            removeFailed = true
                        }
                    }
                    val ids = resumedIds ?: (input as List<*>).iterator()
                    // A failed removal is recorded and the remaining records are still processed.
                    while (true) {
                        // A pending failure is recorded for the current recordId before the next
                        // id is taken, so each failed removal adds exactly one error.
                        if (removeFailed) {
                            errors.add(RecordError(recordId, null, "record_remove_failed"))
                            removeFailed = false
                            continue
                        }
                        if (!ids.hasNext()) {
                            break
                        }
                        // Ids are read as Numbers and converted to Long.
                        recordId = (ids.next() as Number).toLong()
                        try {
                            receiver = errors
                            subject = ids
                            number = recordId
                            label = 1
                            if (viewModel.removeRecord(recordId, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            removeFailed = true
                        }
                    }
                    // Example: removing ids 1, 2 and 3 where 2 fails yields one RecordError for 2.
                    // It is published only if findRecord still finds record 2, so errors for
                    // records that are gone are dropped.
                    val failures = viewModel.failures
                    val remaining = ArrayList<Any?>()
                    for (entry in errors) {
                        if (viewModel.findRecord((entry as RecordError).recordId) != null) {
                            remaining.add(entry)
                        }
                    }
                    failures.updateState(null, remaining)
                } catch (e: Throwable) {
                    // busy is set false whether the loop ends normally or throws. Returning the
                    // suspension marker skips both, leaving busy as it is until the body finishes.
                    viewModel.busy.updateState(null, false)
                    throw e
                }
                viewModel.busy.updateState(null, false)
                return unit
            }
            else -> {
                // total, the iterator and the repository are saved in number, subject and receiver
                // before each await, so a resume restores them and then adds the awaited count.
                var total = 0L
                val ids: Iterator<*>
                val repository: RoomRepository
                var pending: Any? = null
                var hasPending: Boolean
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    total = number
                    ids = subject as Iterator<*>
                    repository = receiver as RoomRepository
                    ResultUtils.throwOnFailure(result)
                    // The resumed value is the deleted-row count for the room handled before
                    // suspending. hasPending makes the loop add it before taking the next id.
                    pending = result
                    hasPending = true
                } else {
                    ResultUtils.throwOnFailure(result)
                    val rooms = input as List<*>
                    repository = owner as RoomRepository
                    ids = rooms.iterator()
                    hasPending = false
                }
                // Sums the number of rows deleted for each room id.
                while (true) {
                    if (hasPending) {
                        // Example: ids 4 and 9 deleting 1 and 0 rows give a total of 1 after each
                        // step, and the body returns 1 once the iterator is empty.
                        total += (pending as Number).toLong()
                        hasPending = false
                        continue
                    }
                    if (!ids.hasNext()) {
                        // Returns the total as the body's result; an empty id list returns 0
                        // without suspending.
                        return total
                    }
                    val roomId = (ids.next() as Number).toLong()
                    val queries = repository.database.roomQueries
                    // Each id gets its own DELETE statement, and the room listeners are notified
                    // with the statement's identifier before its result is awaited.
                    val statement = (queries.driver as DatabaseDriver)
                        .execute(-1804988250, "DELETE FROM WebRtcRoom\nWHERE id = ?", IdBinder(3, roomId))
                    queries.notifyQueries(-1804988250, RoomTablesListener(29))
                    receiver = repository
                    subject = ids
                    number = total
                    label = 1
                    pending = QueryResults.await(statement, this)
                    if (pending === suspended) {
                        return suspended
                    }
                    hasPending = true
                }
            }
        }
    }

    /**
     * Kind 2 layout: receiver holds the PreviewState, number the request id, subject the bytes to
     * decode, input the loaded-state holder and owner the error-state holder.
     */
    constructor(
        state: PreviewState,
        requestId: Long,
        bytes: ByteArray,
        loadedState: MutableStateValue,
        errorState: MutableStateValue,
        continuation: ContinuationRef
    ) : super(2, continuation) {
        kind = 2
        receiver = state
        number = requestId
        subject = bytes
        input = loadedState
        owner = errorState
    }

    /**
     * Kind 14 stores the startup task in subject, the registry in input, the call id in number and
     * the session in owner. receiver stays null until a fatal throwable has to be saved.
     */
    constructor(
        task: StartupTask,
        registry: CallRegistry,
        callId: Long,
        session: CallSession,
        continuation: ContinuationRef
    ) : super(2, continuation) {
        kind = 14
        subject = task
        input = registry
        number = callId
        owner = session
    }

    /**
     * Kind 6 leaves number at zero; the body later reuses it for the start time.
     */
    constructor(
        manager: DownloadManager,
        item: DownloadItem,
        name: String,
        continuation: ContinuationRef
    ) : super(2, continuation) {
        kind = 6
        subject = manager
        owner = item
        input = name
    }

    /**
     * Kind 9 layout: text in input, extra in subject, id in number and callback in owner.
     */
    constructor(
        id: Long,
        continuation: ContinuationRef,
        callback: TwoArgFunction,
        text: String,
        extra: String
    ) : super(2, continuation) {
        kind = 9
        input = text
        subject = extra
        number = id
        owner = callback
    }

    /**
     * Stores each argument in the field of the same name, with the kind given by the caller. It
     * differs from the next constructor only in the declared type of input.
     */
    constructor(
        subject: Any?,
        number: Long,
        input: Serializable?,
        owner: Any?,
        continuation: ContinuationRef,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        this.subject = subject
        this.number = number
        this.input = input
        this.owner = owner
    }

    /**
     * create uses this form for kinds whose receiver comes from the lambda argument, and sets
     * receiver on the result afterwards.
     */
    constructor(
        subject: Any?,
        number: Long,
        input: Any?,
        owner: Any?,
        continuation: ContinuationRef,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        this.subject = subject
        this.input = input
        this.owner = owner
        this.number = number
    }

    /**
     * Form for kinds 7 and 11, whose receiver is part of the captured state rather than the lambda
     * argument.
     */
    constructor(
        receiver: Any?,
        subject: Any?,
        input: Any?,
        number: Long,
        owner: Any?,
        continuation: ContinuationRef,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
        this.subject = subject
        this.input = input
        this.number = number
        this.owner = owner
    }

    /**
     * Form used for kinds 8 and 10: input is a String path or name, and owner is a callback.
     */
    constructor(
        input: String,
        number: Long,
        subject: Any?,
        callback: CallbackBase,
        continuation: ContinuationRef,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        this.input = input
        this.number = number
        this.subject = subject
        this.owner = callback
    }

    /**
     * Form for kind 15 and the fallback. Only the list and owner are set; subject, number and
     * receiver start empty and later hold the iterator, the current value and the working object.
     */
    constructor(
        items: List<*>,
        owner: Any?,
        continuation: ContinuationRef,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        this.input = items
        this.owner = owner
    }
}
