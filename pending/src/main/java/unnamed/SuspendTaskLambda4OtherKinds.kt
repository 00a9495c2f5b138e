// Kinds of SuspendTaskLambda4 that nothing in the build constructs (their constructors, their create and
// invokeSuspend branches and the steps only they run), moved unchanged; they use stores and types of
// another version of the app that the tree does not hold under these names; kept out of the build.
package unnamed

import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import unnamed.Continuation2 as TaskContinuation
import com.teldalor.ui.screen.device.DeviceMessageScreen
import com.teldalor.ui.screen.file.FavoriteScreen
import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen
import com.teldalor.ui.screen.file.share.FileShareHistoryScreen
import com.teldalor.ui.screen.file.share.FileShareScreen
import com.teldalor.ui.screen.mcp.McpManageScreen
import java.io.File
import java.util.concurrent.CancellationException

class SuspendTaskLambda4OtherKinds {
    /**
     * Block 19 keeps the snackbar host in spill1, the records in spill0, the two share lists in
     * spill2 and spill3, the list state in spill5 and the select-all holder in spill4.
     * confirmRemoveRecords reads each value back from these same slots. Branch 19 of create passes
     * them to this constructor in the same order, so a copy keeps the layout.
     */
    constructor(
        snackbarHost: SnackbarHost,
        records: ArrayList<*>,
        shares: StateList,
        selected: StateList,
        listState: ShareListState,
        selectAll: StateHolder,
        completion: TaskContinuation?
    ) : super(2, completion) {
        switchId = 19
        spill1 = snackbarHost
        spill0 = records
        spill2 = shares
        spill3 = selected
        spill5 = listState
        spill4 = selectAll
    }

    /**
     * Block 29 is the else branch of invokeSuspend. The load function goes in spill1, the loading
     * flag in spill5, the config holder in spill0, the scope in spill2 and the snackbar host in
     * spill3. spill4 is left empty because that branch stores the target holder there across its
     * one suspension.
     */
    constructor(
        load: TaskFunction1,
        loading: StateHolder,
        config: StateHolder,
        scope: CoroutineScope,
        snackbarHost: SnackbarHost,
        completion: TaskContinuation?
    ) : super(2, completion) {
        switchId = 29
        spill1 = load
        spill5 = loading
        spill0 = config
        spill2 = scope
        spill3 = snackbarHost
    }

    /**
     * Block 26 (loadServers) keeps the entry in spill1, the selected holder in spill5, the
     * repository in spill2 and the server-list holder in spill3. spill0 receives create's value,
     * and spill4 later holds the target holder while listServers is suspended.
     */
    constructor(
        entry: McpServerEntry,
        selected: StateHolder,
        repository: McpRepository,
        servers: StateHolder,
        completion: TaskContinuation?
    ) : super(2, completion) {
        switchId = 26
        spill1 = entry
        spill5 = selected
        spill2 = repository
        spill3 = servers
    }

    /**
     * Block 28 (refreshServers) keeps the repository in spill1, the scope in spill2, the snackbar
     * host in spill3 and the server-list holder in spill5. spill4 is left free to carry that same
     * holder across the listServers suspension.
     */
    constructor(
        repository: McpRepository,
        scope: CoroutineScope,
        snackbarHost: SnackbarHost,
        servers: StateHolder,
        completion: TaskContinuation?
    ) : super(2, completion) {
        switchId = 28
        spill1 = repository
        spill2 = scope
        spill3 = snackbarHost
        spill5 = servers
    }

    /**
     * Block 27 (runMcpAction) keeps the snackbar host in spill1, the repository in spill2, the
     * draft in spill3, a second scope in spill5 and the state holder in spill4. spill0 is left for
     * the scope that create stores from its value.
     */
    constructor(
        snackbarHost: SnackbarHost,
        repository: McpRepository,
        draft: McpServerDraft,
        scope: CoroutineScope,
        state: StateHolder,
        completion: TaskContinuation?
    ) : super(2, completion) {
        switchId = 27
        spill1 = snackbarHost
        spill2 = repository
        spill3 = draft
        spill5 = scope
        spill4 = state
    }

    /**
     * Block 12 keeps the filter repository in spill0, the group in spill2, the callback in spill3,
     * the screen in spill4 and the pattern to add in spill5. spill1 stays empty until the second
     * suspension, when it carries the callback.
     */
    constructor(
        repository: FilterRepository,
        group: FilterGroup,
        onLoaded: TaskFunction1,
        screen: FileFilterManagerScreen,
        pattern: String?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        switchId = 12
        spill0 = repository
        spill2 = group
        spill3 = onLoaded
        spill4 = screen
        spill5 = pattern
    }

