/*
 * Runs many unrelated suspend-lambda bodies in one class. Each constructor fixes caseId and
 * captures values in first, second and number. create copies those captures, and for some cases
 * the lambda argument p2, into a fresh TransferCoroutine bound to the given completion.
 * invokeSuspend then dispatches on caseId. Most branches are small state machines whose label is
 * state, or number in case 4 and the final branch. Before a suspending call, a branch saves its
 * locals in the fields, sets the next label and passes COROUTINE_SUSPENDED up if the callee
 * suspends. On resume it reads those locals back.
 */
package unnamed

import java.io.OutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Cases of TransferCoroutine that nothing in the program constructs (case 6 only OutputStreamSink
 * constructs, which nothing calls); kept out of the build. Case 0 is in TransferCoroutine.
 */
class TransferCoroutineOtherKinds : SuspendLambda, SuspendBiFunction {
    /**
     * Picks the branch in both create and invokeSuspend; it is fixed at construction and never
     * changes afterwards.
     */
    @JvmField
    val caseId: Int

    /**
     * Resume label in cases 1, 2, 3, 5 and 9 to 12. It is the offset in cases 0 and 7 and the
     * length in cases 6 and 8. Case 4 saves the port here, and the final branch saves its device
     * flag here.
     */
    @JvmField
    var state: Int = 0

    /**
     * Captured receiver object in most cases; the final branch uses it to hold the selected-item
     * list across a suspension.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Captured count, cursor or length in most cases; in case 4 and the final branch it is the
     * resume label instead.
     */
    @JvmField
    var number: Int = 0

    /**
     * Case 1. The page cursor in number is not a constructor argument; create fills it from p2.
     */
    constructor(first: TargetsSource, second: String, completion: ContinuationCallback?) : super(2, completion) {
        caseId = 1
        this.first = first
        this.second = second
    }

    /**
     * Case 11, holding the tracker, cursor and selection that invokeSuspend passes to
     * Tracker.load.
     */
    constructor(
        first: Tracker,
        number: Int,
        second: Selection,
        completion: ContinuationCallback?,
    ) : super(2, completion) {
        caseId = 11
        this.first = first
        this.number = number
        this.second = second
    }

    /**
     * Case 10. The byte count in number is filled in by create from p2.
     */
    constructor(first: PacketReader, completion: ContinuationCallback?) : super(2, completion) {
        caseId = 10
        this.first = first
    }

    /**
     * Case 13, which matches no explicit branch and so runs the else branches of create and
     * invokeSuspend.
     */
    constructor(second: NetworkMonitor, completion: ContinuationCallback?) : super(2, completion) {
        caseId = 13
        this.second = second
    }

    /**
     * General byte-array form; the caller supplies caseId, and state and number are read as offset
     * or length depending on the case.
     */
    constructor(
        first: Any?,
        second: ByteArray,
        state: Int,
        number: Int,
        completion: ContinuationCallback?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.state = state
        this.number = number
    }

