/*
 * Runs one of eight suspendable jobs inside a single continuation class: a Dropbox file download,
 * a multipart attachment upload with progress reports, a batch run under a task lock, two file
 * transfers, a copy that finishes a task, an MCP server toggle and a remote rename. Each
 * constructor stores its arguments in the six captured slots in a fixed layout and sets lambdaId.
 * s rebuilds a fresh instance from those slots, h builds one and starts it, and w dispatches on
 * lambdaId. Each job is a label-driven state machine that sets label to the next resume point
 * before any call that may suspend, and parks any needed local in a spare slot.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.teldalor.ui.screen.mcp.McpManageScreen

/**
 * Coroutine body shared by several suspend lambdas; [lambdaId] selects which one runs.
 */
class DropboxAttachmentUploadContinuation : heb, q65 {
    /**
     * Resume point of the running job. 0 means not yet started, and each job advances it before a
     * call that may suspend. A value outside the range a job handles makes that job throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the job in s and w: 0 download, 1 upload, 2 locked batch, 3 logged transfer, 4
     * transfer, 5 copy and finish, 6 server action. Any other value, such as the 7 set by the
     * rename constructor, runs renameEntry.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Every constructor sets captured5 and captured1, and both are read-only. Jobs therefore use
     * captured0, captured2, captured3 and captured4 when they must keep locals across a
     * suspension.
     */
    @JvmField
    val captured5: Any?

    @JvmField
    val captured1: Any?

    @JvmField
    var captured0: Any? = null

    @JvmField
    var captured2: Any? = null

    @JvmField
    var captured3: Any? = null

    @JvmField
    var captured4: Any? = null

    /**
     * The slot layout here must match the else branch of s and the reads in renameEntry: the name
     * goes in captured0 and the renamer in captured1.
     */
    constructor(
        renamer: EntryRenamer,
        account: RemoteAccount,
        entry: FileEntry,
        entries: RemoteEntries,
        item: RemoteItem,
        name: String,
        completion: nl1?,
    ) : super(1, completion) {
        lambdaId = 7
        captured1 = renamer
        captured2 = account
        captured3 = entry
        captured4 = entries
        captured5 = item
        captured0 = name
    }

    /**
     * Upload slots are listener 3, attachment 4, api 5, resourceId 0 and token 1. captured2 stays
     * null here and later holds the HTTP response across the final progress report.
     */
    constructor(
        listener: ProgressListener,
        attachment: AttachmentData,
        api: AttachmentApi,
        resourceId: String,
        token: String,
        completion: nl1?,
    ) : super(1, completion) {
        lambdaId = 1
        captured3 = listener
        captured4 = attachment
        captured5 = api
        captured0 = resourceId
        captured1 = token
    }

    /**
     * Download starts with only captured5 and captured1 filled, leaving the other slots free for
     * download to park its request state.
     */
    constructor(service: DropboxService, path: String, completion: nl1?) : super(1, completion) {
        lambdaId = 0
        captured5 = service
        captured1 = path
    }

    /**
     * Used for ids 2, 3, 4 and 6, and by s to copy those jobs. value0 to value5 go straight into
     * captured0 to captured5 in order.
     */
    constructor(
        value0: Any?,
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        completion: nl1?,
        lambdaId: Int,
    ) : super(1, completion) {
        this.lambdaId = lambdaId
        captured0 = value0
        captured1 = value1
        captured2 = value2
        captured3 = value3
        captured4 = value4
        captured5 = value5
    }

    /**
     * Copy-and-finish slots are start message 0, finish message 1, context 2, task 3, source 4 and
     * target 5.
     */
    constructor(
        startMessage: String,
        context: TransferContext,
        task: SyncTask,
        source: FileEntry,
        target: FileEntry,
        finishMessage: String,
        completion: nl1?,
    ) : super(1, completion) {
        lambdaId = 5
        captured0 = startMessage
        captured2 = context
        captured3 = task
        captured4 = source
        captured5 = target
        captured1 = finishMessage
    }