    /**
     * Builds a fresh instance for one run of the block selected by switchId, passing each captured
     * value from the slot its constructor wrote it to. Branches 0, 1, 4, 8, 10, 13, 14, 20, 21, 23
     * and 26–28 also store value in spill0, and branches 5 and 25 store it in spill3; label 0 of
     * invokeSuspend reads it there. For example, branch 0 puts value in spill0, and the channel
     * loop uses it as the scope it launches into. The other branches ignore value.
     */
    fun create(completion: TaskContinuation, value: Any?): TaskContinuation {
        return when (switchId) {
            0 -> {
                val task = SuspendTaskLambda4(spill2 as BufferedReceiver, spill3 as ActionHandler, spill4 as StateHolder, spill5 as StateHolder, completion, 0)
                task.spill0 = value
                task
            }
            1 -> {
                val task = SuspendTaskLambda4(spill2 as EventSource, spill3 as StartHandler, spill4 as StepHandler, spill5 as SuspendCallback, completion, 1)
                task.spill0 = value
                task
            }
            2 -> SuspendTaskLambda4(spill1 as AudioPlayerState, spill0 as AudioItem, spill2 as FileEntry, spill3 as CoroutineScope, spill4 as StateHolder, spill5 as StateHolder, completion, 2)
            3 -> SuspendTaskLambda4(spill1 as BookmarkStore, spill0 as String?, spill2 as BookmarkKind, spill3 as String?, spill4 as CoroutineScope, spill5 as SnackbarHost, completion, 3)
            4 -> {
                val task = SuspendTaskLambda4(spill2 as RequestContext, spill3 as ObjectBox, spill4 as ObjectBox, spill5 as SuspendCallback, completion, 4)
                task.spill0 = value
                task
            }
            5 -> {
                val task = SuspendTaskLambda4(spill4 as List<*>, spill5 as ArrayList<*>, completion, 5)
                task.spill3 = value
                task
            }
            6 -> SuspendTaskLambda4(spill1 as DeviceClient, spill0 as DeviceMessageScreen, spill2 as DeviceMessage, spill4 as StateHolder, spill5 as StateHolder, spill3 as StateHolder, completion, 6)
            7 -> SuspendTaskLambda4(spill1 as DeviceClient, spill0 as MessageTarget, spill2 as String?, spill3 as SnackbarHost, spill4 as StateHolder, spill5 as StateHolder, completion, 7)
            8 -> {
                val task = SuspendTaskLambda4(spill4 as List<*>, spill5 as TransferService, completion, 8)
                task.spill0 = value
                task
            }
            9 -> SuspendTaskLambda4(spill1 as FavoriteItem, spill0 as SnackbarHost, spill2 as DeviceClient, spill3 as ScreenNavigator, spill4 as FileOperations, spill5 as ViewerLauncher, completion, 9)
            10 -> {
                val task = SuspendTaskLambda4(spill2 as TextCodec, spill3 as CodecOptions, spill4 as LineFilter, spill5 as ByteSource, completion, 10)
                task.spill0 = value
                task
            }
            11 -> SuspendTaskLambda4(spill1 as FilterStore, spill2 as FilterInput, spill3 as FilterSettings, spill4 as StateHolder, spill5 as SnackbarHost, completion, 11)
            // Reads the same five slots that the block-12 constructor filled, in the same order,
            // so the copy sees the same repository, group, callback, screen and pattern.
            12 -> SuspendTaskLambda4(spill0 as FilterRepository, spill2 as FilterGroup, spill3 as TaskFunction1, spill4 as FileFilterManagerScreen, spill5 as String?, completion)
            13 -> {
                val task = SuspendTaskLambda4(spill1 as TransferAction, spill2 as FileTransferModel, spill3 as ArrayList<*>, spill4 as TransferTarget, spill5 as ConflictPolicy, completion, 13)
                task.spill0 = value
                task
            }
            14 -> {
                val task = SuspendTaskLambda4(spill4 as ShareProvider?, spill5 as ShareLocation, completion, 14)
                task.spill0 = value
                task
            }
            16 -> SuspendTaskLambda4(spill1 as SnackbarHost, spill0 as ArrayList<*>, spill2 as ShareRecordActions, spill4 as StateHolder, spill5 as StateHolder, spill3 as StateHolder, completion, 16)
            17 -> SuspendTaskLambda4(spill1 as SnackbarHost, spill0 as ShareRecord, spill2 as ShareRecordActions, spill4 as StateHolder, spill5 as StateHolder, spill3 as StateHolder, completion, 17)
            18 -> SuspendTaskLambda4(spill3 as Collection<*>, spill4 as ShareRecordActions, spill5 as Pair<*, *>, completion, 18)
            // Reads spill5 before spill4 because the block-19 constructor takes the list state
            // ahead of the select-all holder.
            19 -> SuspendTaskLambda4(spill1 as SnackbarHost, spill0 as ArrayList<*>, spill2 as StateList, spill3 as StateList, spill5 as ShareListState, spill4 as StateHolder, completion)
            20 -> {
                val task = SuspendTaskLambda4(spill1 as IntBox, spill2 as LongBox, spill3 as LongBox, spill4 as String?, spill5 as TaskFunction2, completion, 20)
                task.spill0 = value
                task
            }
            21 -> {
                val task = SuspendTaskLambda4(spill1 as TransferContext, spill2 as TransferJob, spill3 as String?, spill4 as String?, spill5 as String?, completion, 21)
                task.spill0 = value
                task
            }
            22 -> SuspendTaskLambda4(spill2 as FileBrowserModel, spill3 as StorageLocation?, spill4 as StorageLocation?, spill5 as String?, completion, 22)
            23 -> {
                val task = SuspendTaskLambda4(spill3 as TaskMutex, spill4 as SuspendCallback, spill5 as LinkedHashMap<*, *>, completion, 23)
                task.spill0 = value
                task
            }
            24 -> SuspendTaskLambda4(spill1 as TransferMode, spill2 as FileOperations, spill3 as String?, spill4 as TextState, spill5 as SnackbarHost, completion, 24)
            25 -> {
                val task = SuspendTaskLambda4(spill4 as String?, spill5 as MountedDirectory, completion, 25)
                task.spill3 = value
                task
            }
            26 -> {
                val task = SuspendTaskLambda4(spill1 as McpServerEntry, spill5 as StateHolder, spill2 as McpRepository, spill3 as StateHolder, completion)
                task.spill0 = value
                task
            }
            27 -> {
                val task = SuspendTaskLambda4(spill1 as SnackbarHost, spill2 as McpRepository, spill3 as McpServerDraft, spill5 as CoroutineScope, spill4 as StateHolder, completion)
                task.spill0 = value
                task
            }
            28 -> {
                val task = SuspendTaskLambda4(spill1 as McpRepository, spill2 as CoroutineScope, spill3 as SnackbarHost, spill5 as StateHolder, completion)
                task.spill0 = value
                task
            }
            else -> SuspendTaskLambda4(spill1 as TaskFunction1, spill5 as StateHolder, spill0 as StateHolder, spill2 as CoroutineScope, spill3 as SnackbarHost, completion)
        }
    }