    /**
     * Copies the captured fields into a new TransferCoroutine. Cases 1 and 10 store p2 as an int
     * in number, cases 2 and 5 store it in first, case 4 stores it in second, and the rest ignore
     * it. Example: case 1 with p2 = 3 yields a copy whose page cursor is 3.
     */
    override fun create(completion: ContinuationCallback, p2: Any?): ContinuationCallback = when (caseId) {
        0 -> TransferCoroutine(first, second as ByteArray, state, number, completion, 0)
        1 -> TransferCoroutine(first as TargetsSource, second as String, completion).also {
            it.number = (p2 as Number).toInt()
        }
        2 -> TransferCoroutine(second, number, completion, 2).also { it.first = p2 }
        3 -> TransferCoroutine(first, second, number, completion, 3)
        4 -> TransferCoroutine(2, completion).also { it.second = p2 }
        5 -> TransferCoroutine(second, number, completion, 5).also { it.first = p2 }
        6 -> TransferCoroutine(state, first, second as ByteArray, number, completion, 6)
        7 -> TransferCoroutine(first, second as ByteArray, state, number, completion, 7)
        8 -> TransferCoroutine(state, first, second as ByteArray, number, completion, 8)
        9 -> TransferCoroutine(first, second, number, completion, 9)
        10 -> TransferCoroutine(first as PacketReader, completion).also {
            it.number = (p2 as Number).toInt()
        }
        11 -> TransferCoroutine(first as Tracker, number, second as Selection, completion)
        12 -> TransferCoroutine(first, second, number, completion, 12)
        else -> TransferCoroutine(second as NetworkMonitor, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId) {
            0 -> {
                rk6.J(result)
                (first as SocketConnection).input.read(second as ByteArray, state, number)
            }

            // The result of client.execute is returned as is. A synchronous value becomes this
            // coroutine's result, and a suspension resumes in label 1, which hands back the
            // resumed value.
            1 -> when (state) {
                0 -> {
                    rk6.J(result)
                    val client: ApiService = (first as TargetsSource).api as TargetsApi
                    val cursor = number
                    // The page size is fixed at 100 and is sent both in the options object and in
                    // the query parameter list.
                    val pageSize = 100
                    val options = PagedSettingQuery(cursor, pageSize)
                    val query = second as String
                    number = cursor
                    // The label must be set before the call, so that a later resume lands in
                    // branch 1 rather than running the request again.
                    this.state = 1
                    val urls = client.urls
                    val url = urls.resolve((urls.config as ServerConfig).baseUrl, "/targets")
                    // The query parameters are built here but not passed on.
                    buildList<QueryParameter> {
                        add(QueryParameter("type", "device"))
                        add(QueryParameter("page", cursor.toString()))
                        add(QueryParameter("pageSize", pageSize.toString()))
                    }
                    client.execute(null, null, RequestCoroutine(client, url, query, options, null, 11), this)
                }

                1 -> {
                    rk6.J(result)
                    result
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            // runCatching is inline, so the return inside it leaves invokeSuspend directly with
            // COROUTINE_SUSPENDED. Any other exception, including a failed cast, becomes a failed
            // Result that is returned as the value instead of being thrown.
            2 -> when (state) {
                0 -> {
                    rk6.J(result)
                    val t = second as DeviceSession
                    val amount = number
                    runCatching {
                        val handler = t.owner.handler as PortHandler
                        // first is cleared before suspending, so nothing is held in it while the
                        // handler runs.
                        first = null
                        state = 1
                        if (handler.handle(amount, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }

                // On resume the result is checked inside runCatching, so a failure delivered by
                // the handler also ends as a failed Result.
                1 -> runCatching { rk6.J(result) }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            3 -> when (state) {
                0 -> {
                    rk6.J(result)
                    val internalDialog = first as SyncManager
                    val again = second as DevicePermission
                    state = 1
                    if (internalDialog.applyPermission(again, number, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }

                1 -> {
                    rk6.J(result)
                    Unit
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            // number is the label here: 0 on first entry and 1 after runServer resumes. On resume,
            // port and server are restored from state and first.
            4 -> {
                val port: Int
                val server: TimedLockedFetcher
                when (number) {
                    0 -> {
                        rk6.J(result)
                        // Short-circuit order matters. The lock is only tried when sharing is
                        // enabled, and both early returns leave the lock not held by this call, so
                        // nothing is released on this path.
                        if (!ContentAccess.settings.getBoolean("settings.fileShare.enabled", true) ||
                            !FileShareLock.mutex.tryLock()
                        ) {
                            return Unit
                        }
                        port = ContentAccess.settings.getInt(12040, "settings.fileShare.port")
                        server = TimedLockedFetcher(second as CoroutineScope)
                    }

                    1 -> {
                        port = state
                        server = first as TimedLockedFetcher
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The inner catches rethrow cancellation but report any other exception as a start
                // failure and then fall through to the normal cleanup. The outer catch stops the
                // server and unlocks on any throwable that escapes, then rethrows, so every path
                // past the lock releases it exactly once.
                try {
                    try {
                        if (number == 0) {
                            server.start(port)
                            val connectTries = UiHelpers.retryPolicy()
                            // Everything needed after resuming is saved before suspending: server
                            // in first, port in state, label 1 in number. second is dropped
                            // because it is not needed again.
                            second = null
                            first = server
                            state = port
                            number = 1
                            ServerRunner.runServer(port, connectTries, this)
                            // The server keeps running until cancelled, so this step always suspends.
                            return COROUTINE_SUSPENDED
                        }
                        // On resume a failed result throws here, so it reaches the same catch
                        // blocks as a failure from start or runServer.
                        rk6.J(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Logger.error("file-sharing", e)
                        // A port-in-use error gets a dedicated message with the port number filled
                        // in; any other error gets the text that failureText builds from the port
                        // and exception.
                        val portInUse = UiHelpers.isPortInUse(e)
                        val type = ServerType.FileSharing
                        if (portInUse) {
                            UiHelpers.notifyStartFailure(
                                type,
                                port,
                                LocalizedText(
                                    "notification.server_start_failure.port_in_use_body",
                                    Collections.singletonMap("port", port.toString()),
                                ),
                            )
                        } else {
                            UiHelpers.notifyStartFailure(type, port, UiHelpers.failureText(port, e))
                        }
                    }
                } catch (e: Throwable) {
                    server.stop()
                    FileShareLock.mutex.unlock(null)
                    throw e
                }
                server.stop()
                FileShareLock.mutex.unlock(null)
                Unit
            }

            5 -> when (state) {
                0 -> {
                    rk6.J(result)
                    val receiver = first as ScrollReceiver
                    val list = second as ListController
                    // The scroll step is built from the receiver and list controller. The
                    // animation is then run with number as its amount, 100 as a fixed argument and
                    // the list's current animation spec.
                    val e = ScrollStep(1, receiver, list)
                    val maxBytes = number
                    val groupCode = (list.layoutState.value as ListLayout).animationSpec
                    state = 1
                    if (ScrollAnimator.animate(e, maxBytes, 100, groupCode, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                    else Unit
                }

                1 -> {
                    rk6.J(result)
                    Unit
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            6 -> {
                val out: OutputStream = (first as ChunkedOutput).output
                rk6.J(result)
                val length = state
                // One chunk: size in hex, CRLF, the data, CRLF.
                if (length > 0) {
                    // The size is lowercase hex without padding. For example, a length of 26
                    // writes "1a" and 255 writes "ff".
                    out.write(length.toString(16).toByteArray(Charsets.US_ASCII))

                    out.write(
                        "\r\n".toByteArray(
                            Charsets.US_ASCII
                        )
                    )

                    // Writes length bytes of the array starting at offset number; note that case 6
                    // keeps the length in state and the offset in number.
                    out.write(second as ByteArray, number, length)

                    out.write("\r\n".toByteArray(Charsets.US_ASCII))
                }

                Unit
            }

            // Writes the bytes without framing. Unlike case 6, the offset is in state and the
            // count is in number.
            7 -> {
                rk6.J(result)
                val output = (first as RawOutput).output

                output.write(
                    second as ByteArray, state, number
                )

                Unit
            }

            // Reads at most the bytes still allowed. Example: state 8192 with remaining 100 caps
            // the read at 100. A full read then drops remaining to 0, and the next call returns -1
            // without touching the stream.
            8 -> {
                val readCoroutine = first as LimitedInput
                rk6.J(result)
                // A non-positive request returns 0 before any read or limit check.
                if (state <= 0) return 0
                if (readCoroutine.remaining <= 0L) return -1
                val safeLen = minOf(state.toLong(), readCoroutine.remaining).toInt()
                val read = readCoroutine.input.read(second as ByteArray, number, safeLen)
                // Only positive counts are subtracted, so a -1 from the stream leaves remaining
                // unchanged.
                if (read > 0) readCoroutine.remaining -= read.toLong()
                read
            }

            9 -> when (state) {
                0 -> {
                    rk6.J(result)
                    val dnsContinuation = first as ClientEngine
                    val headers = HashMap<String, Any?>()
                    val headersCopy = HashMap(headers)
                    // The host comes from second and the port from number.
                    val dField = HostAddress(second as String, number)
                    state = 1
                    // The empty header map is copied into the options. The connection is made
                    // blocking, with limit -1 and the largest possible timeout.
                    val options = ConnectOptions(HashMap(headersCopy))
                    options.blocking = true
                    options.limit = -1
                    options.timeout = Long.MAX_VALUE
                    Connector.connect(dnsContinuation, dField, options, this)
                }

                1 -> {
                    rk6.J(result)
                    result
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            10 -> {
                val t = number
                when (state) {
                    0 -> {
                        rk6.J(result)
                        // The buffer is sized by number. A size of 0 gives an empty array, and a
                        // negative size makes the ByteArray constructor throw.
                        val data = ByteArray(t)
                        // The buffer is kept in second so that label 1 can return the same filled
                        // array after readFully resumes.
                        second = data
                        number = t
                        state = 1
                        val inputCoroutine = (first as PacketReader).channel
                        if (ChannelReads.readFully(inputCoroutine, data, t, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else data
                    }

                    1 -> {
                        rk6.J(result)
                        second as ByteArray
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            11 -> when (state) {
                0 -> {
                    rk6.J(result)
                    val client = first as Tracker
                    val cursor = number
                    val l = (second as Selection).key
                    state = 1
                    // The cursor and the selection's key are passed on, with two null arguments
                    // and the fixed value 12.
                    if (Tracker.load(client, cursor, l, null, null, this, 12) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                    else Unit
                }

                1 -> {
                    rk6.J(result)
                    Unit
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            12 -> when (state) {
                0 -> {
                    rk6.J(result)
                    val internalDialog = first as SyncTargetStore
                    // The saved error is copied with the target name built from number. For
                    // example, number 7 gives "target-7". The copy is then saved through the
                    // store.
                    val target = SyncError.copyWith(second as SyncError, null, "target-$number", 223)
                    state = 1
                    if (internalDialog.save(target, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                    else Unit
                }

                1 -> {
                    rk6.J(result)
                    Unit
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            else -> {
                // number is the label. 0 is first entry, 1 follows register, 2 follows clear, and
                // 3 follows cancelAndJoin. The device flag and selected list are kept in state and
                // first across suspensions.
                val monitor = second as NetworkMonitor
                val registry = monitor.registry
                val workspace = monitor.workspace
                val hadDevice: Int
                val selected: ArrayList<SharedItem>
                when (number) {
                    0 -> {
                        rk6.J(result)
                        selected = ArrayList()
                        for (item in workspace.items()) {
                            if (workspace.isSelected(item as SharedItem)) {
                                selected.add(item)
                            }
                        }
                        // The flag is 1 when at least one selected item has its device switch on
                        // and a non-empty Device grant list.
                        hadDevice = if (selected.any {
                                it.deviceEnabled && Permissions.of(it, Capability.Device).grants.isNotEmpty()
                            }) 1 else 0
                        // Registers the configured device ids when a device is needed, or clears
                        // the registry if devices were active but are no longer needed. When
                        // neither applies, it goes straight on.
                        if (hadDevice != 0) {
                            val deviceIds = workspace.config().devices.map { it.id }.toSet()
                            first = selected
                            state = hadDevice
                            number = 1
                            if (registry.register(deviceIds, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else if (monitor.deviceActive) {
                            first = selected
                            state = hadDevice
                            number = 2
                            if (registry.clear(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1, 2 -> {
                        hadDevice = state
                        selected = first as ArrayList<SharedItem>
                        rk6.J(result)
                    }

                    3 -> {
                        rk6.J(result)
                        monitor.networkJob = null
                        return Unit
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The active flag is updated only after register or clear has finished, so it
                // reflects the registry's new state.
                monitor.deviceActive = hadDevice != 0
                val hasNetwork = selected.any {
                    it.networkEnabled && Permissions.of(it, Capability.Network).grants.isNotEmpty()
                }
                // A network job is launched only if none is running, which keeps one monitor job
                // per monitor.
                if (hasNetwork && monitor.networkJob == null) {
                    monitor.networkJob = CoroutineLauncher.launch(
                        workspace.scope, null, null, MonitorCoroutine(monitor, null, 19), 3
                    )
                }
                // While any selected item needs the network, the running job is kept and the
                // branch ends here.
                if (hasNetwork) {
                    return Unit
                }
                // Otherwise an existing job is cancelled and joined. If that suspends, label 3
                // resumes at the branch that clears networkJob and returns.
                val job = monitor.networkJob
                if (job != null) {
                    first = null
                    state = hadDevice
                    number = 3
                    if (JobControl.cancelAndJoin(job, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                monitor.networkJob = null
                Unit
            }
        }
    }
}
