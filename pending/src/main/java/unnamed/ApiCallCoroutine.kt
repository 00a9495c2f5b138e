/*
 * Runs one of several suspendable jobs, chosen by caseId, as a resumable state machine. The jobs
 * are file transfers and downloads through injected services, writing a serialized value to a
 * file, reading a key for a transformer, leaving a storage location and showing a message, a
 * search-server connect flow, and authorized HTTP calls using POST, DELETE, GET, PUT and PATCH.
 * transform is the entry point: it asks create for a fresh copy bound to a completion made from
 * its argument, then starts that copy with invokeSuspend(Unit). invokeSuspend advances by label,
 * which is set before each suspending call so that the resumed call continues after it. Some
 * blocks reuse the mutable p1 and p2 to keep values across a suspension.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One coroutine class shared by several suspend blocks; caseId selects the block that runs.
class ApiCallCoroutine(
    var p1: Any?,
    var p2: Any?,
    val p3: Any?,
    val p4: Any?,
    completion: Continuation2?,
    val caseId: Int,
) : SuspendLambda(1, completion), Transformer {
    /**
     * Resume point of the running copy. 0 means the block has not started, 1 means it is waiting
     * on its first suspending call, and 2 is used only by blocks 6 and 13 for their second call.
     * Any other value reaches Checks.illegalState. Each copy made by create starts at 0.
     */
    var label: Int = 0

    // Used by the blocks that only carry two values.
    constructor(p3: Any?, p4: Any?, completion: Continuation2?, caseId: Int) : this(null, null, p3, p4, completion, caseId)

    /**
     * Fixes caseId to 5 for the key-read block. The transformer goes into p2, the source into p3
     * and the key into p4. p1 starts null because invokeSuspend later stores the transformer there
     * so it survives a suspension.
     */
    constructor(transformer: Transformer?, source: KeyValueSource?, key: String?, completion: Continuation2?) :
        this(null, transformer, source, key, completion, 5)

    /**
     * Every branch does the same thing, whatever caseId is. It wraps p with CompletionBridge.of,
     * uses create to build a new coroutine carrying this one's p1 to p4 and caseId, and starts it
     * with Unit. This object's own label is not touched, so one instance can start the same block
     * many times. The return value is either the block's final result or COROUTINE_SUSPENDED; in
     * the second case the answer reaches the completion later.
     */
    override fun transform(p: Any?): Any? =
        when (caseId) {
            0 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            1 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            2 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            3 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            4 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            5 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            6 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            7 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            8 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            9 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            10 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            11 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            12 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            13 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            14 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            15 -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
            else -> (create(CompletionBridge.of(p) as Continuation2?) as ApiCallCoroutine).invokeSuspend(Unit)
        }

    /**
     * Builds the copy that actually runs, casting p1 to p4 to the types its block expects. A
     * non-null value of the wrong type therefore fails here with ClassCastException before any
     * work starts. Blocks 4 and 13 use the two-value constructor, which leaves p1 and p2 null for
     * the values they save across suspension. Block 5 goes through the secondary constructor. Any
     * caseId above 15 or below 0 becomes a copy with caseId 16, the room update.
     */
    override fun create(completion: Continuation2?): Continuation2 =
        when (caseId) {
            0 -> ApiCallCoroutine(p1 as TransferService?, p2 as TransferTask?, p3 as FileEntry3?, p4 as FileEntry3?, completion, 0)
            1 -> ApiCallCoroutine(p1 as FileClient?, p2 as TransferTask?, p3 as FileEntry3?, p4 as FileEntry3?, completion, 1)
            2 -> ApiCallCoroutine(p1 as ZipDownloader?, p2 as TransferTask?, p3 as FileEntry3?, p4 as String?, completion, 2)
            3 -> ApiCallCoroutine(p1 as ZipDownloader?, p2 as TransferTask?, p3 as MultiZipPlan?, p4 as String?, completion, 3)
            4 -> ApiCallCoroutine(p3 as FileTarget?, p4, completion, 4)
            5 -> ApiCallCoroutine(p2 as Transformer?, p3 as KeyValueSource?, p4 as String?, completion)
            6 -> ApiCallCoroutine(p1 as NetworkStore?, p2 as DownloadEntry?, p3 as StorageRepository?, p4 as MessageHost?, completion, 6)
            7 -> ApiCallCoroutine(p1 as NextcloudFileSystem?, p2 as ItemPath?, p3 as String?, p4 as String?, completion, 7)
            8 -> ApiCallCoroutine(p1 as Session?, p2 as String?, p3 as String?, p4 as SettingCloneTargetRequest?, completion, 8)
            9 -> ApiCallCoroutine(p1 as Session?, p2 as String?, p3 as String?, p4 as TargetQuery?, completion, 9)
            10 -> ApiCallCoroutine(p1 as Session?, p2 as String?, p3 as String?, p4 as TargetHistoryQuery?, completion, 10)
            11 -> ApiCallCoroutine(p1 as Session?, p2 as String?, p3 as String?, p4 as DevicePageQuery?, completion, 11)
            12 -> ApiCallCoroutine(p1 as Session?, p2 as String?, p3 as String?, p4 as DeviceRequestBody?, completion, 12)
            13 -> ApiCallCoroutine(p3 as SearchRequest?, p4 as String?, completion, 13)
            14 -> ApiCallCoroutine(p1 as RequestExecutor?, p2 as RequestMethod?, p3 as String?, p4 as RequestPayload?, completion, 14)
            15 -> ApiCallCoroutine(p1 as ApiEndpoint?, p2 as String?, p3 as String?, p4 as UpdateBody?, completion, 15)
            else -> ApiCallCoroutine(p1 as RoomService?, p2 as String?, p3 as String?, p4 as RoomRequest?, completion, 16)
        }

    /**
     * Called first with label 0 to start a block, and later with the value a suspended callee
     * resumed with. Blocks pass result through ResultChecks.throwOnFailure before using it. They
     * set label before a suspending call, so a COROUTINE_SUSPENDED answer can be passed straight
     * back and the resumed call lands just after that call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            // Block 0 hands the task and both entries to the operations object of the
            // TransferService and wraps what comes back in a ResultBox. On resume the incoming
            // result is cast to ResultBox, then unwrapped and boxed again. The caller gets the
            // same shape whether or not the call suspended.
            0 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val operations = (p1 as TransferService).operations
                    val task = p2 as TransferTask
                    val source = p3 as FileEntry3
                    val target = p4 as FileEntry3
                    // Set before the call: if transfer suspends, the next invokeSuspend lands in
                    // the label 1 branch instead of starting the transfer again.
                    label = 1
                    value = operations.transfer(task, source, target, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return ResultBox(value)
            }
            // Block 1 has the same transfer shape as block 0 but goes through the static
            // FileClient.transfer. Its parameters run continuation, source, target, client, task,
            // and that order must match on both sides when either changes.
            1 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = p1 as FileClient
                    val task = p2 as TransferTask
                    val source = p3 as FileEntry3
                    val target = p4 as FileEntry3
                    label = 1
                    value = FileClient.transfer(this, source, target, client, task)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return ResultBox(value)
            }
            // Block 2 downloads one entry through the ZipDownloader, then marks the task done or
            // reports a failure. Each path that ends the block calls tracker.release(taskId),
            // whether it ends with Unit or with a throw from the download or the reporting.
            // Returning COROUTINE_SUSPENDED does not release, because the resumed call will. Any
            // new exit needs a release as well.
            2 -> {
                val message = p4 as String
                val task = p2 as TransferTask
                // The id is read up front, so every release below uses the same value even when a
                // later step throws.
                val taskId = task.id
                val downloader = p1 as ZipDownloader
                val tracker = downloader.tracker
                val value: Any? = if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        (result as ResultBox).value
                    } catch (e: Throwable) {
                        tracker.release(taskId)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = p3 as FileEntry3
                        label = 1
                        // label is already 1 here. If download throws instead of suspending, the
                        // catch below still releases the task before rethrowing.
                        val downloaded = downloader.download(task, source, this)
                        if (downloaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        downloaded
                    } catch (e: Throwable) {
                        tracker.release(taskId)
                        throw e
                    }
                }
                // Chooses between success and failure. With value true the task is marked done.
                // With a FailureBox the && stops before the Boolean cast and the error branch
                // runs, and with value false the error branch runs too. A throw while marking or
                // reporting releases the task and is rethrown.
                try {
                    // A successful result holding true marks the task as done; anything else is reported.
                    if (value !is FailureBox && (if (value !is FailureBox) value else false) as Boolean) {
                        downloader.completions.markDone(task)
                    } else {
                        val error = ResultBox.exceptionOf(value)
                        // The error text follows the current locale's table. Variant 0 picks
                        // TRANSFER_ERROR and any other variant picks TRANSFER_ERROR_ALT. A missing
                        // table or a null constant falls back to TRANSFER_ERROR.
                        val table = LocalizedStrings.byLocale[Locales.current()] as StringTable?
                        var errorText: String?
                        if (table != null) {
                            errorText = when (table.variant) {
                                0 -> StringTable.TRANSFER_ERROR
                                else -> StringTable.TRANSFER_ERROR_ALT
                            }
                            if (errorText == null) {
                                errorText = StringTable.TRANSFER_ERROR
                            }
                        } else {
                            errorText = StringTable.TRANSFER_ERROR
                        }
                        val text = UiMessages.describeFailure(tracker, task, message, error, errorText)
                        // The task's status is set to FAILURE first, and only then is the error
                        // reported with the built text; the two calls go to the same tracker.
                        tracker.setStatus(task, TaskStatus.FAILURE)
                        tracker.reportError(task, message, text)
                    }
                } catch (e: Throwable) {
                    tracker.release(taskId)
                    throw e
                }
                // Normal end: the task is released once, after the outcome has been recorded, and
                // the block completes with Unit.
                tracker.release(taskId)
                return Unit
            }
            // Block 3 follows the same flow as block 2, but for a MultiZipPlan through
            // downloadMulti. The tracker is read from the downloader at each use rather than kept
            // in a local. The error text comes from LocalizedStrings.transferErrorText instead of
            // an inline locale lookup. The release rules of block 2 apply unchanged.
            3 -> {
                val message = p4 as String
                val task = p2 as TransferTask
                val taskId = task.id
                val downloader = p1 as ZipDownloader
                val value: Any? = if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        (result as ResultBox).value
                    } catch (e: Throwable) {
                        downloader.tracker.release(taskId)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val plan = p3 as MultiZipPlan
                        label = 1
                        val downloaded = downloader.downloadMulti(task, plan, this)
                        if (downloaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        downloaded
                    } catch (e: Throwable) {
                        downloader.tracker.release(taskId)
                        throw e
                    }
                }
                try {
                    if (value !is FailureBox && (if (value !is FailureBox) value else false) as Boolean) {
                        downloader.completions.markDone(task)
                    } else {
                        // tracker and statusTracker are the same downloader.tracker, read twice.
                        val tracker = downloader.tracker
                        val statusTracker = downloader.tracker
                        val error = ResultBox.exceptionOf(value)
                        val text = UiMessages.describeFailure(tracker, task, message, error, LocalizedStrings.transferErrorText())
                        statusTracker.setStatus(task, TaskStatus.FAILURE)
                        statusTracker.reportError(task, message, text)
                    }
                } catch (e: Throwable) {
                    downloader.tracker.release(taskId)
                    throw e
                }
                downloader.tracker.release(taskId)
                return Unit
            }
            // Block 4 opens target.file and writes p4 through Serialization.writeTo with a
            // StreamWriter. It then syncs the file descriptor, closes the stream and returns Unit.
            // The FileNotFoundException wrapping covers both the open and everything done with the
            // stream afterwards, including the close.
            4 -> {
                val target: FileHolder = p3 as FileTarget
                // label is copied here before it is changed to 1 below. The later state == 0 test
                // therefore still knows whether this call started the block or resumed it.
                val state = label
                val stream: FileOutputStream
                val output: FileOutputStream
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    stream = p2 as FileOutputStream
                    output = p1 as FileOutputStream
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The open sits outside the try below. An error wrapped here is thrown
                    // directly and is not passed through the second wrap.
                    stream = try {
                        FileOutputStream(target.file)
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) FileErrors.withParent(target.file.parent, e) else e
                    }
                    output = stream
                }
                try {
                    try {
                        if (state == 0) {
                            val writer = StreamWriter(3, stream)
                            // The stream is kept in p1 and p2 so that a resumed call can pick it
                            // up again, as the label 1 branch above does.
                            p1 = stream
                            p2 = stream
                            label = 1
                            Serialization.writeTo(p4, writer)
                            if (Unit === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        // FileDescriptor.sync asks the system to push the written bytes to the
                        // storage device before the stream is closed. When the block completes,
                        // the data has been flushed as far as the system allows.
                        stream.fd.sync()
                    } catch (e: Throwable) {
                        // On a failure during the write or the sync, the stream is closed with the
                        // error passed along, then the error is rethrown. On success it is closed
                        // with null just below.
                        Closeables.closeFinally(output, e)
                        throw e
                    }
                    Closeables.closeFinally(output, null)
                    return Unit
                } catch (e: Exception) {
                    // A missing file is reported together with its parent folder.
                    throw if (e is FileNotFoundException) FileErrors.withParent(target.file.parent, e) else e
                }
            }
            // Block 5 reads the value for the key from the KeyValueSource and returns what
            // transformer.transform makes of it. Unlike blocks 0 and 7, the result is not wrapped
            // in a ResultBox. The transformer is copied into p1 before the read because the
            // resumed call takes it from p1.
            5 -> {
                val transformer: Transformer
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    transformer = p1 as Transformer
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    transformer = p2 as Transformer
                    val key = p4 as String
                    p1 = transformer
                    label = 1
                    // The read receives this coroutine as its continuation. If it suspends, its
                    // value comes back as result in the label 1 branch.
                    value = (p3 as KeyValueSource).read(key, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return transformer.transform(value)
            }
            // Block 6 runs a BackgroundTask for the entry on TaskRunners.shared. It then switches
            // the repository to the local root if the entry's FileClient is the location currently
            // shown. Finally it shows a message naming that client through Snackbars.showMessage.
            // There are two suspension points: label 1 resumes after the task and carries on, and
            // label 2 resumes after the message and just returns Unit.
            6 -> {
                val repository = p3 as StorageRepository
                val entry = p2 as DownloadEntry
                val client = entry.fileClient
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = p1 as NetworkStore
                    label = 1
                    // The task runs on the shared runner with this coroutine as continuation.
                    // label is already 1, so a suspended run resumes in the label 1 branch and
                    // goes on to the location check.
                    val outcome = TaskRunners.shared.run(BackgroundTask(entry, store, null, 25), this)
                    if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Leave the removed location if it is the one being shown.
                val location = repository.currentLocation.value as StorageLocation?
                if (location is FileClient && location == client) {
                    // Opens a new LocalRoot as a LocationKind.Local location. The check above
                    // requires both that the shown location is a FileClient and that it equals
                    // this entry's client. When any other location is shown, nothing is switched.
                    StorageRepository.openLocation(repository, LocationKind.Local, LocalRoot(), null, 12)
                }
                val host = p4 as MessageHost
                // The message template comes from the current locale's table.
                // StringTable.LOCATION_TEMPLATE is used when there is no table or the table has no
                // template. The client's name is the only argument formatted into its pattern.
                val table = LocalizedStrings.byLocale[Locales.current()] as StringTable?
                var template: TextTemplate? = table?.locationTemplate()
                if (template == null) {
                    template = StringTable.LOCATION_TEMPLATE
                }
                val args = arrayOf(client.name)
                val text = TemplateFormatter.format(args, template.pattern)
                // Set to 2 before the message is shown. A resumed call then ends in the label 2
                // branch without running the task, the location switch or the message again.
                label = 2
                if (Snackbars.showMessage(host, text, null, null, this, 14) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Block 7 passes the item's path and the two strings to applyChange on the file system
            // in p1. Like block 0, it returns the value boxed in a ResultBox, whether the value
            // came back at once or on resume.
            7 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fileSystem = p1 as NextcloudFileSystem
                    val path = (p2 as ItemPath).path
                    val first = p3 as String
                    val second = p4 as String
                    label = 1
                    value = fileSystem.applyChange(path, first, second, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return ResultBox(value)
            }
            // Block 8 sends an authorized POST to url over the session's client, with the
            // SettingCloneTargetRequest as a JSON body. It returns the raw value of
            // statement.execute; on resume that value arrives as result and is returned as is.
            8 -> {
                var value: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = (p1 as Session).client
                    val url = p2 as String
                    val token = p3 as String
                    val request = p4 as SettingCloneTargetRequest
                    val builder = RequestBuilder()
                    builder.setMethod(RequestMethod.POST)
                    RequestUrls.setUrl(builder, url)
                    ApiService.authorize(builder, token)
                    RequestOptions.putHeader(builder, "Content-Type", ContentTypes.JSON)
                    builder.body = request
                    // The body class is always known. TypeLookup.typeOf may throw; the error is
                    // then dropped and setBodyType gets a null type alongside the class, so
                    // building the request carries on.
                    val bodyClass = TypeLookup.classOf(SettingCloneTargetRequest::class.java)
                    var bodyType: TypeRef? = null
                    try {
                        bodyType = TypeLookup.typeOf(SettingCloneTargetRequest::class.java)
                    } catch (e: Throwable) {
                    }
                    RequestSetup.setBodyType(bodyClass, false, bodyType, builder)
                    val statement = RequestSetup.prepare(builder, RequestMethod.POST, builder, client)
                    label = 1
                    // execute receives this coroutine, and label was set to 1 just before. A
                    // suspended call therefore resumes in the label 1 branch and returns the value
                    // unchanged.
                    value = statement.execute(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return value
            }
            // Block 9 sends a DELETE to url with the token, the session's device headers, and the
            // query's type and targetId as parameters. It builds a PreparedRequest directly
            // instead of using RequestSetup.prepare. For that reason the method goes on the
            // builder twice: once through setMethod and once by the field assignment before
            // sending.
            9 -> {
                var value: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = p1 as Session
                    val client = session.client
                    val url = p2 as String
                    val token = p3 as String
                    val query = p4 as TargetQuery
                    val builder = RequestBuilder()
                    val method = RequestMethod.DELETE
                    builder.setMethod(method)
                    RequestUrls.setUrl(builder, url)
                    // This is the builder's own header map, cast so entries can be removed. Each
                    // device header below is removed from it first and then put. The resolved
                    // value therefore replaces any earlier entry under that name rather than
                    // joining it.
                    val headerValues = builder.headers.values as MutableMap<Any?, Any?>
                    ApiService.authorize(builder, token)
                    // The device headers are read from the session's provider at call time. A null
                    // provider value adds no device headers at all. Otherwise each resolved field
                    // that is null is skipped and leaves its header as it was. For example, a set
                    // host with every other field null changes only Host.
                    val deviceHeaders = (session.deviceHeaders as ValueProvider).current() as DeviceHeaders?
                    if (deviceHeaders != null) {
                        val resolved = DeviceHeadersResolver.resolve(deviceHeaders)
                        val host = resolved.host
                        if (host != null) {
                            headerValues.remove("Host")
                            RequestOptions.putHeader(builder, "Host", host)
                        }
                        val deviceType = resolved.deviceType
                        if (deviceType != null) {
                            headerValues.remove("X-Device-Type")
                            RequestOptions.putHeader(builder, "X-Device-Type", deviceType)
                        }
                        val deviceKey = resolved.deviceKey
                        if (deviceKey != null) {
                            headerValues.remove("X-Device-Key")
                            RequestOptions.putHeader(builder, "X-Device-Key", deviceKey)
                        }
                        val deviceName = resolved.deviceName
                        if (deviceName != null) {
                            headerValues.remove("X-Device-Name")
                            RequestOptions.putHeader(builder, "X-Device-Name", deviceName)
                        }
                        val appKey = resolved.appKey
                        if (appKey != null) {
                            headerValues.remove("X-App-Key")
                            RequestOptions.putHeader(builder, "X-App-Key", appKey)
                        }
                    }
                    // Parameters are added after the headers; type and targetId come straight from
                    // the query.
                    RequestOptions.putParameter(builder, "type", query.type)
                    RequestOptions.putParameter(builder, "targetId", query.targetId)
                    builder.method = method
                    val statement = PreparedRequest(builder, client)
                    label = 1
                    value = statement.execute(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return value
            }
            // Block 10 is a GET with the same token and device-header handling as block 9. It
            // sends type, targetId, timestamp, page and pageSize as parameters. page and pageSize
            // must be set: a null in either throws NullPointerException at the !! before any
            // request is made. The method is given only to RequestSetup.prepare.
            10 -> {
                var value: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = p1 as Session
                    val client = session.client
                    val url = p2 as String
                    val token = p3 as String
                    val query = p4 as TargetHistoryQuery
                    val builder = RequestBuilder()
                    RequestUrls.setUrl(builder, url)
                    val headerValues = builder.headers.values as MutableMap<Any?, Any?>
                    ApiService.authorize(builder, token)
                    val deviceHeaders = (session.deviceHeaders as ValueProvider).current() as DeviceHeaders?
                    if (deviceHeaders != null) {
                        val resolved = DeviceHeadersResolver.resolve(deviceHeaders)
                        val host = resolved.host
                        if (host != null) {
                            headerValues.remove("Host")
                            RequestOptions.putHeader(builder, "Host", host)
                        }
                        val deviceType = resolved.deviceType
                        if (deviceType != null) {
                            headerValues.remove("X-Device-Type")
                            RequestOptions.putHeader(builder, "X-Device-Type", deviceType)
                        }
                        val deviceKey = resolved.deviceKey
                        if (deviceKey != null) {
                            headerValues.remove("X-Device-Key")
                            RequestOptions.putHeader(builder, "X-Device-Key", deviceKey)
                        }
                        val deviceName = resolved.deviceName
                        if (deviceName != null) {
                            headerValues.remove("X-Device-Name")
                            RequestOptions.putHeader(builder, "X-Device-Name", deviceName)
                        }
                        val appKey = resolved.appKey
                        if (appKey != null) {
                            headerValues.remove("X-App-Key")
                            RequestOptions.putHeader(builder, "X-App-Key", appKey)
                        }
                    }
                    RequestOptions.putParameter(builder, "type", query.type)
                    RequestOptions.putParameter(builder, "targetId", query.targetId)
                    val timestamp: Long = query.timestamp
                    RequestOptions.putParameter(builder, "timestamp", timestamp)
                    val page: Int = query.page!!
                    RequestOptions.putParameter(builder, "page", page)
                    val pageSize: Int = query.pageSize!!
                    RequestOptions.putParameter(builder, "pageSize", pageSize)
                    val statement = RequestSetup.prepare(builder, RequestMethod.GET, builder, client)
                    label = 1
                    value = statement.execute(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return value
            }
            // Block 11 is a GET with the block 9 headers, a fixed type parameter of "device", and
            // the query's page and pageSize. As in block 10, page and pageSize must not be null.
            11 -> {
                var value: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = p1 as Session
                    val client = session.client
                    val url = p2 as String
                    val token = p3 as String
                    val query = p4 as DevicePageQuery
                    val builder = RequestBuilder()
                    RequestUrls.setUrl(builder, url)
                    val headerValues = builder.headers.values as MutableMap<Any?, Any?>
                    ApiService.authorize(builder, token)
                    val deviceHeaders = (session.deviceHeaders as ValueProvider).current() as DeviceHeaders?
                    if (deviceHeaders != null) {
                        val resolved = DeviceHeadersResolver.resolve(deviceHeaders)
                        val host = resolved.host
                        if (host != null) {
                            headerValues.remove("Host")
                            RequestOptions.putHeader(builder, "Host", host)
                        }
                        val deviceType = resolved.deviceType
                        if (deviceType != null) {
                            headerValues.remove("X-Device-Type")
                            RequestOptions.putHeader(builder, "X-Device-Type", deviceType)
                        }
                        val deviceKey = resolved.deviceKey
                        if (deviceKey != null) {
                            headerValues.remove("X-Device-Key")
                            RequestOptions.putHeader(builder, "X-Device-Key", deviceKey)
                        }
                        val deviceName = resolved.deviceName
                        if (deviceName != null) {
                            headerValues.remove("X-Device-Name")
                            RequestOptions.putHeader(builder, "X-Device-Name", deviceName)
                        }
                        val appKey = resolved.appKey
                        if (appKey != null) {
                            headerValues.remove("X-App-Key")
                            RequestOptions.putHeader(builder, "X-App-Key", appKey)
                        }
                    }
                    RequestOptions.putParameter(builder, "type", "device")
                    val page: Int = query.page!!
                    RequestOptions.putParameter(builder, "page", page)
                    val pageSize: Int = query.pageSize!!
                    RequestOptions.putParameter(builder, "pageSize", pageSize)
                    val statement = RequestSetup.prepare(builder, RequestMethod.GET, builder, client)
                    label = 1
                    value = statement.execute(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return value
            }
            // Block 12 sends a DeviceRequestBody as JSON in a POST, with the token and the device
            // headers handled as in block 9. Content-Type is put after the device headers. The
            // body type lookup tolerates a failing TypeLookup.typeOf as in block 8.
            12 -> {
                var value: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = p1 as Session
                    val client = session.client
                    val url = p2 as String
                    val token = p3 as String
                    val request = p4 as DeviceRequestBody
                    val builder = RequestBuilder()
                    builder.setMethod(RequestMethod.POST)
                    RequestUrls.setUrl(builder, url)
                    val headerValues = builder.headers.values as MutableMap<Any?, Any?>
                    ApiService.authorize(builder, token)
                    val deviceHeaders = (session.deviceHeaders as ValueProvider).current() as DeviceHeaders?
                    if (deviceHeaders != null) {
                        val resolved = DeviceHeadersResolver.resolve(deviceHeaders)
                        val host = resolved.host
                        if (host != null) {
                            headerValues.remove("Host")
                            RequestOptions.putHeader(builder, "Host", host)
                        }
                        val deviceType = resolved.deviceType
                        if (deviceType != null) {
                            headerValues.remove("X-Device-Type")
                            RequestOptions.putHeader(builder, "X-Device-Type", deviceType)
                        }
                        val deviceKey = resolved.deviceKey
                        if (deviceKey != null) {
                            headerValues.remove("X-Device-Key")
                            RequestOptions.putHeader(builder, "X-Device-Key", deviceKey)
                        }
                        val deviceName = resolved.deviceName
                        if (deviceName != null) {
                            headerValues.remove("X-Device-Name")
                            RequestOptions.putHeader(builder, "X-Device-Name", deviceName)
                        }
                        val appKey = resolved.appKey
                        if (appKey != null) {
                            headerValues.remove("X-App-Key")
                            RequestOptions.putHeader(builder, "X-App-Key", appKey)
                        }
                    }
                    RequestOptions.putHeader(builder, "Content-Type", ContentTypes.JSON)
                    builder.body = request
                    val bodyClass = TypeLookup.classOf(DeviceRequestBody::class.java)
                    var bodyType: TypeRef? = null
                    try {
                        bodyType = TypeLookup.typeOf(DeviceRequestBody::class.java)
                    } catch (e: Throwable) {
                    }
                    RequestSetup.setBodyType(bodyClass, false, bodyType, builder)
                    val statement = RequestSetup.prepare(builder, RequestMethod.POST, builder, client)
                    label = 1
                    value = statement.execute(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return value
            }
            // Block 13 checks the search request's state and input, connects through ServerApi,
            // loads the library list and writes a new UI state. It suspends up to twice: label 1
            // resumes with the connect result and label 2 with the libraries. In the label 2 case,
            // the connect result and the request come back from p1 and p2. A failed check returns
            // null early.
            13 -> {
                val input = p4 as String
                val request = p3 as SearchRequest
                val connectResult: ConnectResult
                val target: SearchRequest
                val libraries: Any?
                if (label == 2) {
                    target = p2 as SearchRequest
                    connectResult = p1 as ConnectResult
                    ResultChecks.throwOnFailure(result)
                    libraries = result
                } else {
                    val connected: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        connected = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val state = request.currentState()
                        val key = request.key
                        // A server error recorded under this request's key stops the block before
                        // anything else. It is handed to ErrorReporter and nothing is sent.
                        val serverError = state.errorsFor(key)["server"] as String?
                        if (serverError != null) {
                            ErrorReporter.report(serverError)
                            return null
                        }
                        // Blank input, for example "" or "   ", fails with the locale's
                        // empty-input text. StringTable.EMPTY_INPUT_TEXT is used when that text is
                        // missing.
                        if (input.isBlank()) {
                            val table = LocalizedStrings.byLocale[Locales.current()] as StringTable?
                            var text: String? = table?.emptyInputText()
                            if (text == null) {
                                text = StringTable.EMPTY_INPUT_TEXT
                            }
                            Checks.fail(text)
                            return null
                        }
                        // The library error is checked only when the state has a library; without
                        // one it is not looked at.
                        if (request.currentState().hasLibrary) {
                            val libraryError = request.currentState().errorsFor(key)["library"] as String?
                            if (libraryError != null) {
                                ErrorReporter.report(libraryError)
                                return null
                            }
                        }
                        // The error message is cleared only once all checks have passed. An early
                        // return leaves an earlier message in place.
                        request.errorMessage.value = ""
                        val address = request.currentState().address
                        val hasLibrary = request.currentState().hasLibrary
                        val libraryName = request.currentState().libraryName
                        // The connect request takes the address, the raw input, the library name
                        // and the library flag, each read fresh from currentState.
                        val connectRequest = ConnectRequest(address, input, libraryName, hasLibrary)
                        label = 1
                        // label is 1 here, so a suspended connect resumes with its result in the
                        // label 1 branch, which continues to the library load.
                        connected = ServerApi.service().connect(connectRequest, this)
                        if (connected === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    connectResult = connected as ConnectResult
                    // Saved before the second call because a resumed call with label 2 reads them
                    // from p1 and p2 instead of recomputing them.
                    p1 = connectResult
                    p2 = request
                    label = 2
                    libraries = ServerApi.loadLibraries()
                    if (libraries === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    target = request
                }
                // The loaded value is cast to a List and set on the request before the new state
                // is built.
                target.setLibraries(libraries as List<*>)
                val state = request.currentState()
                val id = connectResult.id
                val connectedLibrary = connectResult.libraryName
                // The copy takes the connect result's id. The library name comes from the connect
                // result unless that name is empty. With "" the current libraryName stays and the
                // later flag argument is false. With a non-empty name such as "Main", that name is
                // used and the flag is true.
                val updated = SearchState.copyWith(
                    state, null, null, null, null,
                    if (connectedLibrary.length == 0) request.currentState().libraryName else connectedLibrary,
                    id, 0, null, null, null, null, null, connectedLibrary.length > 0, false, 24527,
                )
                // The UI state is replaced only after the libraries have been set on the request.
                request.uiState.value = updated
                return Unit
            }
            // Block 14 sends method, path and payload through the RequestExecutor with
            // ResponseFormat.DEFAULT and a new ResponseHandler. It returns whatever send returns,
            // or the resumed value after a suspension.
            14 -> {
                var value: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val executor = p1 as RequestExecutor
                    val method = p2 as RequestMethod
                    val path = p3 as String
                    val payload = p4 as RequestPayload
                    label = 1
                    val handler = ResponseHandler(2, 25, null)
                    value = executor.send(method, path, payload, ResponseFormat.DEFAULT, handler, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return value
            }
            // Block 15 sends an authorized PUT of the UpdateBody to url over the endpoint's
            // client. It uses the same tolerant body type lookup as block 8 and adds no device
            // headers.
            15 -> {
                var value: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = (p1 as ApiEndpoint).client
                    val url = p2 as String
                    val token = p3 as String
                    val body = p4 as UpdateBody
                    val builder = RequestBuilder()
                    builder.setMethod(RequestMethod.PUT)
                    RequestUrls.setUrl(builder, url)
                    ApiService.authorize(builder, token)
                    builder.body = body
                    val bodyClass = TypeLookup.classOf(UpdateBody::class.java)
                    var bodyType: TypeRef? = null
                    try {
                        bodyType = TypeLookup.typeOf(UpdateBody::class.java)
                    } catch (e: Throwable) {
                    }
                    RequestSetup.setBodyType(bodyClass, false, bodyType, builder)
                    val statement = RequestSetup.prepare(builder, RequestMethod.PUT, builder, client)
                    label = 1
                    value = statement.execute(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return value
            }
            else -> {
                // Block 16 is reached by any caseId other than 0 to 15. It sends an authorized
                // PATCH of the RoomRequest to a room URL. The RoomService is used through its
                // ApiService type to reach its client and urls.
                val service: ApiService = p1 as RoomService
                var value: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = service.client
                    val resolver = service.urls
                    // The path joins "/rooms/" and the id in p2, so "42" gives "/rooms/42". The
                    // resolver then resolves that path against baseUrl from its ServerConfig.
                    val path = Texts.concat("/rooms/", p2 as String)
                    val url = resolver.resolve((resolver.config as ServerConfig).baseUrl, path)
                    val token = p3 as String
                    val room = p4 as RoomRequest
                    val builder = RequestBuilder()
                    builder.setMethod(RequestMethod.PATCH)
                    RequestUrls.setUrl(builder, url)
                    ApiService.authorize(builder, token)
                    builder.body = room
                    val bodyClass = TypeLookup.classOf(RoomRequest::class.java)
                    var bodyType: TypeRef? = null
                    try {
                        bodyType = TypeLookup.typeOf(RoomRequest::class.java)
                    } catch (e: Throwable) {
                    }
                    RequestSetup.setBodyType(bodyClass, false, bodyType, builder)
                    val statement = RequestSetup.prepare(builder, RequestMethod.PATCH, builder, client)
                    label = 1
                    value = statement.execute(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return value
            }
        }
    }
}