    /**
     * Resumable state machine. switchId picks the block and label picks the resume point: 0 is the
     * first entry, and each higher label follows one suspending call. Before a call that may
     * suspend, a block writes the locals it needs afterwards into the spill slots and sets label;
     * it returns `suspended` if the call suspended. On resume, the matching label branch reads
     * those slots back and checks result with throwOnFailure. Any label a block does not expect
     * fails with the resume-before-invoke message.
     */
    fun invokeSuspend(result: Any?): Any? {
        when (switchId) {
            // Drains a channel. For each element it launches a ChannelEventTask in the scope from
            // spill0, passing the handler and the two holders, and does not wait for that task. It
            // returns unit once hasNext reports false.
            0 -> {
                val channel = spill2 as BufferedReceiver
                val iterator: ReceiverIterator
                val scope: CoroutineScope?
                var hasNext: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        scope = spill0 as CoroutineScope?
                        iterator = channel.iterator()
                        spill0 = scope
                        spill1 = iterator
                        label = 1
                        // hasNext may suspend until an element arrives or the channel closes, and
                        // the Boolean then comes back as result at label 1. The scope and iterator
                        // are saved first because label 1 restores them from spill0 and spill1.
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        iterator = spill1 as ReceiverIterator
                        scope = spill0 as CoroutineScope?
                        ResultSupport.throwOnFailure(result)
                        hasNext = result
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop keeps going while hasNext answers without suspending. It leaves only by
                // returning unit when the answer is false, or `suspended` when hasNext suspends,
                // with label already set to 1 for the resume.
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val received = iterator.next()
                    // Use an element that is already waiting, if there is one
                    val waiting = ChannelResults.valueOrNull(channel.tryReceive())
                    // When tryReceive yields a value, that value is the one dispatched and
                    // `received` is not passed on. In that case one pass takes two elements from
                    // the channel and launches one task.
                    val element = if (waiting == null) received else waiting
                    val handler = spill3 as ActionHandler
                    val first = spill4 as StateHolder
                    val second = spill5 as StateHolder
                    // Launched tasks run on their own in the scope, so several elements can be
                    // handled at the same time and their completion order is not tied to arrival
                    // order.
                    Tasks.launch(scope, null, null, ChannelEventTask(element, handler, first, second, null, 3), 3)
                    spill0 = scope
                    spill1 = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // Opens a receive channel from the event source in the scope held in spill0, wraps it
            // in a holder and runs the FlowCombiner with the start, step and callback handlers.
            // The result is returned as a CombineResult. Every exit cancels the receiver: a throw
            // from run, a failed resume, a failed cast and the normal return.
            1 -> {
                val scope = spill0 as CoroutineScope?
                val holder: ReceiverHolder
                val combined: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val source = spill2 as EventSource
                        val receiver = SourceChannelAdapter(source, null, 0, null, 14).openIn(scope)
                        holder = ReceiverHolder(receiver)
                        val call = try {
                            val combiner = FlowCombiner.instance
                            val start = spill3 as StartHandler
                            val step = spill4 as StepHandler
                            val callback = spill5 as SuspendCallback
                            // The scope is no longer needed after this point, so spill0 is cleared
                            // and only the holder survives the suspension in spill1.
                            spill0 = null
                            spill1 = holder
                            label = 1
                            combiner.run(holder, start, step, callback, this)
                        } catch (e: Throwable) {
                            (holder.receiver as Receiver).cancel(null)
                            throw e
                        }
                        if (call === suspended) {
                            return suspended
                        }
                        combined = call
                    }
                    1 -> {
                        holder = spill1 as ReceiverHolder
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            (holder.receiver as Receiver).cancel(null)
                            throw e
                        }
                        combined = result
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cast sits inside try so that a ClassCastException still cancels the receiver
                // before it propagates.
                val outcome = try {
                    combined as CombineResult?
                } catch (e: Throwable) {
                    (holder.receiver as Receiver).cancel(null)
                    throw e
                }
                (holder.receiver as Receiver).cancel(null)
                return outcome
            }
            // Reads the file on the io dispatcher through AudioReadTask, and the result arrives
            // wrapped in a ResultBox. After the read it acts only when the player's current item
            // has the same id as the captured item. With a null current item nothing happens and
            // unit is returned.
            2 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val io = TaskDispatchers.io
                        val file = spill2 as FileEntry
                        val read = AudioReadTask(file, null, 0)
                        label = 1
                        val call = Tasks.withContext(io, read, this)
                        if (call === suspended) {
                            return suspended
                        }
                        loaded = call
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val value = (loaded as ResultBox).value
                val player = spill1 as AudioPlayerState
                val current = player.current
                if (current != null) {
                    val currentId = current.id
                    val item = spill0 as AudioFileItem
                    // Ignore the result when another track was selected meanwhile
                    if (currentId == item.id) {
                        val scope = spill3 as CoroutineScope
                        val job = spill4 as StateHolder
                        val playing = spill5 as StateHolder
                        val error = ResultBox.exceptionOrNull(value)
                        if (error == null) {
                            val bytes = value as ByteArray
                            val id = item.id
                            // The running job is cancelled before the new launch, so the job
                            // holder always points at the newest playback task and two plays of
                            // the same holder do not overlap.
                            val running = job.value as TaskJob?
                            running?.cancel(null)
                            job.value = Tasks.launch(scope, null, null, AudioPlayTask(player, id, bytes, playing, job, null), 3)
                        } else {
                            val id = item.id
                            var message = error.message
                            // The fallback text is used when the load exception carries no
                            // message.
                            if (message == null) {
                                message = Strings.audioLoadFailed()
                            }
                            AudioPlayback.setError(player, job, playing, id, AudioError(message))
                        }
                    }
                }
                return unit
            }
            // Adds a bookmark with the captured name, kind and path. On resume the outcome is
            // unwrapped from the ResultBox. Afterwards it starts follow-up work without waiting
            // for it and returns unit at once.
            3 -> {
                val scope = spill4 as CoroutineScope
                val store = spill1 as BookmarkStore
                val added: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val name = spill0 as String?
                        val kind = spill2 as BookmarkKind
                        val path = spill3 as String?
                        label = 1
                        val call = store.add(name, kind, path, this)
                        if (call === suspended) {
                            return suspended
                        }
                        added = call
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        added = (result as ResultBox).value
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val snackbarHost = spill5 as SnackbarHost
                val error = ResultBox.exceptionOrNull(added)
                // If the add produced an exception, an ErrorSnackbarTask is launched in the scope
                // to show it.
                if (error != null) {
                    Tasks.launch(scope, null, null, ErrorSnackbarTask(snackbarHost, error, null, 0), 3)
                }
                // The store refresh on the io dispatcher is launched only when the add did not
                // produce a FailureOutcome.
                if (added !is FailureOutcome) {
                    Tasks.launch(scope, TaskDispatchers.io, null, BookmarkRefreshTask(store, null, 2), 2)
                }
                return unit
            }
            // Handles one HTTP response taken from spill0. A 3xx status puts the Location header
            // into the spill3 box and returns without calling the callback; for example 302 takes
            // this path. Any other status has its request URL checked, then the callback receives
            // the response and URL, and its result goes into the spill4 box. Statuses 299 and 400
            // both fall outside the range and are checked.
            4 -> {
                val target: ObjectBox
                val followed: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val response = spill0 as HttpResult
                        val code = response.status().code
                        if (300 <= code && code < 400) {
                            (spill3 as ObjectBox).value = response.headers().get("Location")
                            return unit
                        }
                        val url = response.call().request().url().text
                        // A parse exception becomes a FailureOutcome and then null, so an
                        // unparsable URL ends up in the rejection branch below instead of escaping
                        // as its original exception.
                        val parsed: Any? = try {
                            UrlBuilders.from(url).build()
                        } catch (e: Throwable) {
                            FailureOutcome(e)
                        }
                        val parsedUrl = (if (parsed is FailureOutcome) null else parsed) as ParsedUrl?
                        // Only http(s) addresses without user info are accepted
                        if (parsedUrl == null || !ArrayUtils.toSet(arrayOf("http", "https")).contains(parsedUrl.scheme.name)
                            || parsedUrl.user != null || parsedUrl.password != null
                        ) {
                            throw RequestException(RequestError.RedirectRejected)
                        }
                        target = spill4 as ObjectBox
                        val callback = spill5 as SuspendCallback
                        // The response is not needed after the callback, so spill0 is cleared and
                        // only the target box is kept in spill1 for label 1.
                        spill0 = null
                        spill1 = target
                        label = 1
                        val call = callback.invoke(response, url, this)
                        if (call === suspended) {
                            return suspended
                        }
                        followed = call
                    }
                    1 -> {
                        target = spill1 as ObjectBox
                        ResultSupport.throwOnFailure(result)
                        followed = result
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                target.value = followed
                return unit
            }
            5 -> {
                var last = spill3
                var returned: Any? = null
                val markers: MutableList<Any?>
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val items = spill4 as List<*>
                        markers = spill5 as ArrayList<Any?>
                        iterator = items.iterator()
                    }
                    1 -> {
                        last = spill0
                        iterator = spill2 as Iterator<*>
                        markers = spill1 as MutableList<Any?>
                        ResultSupport.throwOnFailure(result)
                        if (result as Boolean) {
                            markers.add(RangeMarker(1, 1, null))
                            spill3 = null
                            spill1 = markers
                            spill2 = iterator
                            spill0 = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                    2 -> {
                        iterator = spill2 as Iterator<*>
                        markers = spill1 as MutableList<Any?>
                        ResultSupport.throwOnFailure(result)
                        last = result
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return returned
                    }
                }
                if (!iterator.hasNext()) {
                    returned = last
                } else {
                    if (iterator.next() == null) {
                        spill3 = null
                        spill1 = markers
                        spill2 = iterator
                        spill0 = last
                        label = 1
                        throw NullPointerException()
                    }
                    Stubs.notImplemented()
                }
                return returned
            }
            // Loads an older page for the screen's device: at most 50 messages before the oldest
            // shown one, matched by timestamp and id. The page is reversed and placed before the
            // current list in the messages holder. Then the has-more flag in spill5 is set and the
            // loading flag in spill3 is cleared.
            6 -> {
                val messages = spill4 as StateHolder
                val page: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val client = spill1 as DeviceClient
                        val deviceId = (spill0 as DeviceMessageScreen).deviceId
                        val oldest = spill2 as DeviceMessage
                        val before = oldest.timestamp
                        val beforeId = oldest.id
                        label = 1
                        // The page size 50 must stay equal to the 50 compared against below.
                        // Otherwise the has-more flag would be computed from the wrong limit.
                        val call = client.messages().loadBefore(deviceId, before, beforeId, 50L, this)
                        if (call === suspended) {
                            return suspended
                        }
                        page = call
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        page = result
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val list = page as List<*>
                messages.value = ListUtils.plus(ListUtils.reversed(list), messages.value as List<*>)
                // A full page means older messages may still exist
                (spill5 as StateHolder).value = list.size.toLong() == 50L
                (spill3 as StateHolder).value = false
                return unit
            }
            // Sends the text to the target through the client, and the outcome is unwrapped from
            // the ResultBox at label 1. The sending flag in spill4 is cleared in every case.
            // Success also empties the input holder. Failure shows a snackbar with the described
            // error, and label 2 returns unit once the snackbar is done.
            7 -> {
                val sent: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val client = spill1 as DeviceClient
                        val target = spill0 as MessageTarget
                        val text = spill2 as String?
                        label = 1
                        val call = client.sendMessage(target, text, this)
                        if (call === suspended) {
                            return suspended
                        }
                        sent = call
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        sent = (result as ResultBox).value
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (spill4 as StateHolder).value = false
                if (sent !is FailureOutcome) {
                    (spill5 as StateHolder).value = ""
                    return unit
                }
                val snackbarHost = spill3 as SnackbarHost
                val message = ErrorText.describe(ResultBox.exceptionOrNull(sent))
                label = 2
                if (Snackbars.showDefault(snackbarHost, message, null, null, this, 14) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Checks each transfer with a TransferCheckTask started through async on the io
            // dispatcher, and waits for a whole chunk before starting the next. Results are
            // appended in chunk order, and the full list is returned. Example: 40 transfers make
            // chunks of 16, 16 and 8, with up to three suspensions and 40 results. An empty list
            // yields no chunks and returns an empty list.
            8 -> {
                var service = spill5 as TransferService
                val scope = spill0 as CoroutineScope
                val chunks: Iterator<*>
                val collected: MutableCollection<Any?>
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val transfers = spill4 as List<*>
                        val chunked = ListUtils.chunked(transfers, 16)
                        collected = ArrayList()
                        chunks = chunked.iterator()
                    }
                    1 -> {
                        chunks = spill3 as Iterator<*>
                        collected = spill2 as MutableCollection<Any?>
                        service = spill1 as TransferService
                        ResultSupport.throwOnFailure(result)
                        // On resume the results of the chunk that was being awaited are added
                        // here, before the loop moves on to the next chunk, so the order stays the
                        // same as the input.
                        MutableCollections.addAll(collected, result as Iterable<*>)
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Check the transfers in chunks of 16 running in parallel
                while (chunks.hasNext()) {
                    val chunk = chunks.next() as List<*>
                    val checks = ArrayList<Any?>(CollectionUtils.sizeOrDefault(chunk, 10))
                    for (transfer in chunk) {
                        checks.add(Tasks.async(scope, TaskDispatchers.io, TransferCheckTask(transfer as TransferTask, service, null, 26), 2))
                    }
                    // All four values are needed after awaitAll, so the scope, service, collected
                    // list and chunk iterator are saved before it.
                    spill0 = scope
                    spill1 = service
                    spill2 = collected
                    spill3 = chunks
                    label = 1
                    val awaited = Awaiting.awaitAll(checks, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    MutableCollections.addAll(collected, awaited as Iterable<*>)
                }
                return collected as List<*>
            }
            // Opens a favorite by passing its source, device id, path, name and directory flag,
            // together with the snackbar host, client, navigator, file operations and viewer, to
            // FavoriteScreen.openFavorite. The block waits for that call and returns unit.
            9 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val snackbarHost = spill0 as SnackbarHost
                        val client = spill2 as DeviceClient
                        val navigator = spill3 as ScreenNavigator
                        val operations = spill4 as FileOperations
                        val viewer = spill5 as ViewerLauncher
                        val favorite = spill1 as FavoriteItem
                        val source = favorite.source
                        val deviceId = favorite.deviceId
                        val path = favorite.path
                        val name = favorite.name
                        val isDirectory = favorite.isDirectory
                        label = 1
                        if (FavoriteScreen.openFavorite(snackbarHost, client, navigator, operations, viewer, source, deviceId, path, name, isDirectory, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Pipes the byte source through a TextStreamDecoder made from the codec, options and
            // line filter. A DecodingCollector writes into the sink taken from spill0, which
            // create filled from its value. Once collect finishes, bytes still held in the decoder
            // state are decoded, passed through process with true, re-encoded and written to the
            // sink. Nothing is written when the encoded tail is empty.
            10 -> {
                val sink = spill0 as ByteSink?
                val decoder: TextStreamDecoder
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val codec = spill2 as TextCodec
                        val options = spill3 as CodecOptions
                        val filter = spill4 as LineFilter
                        decoder = TextStreamDecoder(codec, options, filter)
                        val source = spill5 as ByteSource
                        val collector = DecodingCollector(decoder, sink, false, 6)
                        // The sink and decoder are kept across collect because the flush step
                        // below needs both.
                        spill0 = sink
                        spill1 = decoder
                        label = 1
                        if (source.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        decoder = spill1 as TextStreamDecoder
                        ResultSupport.throwOnFailure(result)
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Flush the bytes still buffered once the source has ended
                val state = decoder.state as DecoderState
                val pending = state.buffer as ByteArray
                // The buffer is replaced before decoding, so the leftover bytes are used once and
                // the decoder state is left empty.
                state.buffer = ByteArray(0)
                val text = decoder.process((state.codec as TextCodec).decode(pending, state.options as CodecOptions, false).text, true)
                val encoded = TextCodec.encode(decoder.codec as TextCodec, text, decoder.options as CodecOptions).bytes
                if (encoded.isEmpty()) {
                    return unit
                }
                // Nothing is needed after the write except returning unit at label 2, so the slots
                // are cleared before it.
                spill0 = null
                spill1 = null
                label = 2
                if (sink!!.write(encoded, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Clears the error holder, then applies the filter rules, and the outcome is unwrapped
            // from the ResultBox at label 1. On success a snackbar shows the applied count. Label
            // 2 is checked before the others because resuming after that snackbar only needs the
            // outcome saved in spill0. After either path, an exception in the outcome puts its
            // message, or a localized fallback, into the error holder.
            11 -> {
                val errorState = spill4 as StateHolder
                val applied: Any?
                if (label == 2) {
                    applied = spill0
                    ResultSupport.throwOnFailure(result)
                } else {
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            errorState.value = null
                            val store = spill1 as FilterStore
                            val input = spill2 as FilterInput
                            val settings = spill3 as FilterSettings
                            label = 1
                            val call = store.applyRules(input, settings, this)
                            if (call === suspended) {
                                return suspended
                            }
                            applied = call
                        }
                        1 -> {
                            ResultSupport.throwOnFailure(result)
                            applied = (result as ResultBox).value
                        }
                        else -> {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val snackbarHost = spill5 as SnackbarHost
                    if (applied !is FailureOutcome) {
                        val applyResult = applied as ApplyResult
                        val localized = Strings.localeTable[LocaleKeys.current()] as LocaleStrings?
                        val template: AppliedTemplate = if (localized != null) {
                            val selected = when (localized.languageIndex) {
                                0 -> LocaleStrings.appliedCountTemplate
                                else -> LocaleStrings.appliedCountTemplateAlt
                            }
                            selected ?: LocaleStrings.appliedCountTemplate
                        } else {
                            LocaleStrings.appliedCountTemplate
                        }
                        // The count is passed as a string argument into the pattern, for example
                        // count 3 becomes the argument "3".
                        val message = MessageFormatter.format(arrayOf(applyResult.count.toString()), template.pattern)
                        spill0 = applied
                        label = 2
                        if (Snackbars.showDefault(snackbarHost, message, null, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached right after the snackbar on success, and directly on failure, so only a
                // failed outcome changes the error holder.
                val error = ResultBox.exceptionOrNull(applied)
                if (error != null) {
                    var message = error.message
                    if (message == null) {
                        val localized = Strings.localeTable[LocaleKeys.current()] as LocaleStrings?
                        message = if (localized != null) {
                            localized.applyFailedMessage() ?: LocaleStrings.defaultApplyFailedMessage
                        } else {
                            LocaleStrings.defaultApplyFailedMessage
                        }
                    }
                    errorState.value = message
                }
                return unit
            }
            // Adds the pattern to a copy of the group's pattern list and stores it under the group
            // id, so the group object's own list is not changed. The pattern is added even if the
            // list already has it, and it may be null. The groups are then reloaded for the
            // screen's category and passed to the callback. The callback is saved in spill1 for
            // the second resume.
            12 -> {
                val group = spill2 as FilterGroup
                val repository = spill0 as FilterRepository
                val callback: TaskFunction1
                val groups: Any?
                if (label == 2) {
                    callback = spill1 as TaskFunction1
                    ResultSupport.throwOnFailure(result)
                    groups = result
                } else {
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            val patterns = ArrayList<Any?>(group.patterns)
                            patterns.add(spill5 as String?)
                            val id = group.id
                            label = 1
                            if (repository.updatePatterns(patterns, id, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> ResultSupport.throwOnFailure(result)
                        else -> {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    callback = spill3 as TaskFunction1
                    val categoryId = (spill4 as FileFilterManagerScreen).categoryId
                    spill1 = callback
                    label = 2
                    val call = repository.loadGroups(categoryId, this)
                    if (call === suspended) {
                        return suspended
                    }
                    groups = call
                }
                callback.invoke(groups)
                return unit
            }
            // Starts the engine on the captured files, target and conflict policy. The move flag
            // is true only for TransferAction.Move, and every other action copies. The listener
            // comes from spill0, which create filled from its value. The engine's TransferResult
            // is returned as is. Labels 1 and 2 only record which call was pending.
            13 -> {
                val policy = spill5 as ConflictPolicy
                val target = spill4 as TransferTarget
                val files = spill3 as ArrayList<*>
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val listener = spill0 as ProgressListener?
                        val action = spill1 as TransferAction
                        val engine = (spill2 as FileTransferModel).engine
                        if (action == TransferAction.Move) {
                            spill0 = null
                            label = 1
                            val moved = engine.start(files, target, policy, true, listener, this)
                            if (moved === suspended) {
                                return suspended
                            }
                            return moved as TransferResult?
                        }
                        spill0 = null
                        label = 2
                        val copied = engine.start(files, target, policy, false, listener, this)
                        if (copied === suspended) {
                            return suspended
                        }
                        return copied as TransferResult?
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        return result as TransferResult?
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return result as TransferResult?
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Lists a path in a share and returns a ResultBox. Every failure becomes a
            // FailureOutcome inside it, except cancellation, which is rethrown. It checks that the
            // provider is available, normalizes the path and lists the shared roots. A non-root
            // path must equal, or lie under, one of the root directories and contain no ".."
            // segment. Then it lists the root (label 2) or the path (label 3) and tags each entry
            // with the share.
            14 -> {
                val state = label
                var provider: ShareProvider? = null
                var location: ShareLocation? = null
                var path: String? = null
                when (state) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        provider = spill4 as ShareProvider?
                        location = spill5 as ShareLocation?
                    }
                    1 -> {
                        path = spill3 as String?
                        location = spill2 as ShareLocation?
                        provider = spill1 as ShareProvider?
                    }
                    // Labels 2 and 3 differ only in which listing call was pending, so their
                    // resumes share the unwrap code below.
                    2, 3 -> {
                        location = spill2 as ShareLocation?
                        provider = spill1 as ShareProvider?
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val entries: Any? = try {
                    val listed: Any?
                    if (state == 2 || state == 3) {
                        ResultSupport.throwOnFailure(result)
                        listed = (result as ResultBox).value
                    } else {
                        val roots: Any?
                        if (state == 1) {
                            ResultSupport.throwOnFailure(result)
                            roots = (result as ResultBox).value
                        } else {
                            val requestedPath = spill0 as String?
                            if (provider == null || !provider.isAvailable()) {
                                throw IllegalStateException(Strings.shareUnavailable().toString())
                            }
                            // Example: "/docs/" becomes "/docs". "/" becomes "", which is turned
                            // back into "/" below so that the root stays addressable.
                            path = CollectionUtils.stripSuffix(requestedPath, "/")
                            if (path == "") {
                                path = "/"
                            }
                            spill0 = null
                            spill1 = provider
                            spill2 = location
                            spill3 = path
                            label = 1
                            // This first listing supplies the shared roots for the membership
                            // check. It is made for every request, including "/".
                            val call = provider.listRoot(this)
                            if (call === suspended) {
                                return suspended
                            }
                            roots = call
                        }
                        ResultSupport.throwOnFailure(roots)
                        val directories = ArrayList<Any?>()
                        for (root in roots as Iterable<*>) {
                            if ((root as FileEntry).isDirectory) {
                                directories.add(root)
                            }
                        }
                        // A path other than the root must lie in one of the shared directories
                        if (!CoreChecks.areEqual(path, "/")) {
                            var shared = false
                            for (directory in directories) {
                                val directoryPath = CollectionUtils.stripSuffix((directory as FileEntry).path, "/")
                                // Example: with a root "/docs/", which is trimmed to "/docs", the
                                // path "/docs/a" passes. "/docs2" fails because the prefix must be
                                // "/docs/". "/docs/../x" fails because of its ".." segment.
                                if (!hasParentSegment(path) && (CoreChecks.areEqual(path, directoryPath)
                                    || StringMatching.startsWith(path, directoryPath + "/", false))
                                ) {
                                    shared = true
                                    break
                                }
                            }
                            if (!shared) {
                                throw IllegalArgumentException(Strings.pathNotShared().toString())
                            }
                        }
                        val call = if (CoreChecks.areEqual(path, "/")) {
                            spill0 = null
                            spill1 = provider
                            spill2 = location
                            spill3 = null
                            label = 2
                            provider!!.listRoot(this)
                        } else {
                            spill0 = null
                            spill1 = provider
                            spill2 = location
                            spill3 = null
                            label = 3
                            provider!!.list(path, this)
                        }
                        if (call === suspended) {
                            return suspended
                        }
                        listed = call
                    }
                    ResultSupport.throwOnFailure(listed)
                    val files = listed as List<*>
                    // Availability is checked again after listing, so a provider that went away
                    // during the listing yields a failure instead of entries.
                    if (!provider!!.isAvailable()) {
                        throw IllegalStateException(Strings.shareUnavailable().toString())
                    }
                    val shared = ArrayList<Any?>(CollectionUtils.sizeOrDefault(files, 10))
                    for (file in files) {
                        // Each entry is copied with its source set to FileSource.Share and the
                        // location's shareId, so later code can tell share entries apart.
                        shared.add(
                            FileEntry.copyWith(
                                file as FileEntry, null, null, false, false, null, null, 0L, 0L, 0L, FileSource.Share,
                                location!!.shareId, false, false, null, 129535
                            )
                        )
                    }
                    shared
                } catch (e: Throwable) {
                    FailureOutcome(e)
                }
                val error = ResultBox.exceptionOrNull(entries)
                // Cancellation is rethrown so that cancelling the caller is not returned as an
                // ordinary failed result.
                if (error is CancellationException) {
                    throw error
                }
                return ResultBox(entries)
            }
            // Formats a localized delete-count message from the number of records, using the same
            // primary-or-alternate template choice as the filter block. It then opens the delete
            // confirmation for the records, with a ShareDeleteTask over the actions and the three
            // holders to run on confirm. The block waits for the dialog and returns unit.
            16 -> {
                val records = spill0 as ArrayList<*>
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val snackbarHost = spill1 as SnackbarHost
                        val localized = Strings.localeTable[LocaleKeys.current()] as LocaleStrings?
                        val template: MessageTemplate = if (localized != null) {
                            val selected = when (localized.languageIndex) {
                                0 -> LocaleStrings.deleteCountTemplate
                                else -> LocaleStrings.deleteCountTemplateAlt
                            }
                            selected ?: LocaleStrings.deleteCountTemplate
                        } else {
                            LocaleStrings.deleteCountTemplate
                        }
                        val message = MessageFormatter.format(arrayOf(records.size.toString()), template.pattern)
                        val actions = spill2 as ShareRecordActions
                        val first = spill4 as StateHolder
                        val second = spill5 as StateHolder
                        val third = spill3 as StateHolder
                        val onConfirm = ShareDeleteTask(actions, first, second, third, null, 0)
                        label = 1
                        if (ConfirmDialogs.confirmDelete(snackbarHost, records, message, onConfirm, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Switch ids 17 to 28 run in private methods that use the same label and spill slots
            // as the branches above.
            17 -> return confirmDeleteRecord(result)
            18 -> return deleteRecords(result)
            19 -> return confirmRemoveRecords(result)
            20 -> return countEntries(result)
            21 -> return waitForTransfer(result)
            22 -> return restoreLocation(result)
            23 -> return resumePending(result)
            24 -> return runFileOperation(result)
            25 -> return openDirectory(result)
            26 -> return loadServers(result)
            27 -> return runMcpAction(result)
            28 -> return refreshServers(result)
            else -> {
                // Sets the loading flag and runs the load function. On success it stores the
                // config and shows the config's error message if that message is not blank. An
                // exception while loading, storing or reading the message sets failed, which shows
                // the generic request-failed message. The loading flag is cleared on every exit,
                // including when showing that message throws.
                val snackbarHost = spill3 as SnackbarHost
                val scope = spill2 as CoroutineScope
                val config = spill0 as StateHolder
                val loading = spill5 as StateHolder
                var target = config
                var loaded: Any? = null
                var failed = false
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        loading.value = true
                        try {
                            val load = spill1 as TaskFunction1
                            // spill4 holds the target holder across the suspension, and it is the
                            // same config holder, which label 1 restores.
                            spill4 = config
                            label = 1
                            loaded = load.invoke(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            target = config
                        } catch (e: Throwable) {
                            failed = true
                        }
                    }
                    1 -> {
                        target = spill4 as StateHolder
                        try {
                            ResultSupport.throwOnFailure(result)
                            loaded = result
                        } catch (e: Throwable) {
                            failed = true
                        }
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!failed) {
                    try {
                        // A result of the wrong type throws here and is handled as a failure like
                        // a load exception.
                        target.value = loaded as McpServerConfig?
                        val errorMessage = (config.value as McpServerConfig).errorMessage
                        if (errorMessage != null && !StringChecks.isBlank(errorMessage)) {
                            McpManageScreen.showMessage(scope, snackbarHost, errorMessage)
                        }
                    } catch (e: Throwable) {
                        failed = true
                    }
                }
                if (failed) {
                    try {
                        McpManageScreen.showMessage(scope, snackbarHost, Strings.mcpRequestFailed())
                    } catch (e: Throwable) {
                        loading.value = false
                        throw e
                    }
                }
                loading.value = false
                return unit
            }
        }
    }

    /**
     * Confirms deleting one share record. The id list holds only its id, the message is built from
     * its name, and the confirm action is a ShareDeleteTask variant over the actions and the three
     * holders. The method waits for the dialog and returns unit.
     */
    private fun confirmDeleteRecord(result: Any?): Any? {
        val record = spill0 as ShareRecord
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val snackbarHost = spill1 as SnackbarHost
                val ids = CollectionUtils.listOfOne(record.id)
                val template = Strings.deleteSingleTemplate()
                val message = MessageFormatter.format(arrayOf(record.name), template.pattern)
                val onConfirm = ShareDeleteTask(spill2 as ShareRecordActions, spill4 as StateHolder, spill5 as StateHolder, spill3 as StateHolder, null, 1)
                label = 1
                if (ConfirmDialogs.confirmDelete(snackbarHost, ids, message, onConfirm, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultSupport.throwOnFailure(result)
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Deletes the records one at a time. It awaits each repository call before the next and passes
     * the key's two parts with every record id. Actions, key and iterator are saved before each
     * await so that label 1 can continue with the next record. An empty collection returns unit
     * with no calls. A failed await throws at throwOnFailure on resume, so the remaining records
     * are not deleted.
     */
    private fun deleteRecords(result: Any?): Any? {
        val iterator: Iterator<*>
        val key: Pair<*, *>
        val actions: ShareRecordActions
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val records = spill3 as Collection<*>
                actions = spill4 as ShareRecordActions
                key = spill5 as Pair<*, *>
                iterator = records.iterator()
            }
            1 -> {
                iterator = spill2 as Iterator<*>
                key = spill0 as Pair<*, *>
                actions = spill1 as ShareRecordActions
                ResultSupport.throwOnFailure(result)
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (iterator.hasNext()) {
            val record = iterator.next() as ShareRecord
            val call = actions.repository.deleteRecord(key.first, key.second, record.id)
            spill1 = actions
            spill0 = key
            spill2 = iterator
            label = 1
            if (CallAwait.await(call, this) === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        return UnitValue.instance
    }

    /**
     * Shows a snackbar with the removed-records count and a confirm action, and waits for the
     * outcome. Only ActionPerformed removes the records from both share lists and recalculates the
     * select-all state. Any other outcome, such as a dismissal, leaves both lists unchanged.
     */
    private fun confirmRemoveRecords(result: Any?): Any? {
        val records = spill0 as ArrayList<*>
        val outcome: Any?
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val snackbarHost = spill1 as SnackbarHost
                val localized = Strings.localeTable[LocaleKeys.current()] as LocaleStrings?
                val template = localized?.removedRecordsTemplate() ?: LocaleStrings.defaultRemovedRecordsTemplate
                val message = MessageFormatter.format(arrayOf(records.size.toString()), template.pattern)
                val actionLabel = Strings.confirmLabel()
                label = 1
                val call = Snackbars.show(snackbarHost, message, actionLabel, true, SnackbarLength.Short, this)
                if (call === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
                outcome = call
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                outcome = result
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if ((outcome as SnackbarOutcome?) === SnackbarOutcome.ActionPerformed) {
            (spill2 as StateList).removeAll(ListUtils.toSet(records))
            (spill3 as StateList).removeAll(ListUtils.toSet(records))
            FileShareScreen.updateSelectAllState(spill5 as ShareListState, spill4 as StateHolder)
        }
        return UnitValue.instance
    }

    /**
     * Adds a batch of entries to three running totals held in boxes. The file count grows by the
     * batch size. The unit count grows by 1 per directory or per entry without a positive size,
     * and by chunkCount() for other entries. The byte count grows by the sizes of the entries the
     * FilePredicate keeps. Example: a directory, an empty file and a file with chunkCount 3 add
     * 1+1+3=5 units. An empty batch changes nothing and reports nothing.
     */
    private fun countEntries(result: Any?): Any? {
        val unitCount = spill2 as LongBox
        val fileCount = spill1 as IntBox
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val entries = spill0 as List<*>
                if (!entries.isEmpty()) {
                    val previousFiles = fileCount.value
                    fileCount.value = entries.size + previousFiles
                    val previousUnits = unitCount.value
                    var addedUnits = 0L
                    for (item in entries) {
                        val entry = item as FileEntry
                        var units = 1L
                        if (!entry.isDirectory && entry.size > 0L) {
                            units = entry.chunkCount()
                        }
                        addedUnits += units
                    }
                    unitCount.value = previousUnits + addedUnits
                    val byteCount = spill3 as LongBox
                    val previousBytes = byteCount.value
                    val files = FilteredIterator(Sequences.filter(ListSequence(0, entries), FilePredicate(0.toByte(), 6)))
                    var addedBytes = 0L
                    while (files.hasNext()) {
                        var size = (files.next() as FileEntry).size
                        // A negative size counts as 0, so sizes 100 and -1 add 100 to the byte
                        // total.
                        if (size < 0L) {
                            size = 0L
                        }
                        addedBytes += size
                    }
                    byteCount.value = previousBytes + addedBytes
                    val progress = spill5 as TaskFunction2
                    val totalUnits = unitCount.value
                    val title = spill4 as String?
                    val detail = CountFormat.format(fileCount.value, Strings.progressCountLabel())
                    spill0 = null
                    label = 1
                    // Progress is reported as 0 done out of the running unit total. Because the
                    // boxes keep totals from earlier calls, each report covers all batches so far.
                    if (FileEntry.reportProgress(progress, 0L, totalUnits, title, detail, this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> ResultSupport.throwOnFailure(result)
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * While the scope is active and the queue has not finished the job, it looks for a transfer
     * with the id in spill5 that is still running. While one is found it waits 300 ms and checks
     * again. Once none is found it records the error from spill3 and the message, sets FAILURE,
     * completes the job with false and stops. Labels 0 and 1 share the code because only the scope
     * is restored.
     */
    private fun waitForTransfer(result: Any?): Any? {
        val message = spill4 as String?
        val job = spill2 as TransferJob
        val context = spill1 as TransferContext
        val queue = context.queue
        val scope = spill0 as CoroutineScope
        if (label != 0 && label != 1) {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultSupport.throwOnFailure(result)
        // The condition is checked again after each delay, so cancellation or completion elsewhere
        // ends the wait without marking a failure.
        while (CoreChecks.isActive(scope) && !queue.isFinished(job.id)) {
            val transfers = context.state.transfers
            val transferId = spill5 as String?
            var running = false
            val iterator = transfers.listIterator()
            while (iterator.hasNext()) {
                val transfer = iterator.next() as TransferTask
                if (CoreChecks.areEqual(transfer.id, transferId) && transfer.isRunning()) {
                    running = true
                    break
                }
            }
            if (running) {
                // Check again while a matching transfer is still running
                val wait = DurationSupport.toDuration(300, DurationUnitKind.MILLISECONDS)
                spill0 = scope
                label = 1
                if (Delays.delay(wait, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
                continue
            }
            // Error, status and completion are applied in this order, so the job already carries
            // its error and status when it is completed.
            queue.setError(job, spill3 as String?, message)
            queue.setStatus(job, TransferStatus.FAILURE)
            queue.complete(job, message, false)
            break
        }
        return UnitValue.instance
    }

    /**
     * Restores browsing for a location. Label 0 emits the selected location, then roots are loaded
     * at label 2. The method stops if the load failed or the current location has changed.
     * Otherwise it refreshes bookmarks (3), picks a root, and for a DeviceLocation emits the home
     * path (4) or the first root (5). Last it emits a path or reloads (6–9). Labels 6 to 9 only
     * return unit.
     */
    private fun restoreLocation(result: Any?): Any? {
        val location = spill4 as StorageLocation?
        val model = spill2 as FileBrowserModel
        val bookmarks = model.bookmarks
        val pathEvents = model.pathEvents
        val state = label
        val unit = UnitValue.instance
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var preferred: String?
        val roots: List<*>
        when (state) {
            0, 1, 2, 3, 4, 5 -> {
            }
            6, 7, 8, 9 -> {
                ResultSupport.throwOnFailure(result)
                return unit
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Resuming after the device path emission restores the preferred path and roots, and skips
        // straight to the final emission.
        if (state == 4 || state == 5) {
            preferred = spill0 as String?
            roots = spill1 as List<*>
            ResultSupport.throwOnFailure(result)
        } else {
            if (state == 3) {
                roots = spill1 as List<*>
                ResultSupport.throwOnFailure(result)
            } else {
                val loaded: Any?
                if (state == 2) {
                    ResultSupport.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    if (state == 0) {
                        val locationEvents = model.locationEvents
                        val selected = spill3 as StorageLocation?
                        label = 1
                        if (locationEvents.emit(selected, this) === suspended) {
                            return suspended
                        }
                    }
                    val loadRoots = model.loadRoots
                    label = 2
                    val call = loadRoots.run(this)
                    if (call === suspended) {
                        return suspended
                    }
                    loaded = call
                }
                val value = (loaded as ResultBox).value
                if (ResultBox.exceptionOrNull(value) != null) {
                    return unit
                }
                roots = value as List<*>
                // Stop when another location was chosen meanwhile
                if (model.currentLocation.current() !== location) {
                    return unit
                }
                // The roots are saved so that label 3 can continue with them after the bookmark
                // refresh.
                spill1 = roots
                label = 3
                if (bookmarks.refresh(this) === suspended) {
                    return suspended
                }
            }
            preferred = spill5 as String?
            val saved = model.savedPaths.lookup(location) as String?
            if (preferred == null || StringChecks.isBlank(preferred)) {
                preferred = null
            }
            if (preferred == null) {
                preferred = if (saved != null && !StringChecks.isBlank(saved)) {
                    saved
                } else {
                    null
                }
            }
            if (!roots.isEmpty()) {
                val root: RootEntry
                if (preferred != null) {
                    var match: Any? = null
                    for (candidate in roots) {
                        if (StringMatching.startsWith(preferred, (candidate as RootEntry).path, false)) {
                            match = candidate
                            break
                        }
                    }
                    // The chosen root is the first one whose path is a prefix of the preferred
                    // path. Example: preferred "/a/b" with roots "/x" and "/a" picks "/a". If
                    // nothing matches, the first root is used.
                    root = (match as RootEntry?) ?: (ListUtils.first(roots) as RootEntry)
                } else {
                    root = ListUtils.first(roots) as RootEntry
                }
                model.selectedRoot.update(root)
            }
            // For a device location the home bookmark's path is emitted before the final emission
            // below. When there is no home bookmark, the first root's path is emitted instead, if
            // any roots exist.
            if (location is DeviceLocation) {
                var found: Any? = null
                val iterator = bookmarks.items.listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if ((item as Bookmark).kind == BookmarkKind.Home) {
                        found = item
                        break
                    }
                }
                val home = found as Bookmark?
                if (home != null) {
                    val homePath = home.path
                    spill1 = roots
                    spill0 = preferred
                    label = 4
                    if (pathEvents.emit(homePath, this) === suspended) {
                        return suspended
                    }
                } else if (!roots.isEmpty()) {
                    val firstPath = (ListUtils.first(roots) as RootEntry).path
                    spill1 = roots
                    spill0 = preferred
                    label = 5
                    if (pathEvents.emit(firstPath, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
        // A preferred path wins over every location type. Without one, a share opens at "/", a
        // path location opens at its first root or its rootPath, and any other location reloads
        // the model.
        if (preferred != null) {
            spill1 = null
            spill0 = null
            label = 6
            if (pathEvents.emit(preferred, this) !== suspended) {
                return unit
            }
        } else if (location is ShareLocation) {
            spill1 = null
            spill0 = null
            label = 7
            if (pathEvents.emit("/", this) !== suspended) {
                return unit
            }
        } else if (location is PathLocation) {
            var path = location.rootPath
            val firstRoot = ListUtils.firstOrNull(roots) as RootEntry?
            if (firstRoot != null) {
                val rootPath = firstRoot.path
                if (rootPath != null) {
                    path = rootPath
                }
            }
            spill1 = null
            spill0 = null
            label = 8
            if (pathEvents.emit(path, this) !== suspended) {
                return unit
            }
        } else {
            val reload = model.reload
            spill1 = null
            spill0 = null
            label = 9
            if (reload.run(this) !== suspended) {
                return unit
            }
        }
        return suspended
    }

    /**
     * Takes the mutex, removes the pending pair stored under the entry's path, and releases the
     * mutex in finally even if the removal throws. When a pair was found, the callback runs with
     * its two values after the lock is released, so the lock covers only the map access. A path
     * with no pending pair returns unit without calling the callback.
     */
    private fun resumePending(result: Any?): Any? {
        val entry = spill0 as FileEntry?
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val pendingByPath: MutableMap<Any?, Any?>
        val lock: TaskLock
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val mutex = spill3 as TaskMutex
                pendingByPath = spill5 as LinkedHashMap<Any?, Any?>
                spill0 = entry
                spill1 = mutex
                spill2 = pendingByPath
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
                lock = mutex
            }
            1 -> {
                pendingByPath = spill2 as LinkedHashMap<Any?, Any?>
                lock = spill1 as TaskMutex
                ResultSupport.throwOnFailure(result)
            }
            2 -> {
                ResultSupport.throwOnFailure(result)
                return UnitValue.instance
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val pending = try {
            pendingByPath.remove(entry!!.path) as PendingPair?
        } finally {
            lock.unlock(null)
        }
        if (pending != null) {
            val callback = spill4 as SuspendCallback
            val first = pending.first
            val second = pending.second
            spill0 = null
            spill1 = null
            spill2 = null
            label = 2
            if (callback.invoke(first, second, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }

    /**
     * Copies (ordinal 0, label 4) or moves (ordinal 1, label 1) the target text's value to the
     * path, and the resumed outcome is unwrapped from the ResultBox. If the outcome is not a
     * FailureOutcome, the file list is refreshed and the outcome is saved in spill0. If it holds
     * an exception, a short snackbar shows the message. Copy and move have separate labels (5/6
     * and 2/3) so that each resume knows isCopy.
     */
    private fun runFileOperation(result: Any?): Any? {
        val path = spill3 as String?
        val target = spill4 as TextState
        val operations = spill2 as FileOperations
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val outcome: Any?
        val isCopy: Boolean
        var refreshed = false
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                when ((spill1 as TransferMode).ordinal) {
                    0 -> {
                        val value = target.value as String?
                        label = 4
                        val call = operations.copyTo(value, path, this)
                        if (call === suspended) {
                            return suspended
                        }
                        outcome = call
                        isCopy = true
                    }
                    1 -> {
                        val value = target.value as String?
                        label = 1
                        val call = operations.moveTo(value, path, this)
                        if (call === suspended) {
                            return suspended
                        }
                        outcome = call
                        isCopy = false
                    }
                    else -> {
                        BranchChecks.noMatch()
                        return null
                    }
                }
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                outcome = (result as ResultBox).value
                isCopy = false
            }
            2 -> {
                outcome = spill0
                ResultSupport.throwOnFailure(result)
                refreshed = true
                isCopy = false
            }
            3, 6 -> {
                ResultSupport.throwOnFailure(result)
                return UnitValue.instance
            }
            4 -> {
                ResultSupport.throwOnFailure(result)
                outcome = (result as ResultBox).value
                isCopy = true
            }
            5 -> {
                outcome = spill0
                ResultSupport.throwOnFailure(result)
                refreshed = true
                isCopy = true
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The refreshed flag is true only when resuming from the refresh, so the refresh runs once
        // per operation.
        if (!refreshed && outcome !is FailureOutcome) {
            spill0 = outcome
            label = if (isCopy) 5 else 2
            if (operations.refresh(this) === suspended) {
                return suspended
            }
        }
        val snackbarHost = spill5 as SnackbarHost
        val error = ResultBox.exceptionOrNull(outcome)
        if (error != null) {
            var message = error.message
            if (message == null) {
                // The generic unknown-error text is used when the exception has no message.
                message = Strings.unknownError()
            }
            spill0 = outcome
            label = if (isCopy) 6 else 3
            if (Snackbars.showDefault(snackbarHost, message, null, SnackbarLength.Short, this, 2) === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }

    /**
     * Opens a directory through the mount in five steps: set the trimmed path and check access
     * (1), resolve (2), look up the entry (3), open it (4) and verify its path (5). The state
     * comparisons let a resume at label k skip the steps before it. For example, label 3 unwraps
     * the entry from the ResultBox and goes on to open. Any exception becomes a FailureOutcome
     * inside the returned ResultBox.
     */
    private fun openDirectory(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        var mount: MountedDirectory? = null
        var directoryPath: String? = null
        var entry: FileEntry? = null
        when (state) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                directoryPath = spill4 as String?
                mount = spill5 as MountedDirectory
            }
            1 -> {
                mount = spill1 as MountedDirectory
                directoryPath = spill0 as String?
            }
            2, 3 -> mount = spill0 as MountedDirectory
            4 -> entry = spill2 as FileEntry
            5 -> {
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val opened: Any? = try {
            if (state != 0) {
                ResultSupport.throwOnFailure(result)
            }
            var step: Any? = result
            if (state == 0) {
                // Only the trimmed path goes to setPath and the access check. resolve below
                // receives the untrimmed directoryPath.
                val trimmed = CollectionUtils.stripSuffix(directoryPath, File.separator)
                mount!!.setPath(trimmed)
                spill3 = null
                spill0 = directoryPath
                spill1 = mount
                spill2 = null
                label = 1
                step = AccessPolicy.isDenied(AccessLevel.Allowed, trimmed)
                if (step === suspended) {
                    return suspended
                }
            }
            if (state <= 1) {
                // A true answer from the access check ends the chain with a PermissionDenied
                // failure before anything is resolved.
                if (step as Boolean) {
                    throw FileOperationException(FileErrorCode.PermissionDenied, Strings.permissionDenied())
                }
                spill3 = null
                spill0 = mount
                spill1 = null
                spill2 = null
                label = 2
                step = mount!!.resolve(directoryPath, false, this)
                if (step === suspended) {
                    return suspended
                }
            }
            if (state <= 2) {
                val resolved = step as String?
                spill3 = null
                spill0 = mount
                spill1 = null
                spill2 = null
                label = 3
                step = AccessPolicy.lookupEntry(resolved, this)
                if (step === suspended) {
                    return suspended
                }
            } else if (state == 3) {
                step = (step as ResultBox).value
            }
            if (state <= 3) {
                ResultSupport.throwOnFailure(step)
                entry = step as FileEntry
                spill3 = null
                spill0 = null
                spill1 = null
                spill2 = entry
                label = 4
                if (mount!!.open(entry, this) === suspended) {
                    return suspended
                }
            }
            if (state <= 4) {
                val entryPath = entry!!.path
                spill3 = null
                spill0 = null
                spill1 = null
                spill2 = null
                label = 5
                step = FileChecks.verify(entryPath)
                if (step === suspended) {
                    return suspended
                }
            } else {
                step = (step as ResultBox).value
            }
            ResultSupport.throwOnFailure(step)
            step as Boolean
        } catch (e: Throwable) {
            FailureOutcome(e)
        }
        return ResultBox(opened)
    }

    /**
     * Puts the entry's config into the selected holder, then lists the servers into the list
     * holder. A thrown exception, or a result that is not a list, becomes a FailureOutcome. In
     * that case EmptyItems is stored, so the list is emptied without any message.
     */
    private fun loadServers(result: Any?): Any? {
        val target: StateHolder
        var servers: Any?
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val selected = spill5 as StateHolder
                val config = (spill1 as McpServerEntry).config
                selected.value = config
                target = spill3 as StateHolder
                val repository = spill2 as McpRepository
                servers = try {
                    spill0 = null
                    spill4 = target
                    label = 1
                    repository.listServers(this)
                } catch (e: Throwable) {
                    FailureOutcome(e)
                }
                if (servers === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                target = spill4 as StateHolder
                servers = try {
                    ResultSupport.throwOnFailure(result)
                    result
                } catch (e: Throwable) {
                    FailureOutcome(e)
                }
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (servers !is FailureOutcome) {
            servers = try {
                servers as List<*>?
            } catch (e: Throwable) {
                FailureOutcome(e)
            }
        }
        val list = (if (servers is FailureOutcome) EmptyItems.instance else servers) as List<*>?
        target.value = list
        return UnitValue.instance
    }

    /**
     * Wraps the repository, draft, scopes, snackbar host and state holder in an McpActionTask, and
     * runs it through ErrorReporting.runReporting with the snackbar host. It waits for that run
     * and returns unit.
     */
    private fun runMcpAction(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val scope = spill0 as CoroutineScope?
                val snackbarHost = spill1 as SnackbarHost
                val action = McpActionTask(
                    scope, spill2 as McpRepository, spill3 as McpServerDraft, spill5 as CoroutineScope, snackbarHost,
                    spill4 as StateHolder, null, 6
                )
                spill0 = null
                label = 1
                if (ErrorReporting.runReporting(snackbarHost, action, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultSupport.throwOnFailure(result)
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Lists the servers into the server-list holder. spill4 and target refer to the same holder as
     * spill5. A thrown exception or a wrong result type counts as failure.
     */
    private fun refreshServers(result: Any?): Any? {
        val servers = spill5 as StateHolder
        val target: StateHolder
        var loaded: Any?
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val repository = spill1 as McpRepository
                target = servers
                loaded = try {
                    spill0 = null
                    spill4 = servers
                    label = 1
                    repository.listServers(this)
                } catch (e: Throwable) {
                    FailureOutcome(e)
                }
                if (loaded === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                target = spill4 as StateHolder
                loaded = try {
                    ResultSupport.throwOnFailure(result)
                    result
                } catch (e: Throwable) {
                    FailureOutcome(e)
                }
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (loaded !is FailureOutcome) {
            loaded = try {
                loaded as List<*>?
            } catch (e: Throwable) {
                FailureOutcome(e)
            }
        }
        val scope = spill2 as CoroutineScope
        val snackbarHost = spill3 as SnackbarHost
        // On failure keep the current list and report the error
        if (ResultBox.exceptionOrNull(loaded) != null) {
            McpManageScreen.showMessage(scope, snackbarHost, Strings.mcpRequestFailed())
            // On failure the holder's current value is written back into it, so the displayed list
            // stays the same.
            loaded = servers.value as List<*>?
        }
        target.value = loaded as List<*>?
        return UnitValue.instance
    }
}