    /**
     * Creates a new instance bound to completion that carries the same captured values, casting
     * each slot back to the type its constructor expects. A slot read with the wrong layout throws
     * ClassCastException, so this mapping must follow any change to a constructor.
     */
    override fun s(completion: nl1): nl1 {
        val captured5 = this.captured5
        val captured1 = this.captured1
        return when (lambdaId) {
            0 -> DropboxAttachmentUploadContinuation(captured5 as DropboxService, captured1 as String, completion)
            1 -> DropboxAttachmentUploadContinuation(
                captured3 as ProgressListener,
                captured4 as AttachmentData,
                captured5 as AttachmentApi,
                captured0 as String,
                captured1 as String,
                completion,
            )
            2 -> DropboxAttachmentUploadContinuation(
                captured0 as TaskLocks,
                captured1 as SyncTask,
                captured2 as BatchSource,
                captured3 as ArrayList<*>,
                captured4 as BatchSink,
                captured5 as BatchConfig,
                completion,
                2,
            )
            3 -> DropboxAttachmentUploadContinuation(
                captured0 as FileEntry,
                captured1 as FileEntry,
                captured2 as FileTransfer,
                captured3 as SyncTask,
                captured4 as at7,
                captured5 as at7,
                completion,
                3,
            )
            4 -> DropboxAttachmentUploadContinuation(
                captured0 as FileTransfer,
                captured1 as SyncTask,
                captured2 as FileEntry,
                captured3 as FileEntry,
                captured4 as SourceObserver,
                captured5 as TargetObserver,
                completion,
                4,
            )
            5 -> DropboxAttachmentUploadContinuation(
                captured0 as String,
                captured2 as TransferContext,
                captured3 as SyncTask,
                captured4 as FileEntry,
                captured5 as FileEntry,
                captured1 as String,
                completion,
            )
            6 -> DropboxAttachmentUploadContinuation(
                captured0 as CoroutineScope,
                captured1 as McpServerManager,
                captured2 as McpServerConfig,
                captured3 as CoroutineScope,
                captured4 as qqa,
                captured5 as pm7,
                completion,
                6,
            )
            else -> DropboxAttachmentUploadContinuation(
                captured1 as EntryRenamer,
                captured2 as RemoteAccount,
                captured3 as FileEntry,
                captured4 as RemoteEntries,
                captured5 as RemoteItem,
                captured0 as String,
                completion,
            )
        }
    }

    /**
     * Starts a job from scratch. It wraps value with CompletionBridge.of, builds a fresh copy
     * through s with label 0, and runs that copy once with pnc.a as the first result.
     */
    override fun h(value: Any?): Any? = (s(CompletionBridge.of(value) as nl1) as DropboxAttachmentUploadContinuation).w(pnc.a)

    /**
     * Every resume comes back here and returns to the same job, which picks its step from label.
     */
    override fun w(result: Any?): Any? = when (lambdaId) {
        0 -> download(result)
        1 -> uploadAttachment(result)
        2 -> runWithTaskLock(result)
        3 -> transferWithLog(result)
        4 -> transfer(result)
        5 -> copyAndFinish(result)
        6 -> runServerAction(result)
        else -> renameEntry(result)
    }

    /**
     * Two calls may suspend: resolving the path, which resumes at label 1, and fetching auth
     * headers, which resumes at label 2. At label 3 the final statement call has resumed, and its
     * result is returned unchanged.
     */
    private fun download(result: Any?): Any? {
        val suspended = cq1.COROUTINE_SUSPENDED
        val service = captured5 as DropboxService
        val session = service.session
        val path: String
        val client: il5
        val requestBuilder: go5
        val headerBuilder: go5
        val authHeaders: Any?
        when (label) {
            0, 1 -> {
                val resolved: Any?
                if (label == 0) {
                    rk6.J(result)
                    label = 1
                    resolved = service.resolvePath(captured1 as String, this)
                    if (resolved === suspended) {
                        return suspended
                    }
                } else {
                    // This branch runs on resume after resolvePath suspended, so result already
                    // holds the resolved path.
                    rk6.J(result)
                    resolved = result
                }
                path = resolved as String
                client = session.client as il5
                val endpoint = "https://content.dropboxapi.com/2/files/${"download"}"
                headerBuilder = go5()
                headerBuilder.d(jn5.c)
                ho5.a(headerBuilder, endpoint)
                // The path, client and builder are parked in slots so the label 2 branch can
                // restore them after authHeaders resumes.
                captured0 = path
                captured2 = client
                captured3 = headerBuilder
                captured4 = headerBuilder
                label = 2
                authHeaders = session.authHeaders(this)
                if (authHeaders === suspended) {
                    return suspended
                }
                requestBuilder = headerBuilder
            }
            2 -> {
                headerBuilder = captured4 as go5
                requestBuilder = captured3 as go5
                client = captured2 as il5
                path = captured0 as String
                rk6.J(result)
                authHeaders = result
            }
            3 -> {
                rk6.J(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Each auth header entry is copied onto the request. Keys and values must be strings, or
        // the cast throws.
        for (entry in (authHeaders as Map<*, *>).entries) {
            hn6.r(headerBuilder, entry.key as String, entry.value as String)
        }
        // The path is put into an argument map that is serialized into the Dropbox-API-Arg header,
        // which is where the Dropbox download endpoint reads its arguments.
        val arguments = LinkedHashMap<String, n56>()
        pv9.o(path, "path", arguments)
        hn6.r(headerBuilder, "Dropbox-API-Arg", jqa.A(f66(arguments)))
        val statement = td8(requestBuilder, client)
        val bodyReader = DownloadBodyLambda(2, 0, null)
        // The slots are cleared before the last call so the continuation no longer holds the
        // request state. Whatever statement.q returns, including a suspension, is handed straight
        // back.
        captured0 = null
        captured2 = null
        captured3 = null
        captured4 = null
        label = 3
        return statement.q(bodyReader, this)
    }

    /**
     * Progress is reported as 0 of size before sending and size of size after the response, so a
     * 2048-byte attachment yields 0/2048 and then 2048/2048. Labels 1, 2 and 3 resume after the
     * first report, the request and the last report.
     */
    private fun uploadAttachment(result: Any?): Any? {
        val suspended = cq1.COROUTINE_SUSPENDED
        val api: ApiClient = captured5 as AttachmentApi
        val listener = captured3 as ProgressListener
        val attachment = captured4 as AttachmentData
        val response: Any?
        when (label) {
            0, 1 -> {
                if (label == 0) {
                    rk6.J(result)
                    val size = attachment.bytes.size.toLong()
                    val started = TransferProgress(0L, size)
                    label = 1
                    if (listener.onProgress(started, this) === suspended) {
                        return suspended
                    }
                } else {
                    rk6.J(result)
                }
                val client = api.client
                val url = api.baseUrl.resolve("/" + PathUtils.encodeSegment(captured0 as String) + "/attachments")
                val token = captured1 as String
                val bodyListener = captured3 as ProgressListener
                val request = go5()
                request.d(jn5.c)
                ho5.a(request, url)
                ApiClient.authorize(request, token)
                // Only ASCII letters and digits from the random string are kept. '{' follows 'z',
                // '[' follows 'Z' and ':' follows '9', so the accepted ranges are a-z, A-Z and
                // 0-9. Any other character, such as a hyphen, is dropped.
                val uuid = Uuids.randomString()
                val alphanumeric = StringBuilder()
                val uuidLength = uuid.length
                for (index in 0 until uuidLength) {
                    val ch = uuid[index]
                    if ('a' <= ch && ch < '{' || 'A' <= ch && ch < '[' || '0' <= ch && ch < ':') {
                        alphanumeric.append(ch)
                    }
                }
                val suffix = tab.X0(40, alphanumeric.toString())
                // An empty suffix would leave the boundary with no random part, so the upload
                // stops with an exception instead.
                if (suffix.length <= 0) {
                    throw IllegalArgumentException("Unable to generate multipart boundary")
                }
                val boundary = "SampleAppBoundary" + suffix
                val name = attachment.name
                val bytes = attachment.bytes
                // When no file name can be taken from the attachment name, the text attachment is
                // used.
                var fileName = PathUtils.fileName(name)
                if (fileName == null) {
                    fileName = "attachment"
                }
                // Quotes and backslashes are escaped for the Content-Disposition filename.
                val escaped = StringBuilder(fileName.length)
                val fileNameLength = fileName.length
                // For the name a"b\c this loop writes a\"b\\c.
                for (index in 0 until fileNameLength) {
                    val ch = fileName[index]
                    if (ch != '"') {
                        if (ch != '\\') {
                            escaped.append(ch)
                        } else {
                            escaped.append("\\\\")
                        }
                    } else {
                        escaped.append("\\\"")
                    }
                }
                val escapedName = escaped.toString()
                // If parsing the MIME type throws, the error is wrapped in ik9 and the content
                // type falls back to wk1.b.
                val parsed: Any? = try {
                    b8d.P(attachment.mimeType)
                } catch (e: Throwable) {
                    ik9(e)
                }
                val contentType = (if (parsed is ik9) wk1.b else parsed) as al1
                // The head holds the boundary line, the form-data part headers and a blank line.
                // The tail closes with the boundary followed by two hyphens, as
                // multipart/form-data requires.
                val head = abb.M(
                    StringBuilder("--").append(boundary)
                        .append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"").append(escapedName)
                        .append("\"\r\nContent-Type: ").append(contentType).append("\r\n\r\n").toString()
                )
                val tail = abb.M("\r\n--" + boundary + "--\r\n")
                // The body holds head, file bytes and tail back to back. A 120-byte head, a
                // 1000-byte file and a 50-byte tail give 1170 bytes, with the file starting at
                // offset 120.
                val body = ByteArray(head.size + bytes.size + tail.size)
                y30.u0(0, 0, 0, 14, head, body)
                y30.u0(head.size, 0, 0, 12, bytes, body)
                y30.u0(head.size + bytes.size, 0, 0, 12, tail, body)
                val multipartType = yk1.a.c("boundary", boundary)
                // ProgressContent receives the whole body, the file's offset (head.size) and
                // length (bytes.size) within it, the multipart type and the listener.
                request.d = ProgressContent(body, head.size, bytes.size, multipartType, bodyListener)
                request.b(null)
                request.d(jn5.c)
                val statement = td8(request, client)
                // captured2 is cleared before sending and later holds the response. This lets the
                // label 3 branch return the response after the last progress report suspends.
                captured2 = null
                label = 2
                response = statement.t(this)
                if (response === suspended) {
                    return suspended
                }
            }
            2 -> {
                rk6.J(result)
                response = result
            }
            3 -> {
                val finished = captured2 as y12
                rk6.J(result)
                return finished
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val httpResponse = response as y12
        val bytes = attachment.bytes
        val sent = bytes.size.toLong()
        val total = bytes.size.toLong()
        val done = TransferProgress(sent, total)
        captured2 = httpResponse
        label = 3
        if (listener.onProgress(done, this) === suspended) {
            return suspended
        }
        return httpResponse
    }

    /**
     * Runs LockedBatchLambda under locks.withTaskLock for the task. It returns pnc.a when the lock
     * call completes at once or on resume at label 1, and returns the suspension marker when the
     * lock call suspends.
     */
    private fun runWithTaskLock(result: Any?): Any? {
        var outcome: Any? = pnc.a
        when (label) {
            0 -> {
                rk6.J(result)
                val locks = captured0 as TaskLocks
                val task = captured1 as SyncTask
                val source = captured2 as BatchSource
                val items = captured3 as ArrayList<*>
                val sink = captured4 as BatchSink
                val config = captured5 as BatchConfig
                val block = LockedBatchLambda(source, locks, items, sink, config, null, 13)
                label = 1
                if (locks.withTaskLock(task, block, this) === cq1.COROUTINE_SUSPENDED) {
                    outcome = cq1.COROUTINE_SUSPENDED
                }
            }
            1 -> rk6.J(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }

    /**
     * Writes an INFO log line and sets a status for the target before transferring. Both texts
     * come from the current locale's strings. The default prefix or status is used when the locale
     * has no entry or its variant's text is null.
     */
    private fun transferWithLog(result: Any?): Any? {
        val suspended = cq1.COROUTINE_SUSPENDED
        val task = captured3 as SyncTask
        val target = captured1 as FileEntry
        val value: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                val byLocale = LocalizedText.byLocale
                val logStrings = byLocale.get(AppLocale.current()) as LocaleStrings?
                var logPrefix: String?
                if (logStrings != null) {
                    logPrefix = when (logStrings.variant) {
                        0 -> LocaleStrings.transferLogPrefix
                        else -> LocaleStrings.transferLogPrefixAlt
                    }
                    if (logPrefix == null) {
                        logPrefix = LocaleStrings.transferLogPrefix
                    }
                } else {
                    logPrefix = LocaleStrings.transferLogPrefix
                }
                // For source /a.txt and target /b.txt, the message is the prefix followed by
                // /a.txt -> /b.txt.
                val message = logPrefix + (captured0 as FileEntry).path + " -> " + target.path
                val source = LogSource.current()
                // The log line starts as [time] [INFO] [source] followed by a space, and the
                // message follows it.
                AppLog.write(
                    StringBuilder("[").append(Timestamps.now()).append("] [INFO] [").append(source).append("] "),
                    message,
                    LogLevel.INFO,
                    null,
                )
                val store = (captured2 as FileTransfer).store
                val targetPath = target.path
                val statusStrings = byLocale.get(AppLocale.current()) as LocaleStrings?
                var status: String?
                if (statusStrings != null) {
                    status = when (statusStrings.variant) {
                        0 -> LocaleStrings.transferStatus
                        else -> LocaleStrings.transferStatusAlt
                    }
                    if (status == null) {
                        status = LocaleStrings.transferStatus
                    }
                } else {
                    status = LocaleStrings.transferStatus
                }
                // The status is set before the transfer call, so it is already in place while the
                // transfer runs.
                store.setStatus(task, targetPath, status)
                val fileTransfer = captured2 as FileTransfer
                val transferTask = captured3 as SyncTask
                val sourceEntry = captured0 as FileEntry
                val targetEntry = captured1 as FileEntry
                val sourceProgress = captured4 as at7
                val sourceCallback = TransferProgressLambda(sourceProgress, transferTask, sourceEntry, null, 1)
                val targetProgress = captured5 as at7
                val targetCallback = TransferProgressLambda(targetProgress, task, target, null, 2)
                label = 1
                value = fileTransfer.transfer(transferTask, sourceEntry, targetEntry, sourceCallback, targetCallback, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                rk6.J(result)
                // On resume the value inside the returned jk9 is taken out and then wrapped in a
                // new jk9 below, the same way as on the direct path.
                value = (result as jk9).c
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return jk9(value)
    }

    /**
     * Makes the same transfer call as transferWithLog but without logging or a status. It uses
     * SourceStepLambda and TargetStepLambda as callbacks, and the source callback is built with
     * false as its flag.
     */
    private fun transfer(result: Any?): Any? {
        val value: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                val fileTransfer = captured0 as FileTransfer
                val task = captured1 as SyncTask
                val source = captured2 as FileEntry
                val target = captured3 as FileEntry
                val sourceObserver = captured4 as SourceObserver
                val sourceCallback = SourceStepLambda(sourceObserver, task, false, source, null, 26)
                val targetObserver = captured5 as TargetObserver
                val targetTask = captured1 as SyncTask
                val targetEntry = captured3 as FileEntry
                val targetCallback = TargetStepLambda(targetObserver, targetTask, targetEntry, null, 3)
                label = 1
                value = fileTransfer.transfer(task, source, target, sourceCallback, targetCallback, this)
                if (value === cq1.COROUTINE_SUSPENDED) {
                    return value
                }
            }
            1 -> {
                rk6.J(result)
                value = (result as jk9).c
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return jk9(value)
    }

    /**
     * Shows a start notice and copies source to target. On success it completes the task and may
     * show a finish notice. On failure it records a failure outcome and a status message for the
     * target path.
     */
    private fun copyAndFinish(result: Any?): Any? {
        val unit = pnc.a
        val suspended = cq1.COROUTINE_SUSPENDED
        val target = captured5 as FileEntry
        val task = captured3 as SyncTask
        val taskId = task.id
        val context = captured2 as TransferContext
        val store = context.store
        // Labels 1 to 3 skip the first step here, and the try block below decides what to do with
        // result.
        when (label) {
            0 -> rk6.J(result)
            1, 2, 3 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The task is released once the work ends or fails, but not while suspended.
        try {
            if (label == 3) {
                rk6.J(result)
            } else {
                val copyResult: Any?
                if (label == 2) {
                    rk6.J(result)
                    copyResult = result
                } else {
                    // The start notice is shown only on first entry and never again on resume.
                    if (label == 0) {
                        val startMessage = captured0 as String
                        label = 1
                        StartNotice.show(startMessage)
                    } else {
                        rk6.J(result)
                    }
                    val copier = context.copier
                    val source = captured4 as FileEntry
                    label = 2
                    copyResult = copier.copy(task, source, target, this)
                    if (copyResult === suspended) {
                        return suspended
                    }
                }
                val value = (copyResult as jk9).c
                // Success needs a value that is not ik9 and is true. A false result and an ik9
                // value both take the failure branch.
                if (value !is ik9 && value as Boolean) {
                    // store.complete returns whether to skip the finish notice. Listeners are told
                    // of completion either way.
                    val suppressNotice = store.complete(task)
                    context.listeners.onCompleted(task)
                    if (!suppressNotice) {
                        val finishMessage = captured1 as String
                        label = 3
                        FinishNotice.show(finishMessage)
                    }
                } else {
                    val targetPath = target.path
                    // The error text is built from the store, the task, the target path, jk9.b of
                    // the value and the localized transfer-failed text.
                    val error = jk9.b(value)
                    val message = TransferErrors.describe(store, task, targetPath, error, LocalizedText.transferFailedText())
                    store.setOutcome(task, TaskOutcome.FAILURE)
                    store.setStatus(task, target.path, message)
                }
            }
        } catch (e: Throwable) {
            store.clearActive(taskId)
            throw e
        }
        // This line is reached after both success and failure, so clearActive runs once for each
        // job that ends without an exception.
        store.clearActive(taskId)
        return unit
    }

    /**
     * Toggles the named server through the manager. A Boolean answer counts as success and runs
     * the success handler. An exception from the call or from its resume is wrapped in ik9.
     */
    private fun runServerAction(result: Any?): Any? {
        val messages = captured4 as qqa
        val scope = captured3 as CoroutineScope
        val manager = captured1 as McpServerManager
        val outcome: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                val server = captured2 as McpServerConfig
                outcome = try {
                    val serverName = server.name
                    label = 1
                    val response = manager.toggle(serverName, this)
                    if (response === cq1.COROUTINE_SUSPENDED) {
                        return response
                    }
                    // A response that is not Boolean makes this cast throw inside the try, so that
                    // case is also wrapped as ik9.
                    response as Boolean
                } catch (e: Throwable) {
                    ik9(e)
                }
            }
            1 -> {
                outcome = try {
                    rk6.J(result)
                    result as Boolean
                } catch (e: Throwable) {
                    ik9(e)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val servers = captured5 as pm7
        // Only an ik9 outcome skips the success handler.
        if (outcome !is ik9) {
            McpManageScreen.onActionSucceeded(scope, manager, messages, servers)
        }
        // The failure handler runs when jk9.b returns a non-null value for the outcome, and it
        // shows the localized action-failed text.
        if (jk9.b(outcome) != null) {
            McpManageScreen.onActionFailed(scope, messages, LocalizedText.mcpActionFailedText())
        }
        return pnc.a
    }

    /**
     * Builds the updated entry from the remote item, with its path set to the new name joined with
     * the account root. It keeps the old entry's folder flag and size and passes the name in the
     * fourth position. Both old and new entries then go to the renamer.
     */
    private fun renameEntry(result: Any?): Any? {
        val entry = captured3 as FileEntry
        val account = captured2 as RemoteAccount
        val renamed: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                val renamer = captured1 as EntryRenamer
                val remoteEntry = RemoteEntries.toFileEntry(captured5 as RemoteItem)
                val newPath = PathNames.join(captured0 as String, account.rootPath())
                val isFolder = entry.isFolder
                val size = entry.size
                val updated = FileEntry.copyWith(
                    remoteEntry, newPath, isFolder, captured0 as String, null, size,
                    null, null, null, null, null, null, null, 130986,
                )
                label = 1
                renamed = renamer.rename(account, entry, updated, this)
                if (renamed === cq1.COROUTINE_SUSPENDED) {
                    return renamed
                }
            }
            1 -> {
                rk6.J(result)
                renamed = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The value inside the returned jk9 is passed to rk6.J and then returned as the job
        // result.
        val value = (renamed as jk9).c
        rk6.J(value)
        return value
    }
}
