/*
 * Holds the step-by-step bodies of one resumable task object whose behaviour is picked by its kind
 * number, covering work such as action menus, share links, transfers, feedback upload, link lookup
 * and an SFTP connection. invokeSuspend branches first on kind and then on label, and four kinds
 * hand off to the private helpers. Each step stores the next label before a call that may return
 * COROUTINE_SUSPENDED, so a later resume with the result in p1 lands on the following branch.
 * owner, arg and label are the only state the steps share. create makes a fresh instance with the
 * same owner and arg for a new completion, and that instance starts at label 0.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import java.security.Security
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.math.abs

// Bodies of TaskCoroutine2 that nothing in the build constructs (body 23, the MCP server restart
// with new settings, is built), moved unchanged; kept out of the build.
class TaskCoroutine2OtherKinds {
    /**
     * Kind 18 captures only the session, as arg. owner stays unset here and the block itself fills
     * it at the first step, so the session can be read back after a suspension.
     */
    constructor(arg: ShareSession?, completion: Continuation2?) : super(1, completion) {
        kind = 18
        this.arg = arg
    }


    /**
     * Body for kind 27. It builds a share-links path from the captured string id, sends it through
     * the owner's sendRequest with the DELETE method constant, and returns Unit once the request
     * completes. The response value is discarded.
     */
    private fun fetchShareLink(res: Any?): Any? {
        val cl = ApiClientSpec.METHOD_DELETE
        run {
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(res)
                    val self = owner as SeafileFileSystem
                    // The path segments are api, v2.1, share-links and the id from arg, with an
                    // empty query map.
                    val url = self.buildUrl(arrayOf("api", "v2.1", "share-links", arg as String?), EmptyMaps.EMPTY)
                    // label is set before the call, so if sendRequest suspends, the resume enters
                    // branch 1 instead of repeating the request.
                    label = 1
                    val res = self.sendRequest(cl, url, null, this)
                    // The suspension marker is compared by identity, and returning it tells the
                    // caller that the result will arrive later through a resume.
                    if (res === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED

                }

                // On resume the only work left is to surface a failed result; a successful
                // response is ignored.
                1 -> ResultKt.throwOnFailure(res)
                else -> {
                    // No step of this body stores any other label, so reaching here is reported
                    // through Preconditions.fail. The null return follows only if fail returns.
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
        return Unit
    }

    /**
     * Body for kind 26. It installs ctx.state as the owner's current state and carries the
     * acquired and enabled flags of the previous state onto it. It then runs a ReplayBlock through
     * ctx.runner and waits for it, discarding the runner's result.
     */
    private fun restoreState(res: Any?): Any? {
        val ctx = arg as SyncPrefs2
        val owner = this.owner as GlobalLock
        run {
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(res)
                    val a = ctx.state
                    val c = owner.current
                    // The swap happens before the flags are copied, so c still refers to the old
                    // state. For example, an old state with acquired true and enabled false leads
                    // to acquire() alone on the new one.
                    owner.current = a
                    // When the previous state is not ExtraFlags, including null, the new state
                    // keeps whatever flags it already had.
                    if (c is ExtraFlags) {
                        if (c.acquired) a.acquire()
                        if (c.enabled)  a.enable()
                    }
                    val b = ctx.runner
                    // ReplayBlock is built with tag 11 and captures both the lock owner and the
                    // prefs, so the runner acts on the newly installed state.
                    val act = ReplayBlock(11, owner, ctx)
                    label = 1
                    val res = b.run(act, this)
                    if (res === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED

                }

                1 -> ResultKt.throwOnFailure(res)
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
        return Unit
    }

    /**
     * Returns a new instance bound to the given completion, with the same owner and arg and a
     * label starting at 0, so each run has its own progress. Casts check that the captured values
     * match the kind; a mismatching value throws ClassCastException here. The else branch builds a
     * kind 29 block from a FileStore owner and an Endpoint arg.
     */
    override fun create(completion: Continuation2): Continuation2 {
        return when (kind) {
            0 -> TaskCoroutine2(owner as SwipeAnchorState?, arg as Transformer2?, completion, 0)
            1 -> TaskCoroutine2(owner as TextActionModeHost?, arg as MenuRequest?, completion, 1)
            2 -> TaskCoroutine2(owner as ActiveRequestHolder?, arg as PendingRequest?, completion, 2)
            3 -> TaskCoroutine2(owner as SyncOptions?, arg as WorkerSession?, completion, 3)
            4 -> TaskCoroutine2(owner as SuspendTransformer?, arg as StepResult?, completion, 4)
            5 -> TaskCoroutine2(owner as WorkerSession?, arg as SuspendTransformer?, completion, 5)
            6 -> TaskCoroutine2(owner as LookupService?, arg as KeyRef?, completion, 6)
            7 -> TaskCoroutine2(owner as LookupService?, arg as String?, completion, 7)
            8 -> TaskCoroutine2(owner as ScopedStore?, arg as RecordRef?, completion, 8)
            9 -> TaskCoroutine2(owner as Holder?, arg as Holder?, completion, 9)
            10 -> TaskCoroutine2(owner as TransferRequest?, arg as TransferListener?, completion, 10)
            11 -> TaskCoroutine2(owner as ShareLinkService?, arg as String?, completion, 11)
            12 -> TaskCoroutine2(owner as FlowSource?, arg as Transformer?, completion, 12)
            13 -> TaskCoroutine2(owner as FeedbackSender?, arg as FeedbackPayload?, completion, 13)
            14 -> TaskCoroutine2(owner as ItemWriter?, arg as Item?, completion, 14)
            15 -> TaskCoroutine2(owner as RemotePath?, arg as ShareEntry?, completion, 15)
            16 -> TaskCoroutine2(owner as CachedPath?, arg as ShareEntry?, completion, 16)
            17 -> TaskCoroutine2(owner as LinkManager?, arg as LinkRequest?, completion, 17)
            // Only arg is passed, because the kind 18 body sets owner itself once the session has
            // been checked.
            18 -> TaskCoroutine2(arg as ShareSession?, completion)
            19 -> TaskCoroutine2(owner as ContentPath?, arg as PathNavigator?, completion, 19)
            20 -> TaskCoroutine2(owner as PathNavigator?, arg as NavTarget?, completion, 20)
            21 -> TaskCoroutine2(owner as TransferHolder?, arg as NavTarget?, completion, 21)
            22 -> TaskCoroutine2(owner as ByteSink?, arg as Holder?, completion, 22)
            24 -> TaskCoroutine2(owner as CachedPath?, arg as NavTarget?, completion, 24)
            25 -> TaskCoroutine2(owner as DownloadEntry?, arg as NetworkStore?, completion, 25)
            26 -> TaskCoroutine2(owner as GlobalLock?, arg as SyncPrefs2?, completion, 26)
            27 -> TaskCoroutine2(owner as SeafileFileSystem?, arg as String?, completion, 27)
            28 -> TaskCoroutine2(owner as FileStore?, arg as SuspendTransformer?, completion, 28)
            else -> TaskCoroutine2(owner as FileStore?, arg as Endpoint?, completion, 29)
        }
    }

    /**
     * Body for kind 25. If the entry is running, it first asks the store to stop it, and then it
     * waits on the entry's path to become idle. Only after that does it drop the entry from the
     * store's active set and from matching listeners, refreshing the notifier when the entry still
     * reports running.
     */
    private fun finishTask(res: Any?): Any? {
        val ctx = arg as NetworkStore
        val node = owner as DownloadEntry
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        run {
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(res)
                    // An entry that is not running skips stop and goes straight to waiting on its
                    // path.
                    if (node.running) {
                        label = 1
                        if (ctx.stop(node, this) === suspended) return suspended
                    }
                }

                // After stop resumes successfully, control falls out of the when and continues to
                // the idle wait below.
                1 -> ResultKt.throwOnFailure(res)
                // A resume after the idle wait uses return@run, which leaves only the run block
                // and jumps to the cleanup.
                2 -> { ResultKt.throwOnFailure(res); return@run }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // This step is reached from label 0, with or without a stop, and from label 1, so the
            // idle wait is never skipped before cleanup.
            val g = node.path
            label = 2
            val g2 = g.awaitIdle(this)
            if (g2 === suspended) return suspended
        }
        // Cleanup runs only after the path reports idle, so the entry leaves the active set after
        // its work has settled.
        ctx.active.remove(node)
        // EntryMatcher, with the node and tag 2, decides which listener entries are dropped.
        CollectionsKt2.removeWhere(ctx.listeners, EntryMatcher(node, 2))
        // running is read again after the suspensions. The refresh happens only if the entry still
        // reports running, and when notifier is null nothing happens.
        if (node.running) {
            Logger2.notifier?.refresh()
        }
        return Unit
    }

    // Each kind is a separate suspended block; label records where it resumes.
    override fun invokeSuspend(p1: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        // The outer when chooses the block and the inner when on label chooses its step. A block
        // that never suspends runs start to finish in one call.
        when (kind) {
            0 -> {
                val owner = owner as SwipeAnchorState
                when (label) {
                    0 -> {
                        // Each step begins by rethrowing a failure carried in p1, so an error from
                        // the awaited call surfaces at the step that waited for it.
                        ResultKt.throwOnFailure(p1)
                        // The block observes the anchors through AnchorReader and a SuspendBlock
                        // with tag 5, and only continues once that observation returns.
                        val callback = AnchorReader(owner, 1)
                        val action = SuspendBlock(arg as Transformer2?, owner, null, 5)
                        label = 1
                        if (Flows.observe(callback, action, this) === suspended) return suspended
                    }

                    1 -> ResultKt.throwOnFailure(p1)
                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // After the observation ends, the offset snaps to the nearest anchor, but only
                // when it already sits within 0.5 of that anchor's position.
                val engine = owner.anchors()
                val target = owner.offset as FloatStateHolder
                val snapped = engine.closest(target.floatValue())
                // When closest yields null, the current and target values are left unchanged.
                if (snapped != null) {
                    val offset = owner.anchors().positionOf(snapped)
                    // For example, an offset of 99.7 with the closest anchor at 100 differs by
                    // 0.3, so confirmChange is asked and, if it returns true, both values become
                    // that anchor. At 99.4 the gap is 0.6 and nothing changes.
                    if (abs(target.floatValue() - offset) < 0.5f
                        && (owner.confirmChange as Transformer).transform(snapped) as Boolean) {
                        (owner.currentValue as MutableStateHolder).setValue(snapped)
                        (owner.targetValue as MutableStateHolder).setValue(snapped)
                    }
                }
                return unit
            }

            // Kind 1 shows a floating text action menu, waits until its completion signals, and
            // then tears the menu down whether the wait succeeded or failed.
            1 -> {
                val owner = owner as TextActionModeHost
                val host = owner.session
                val view: View = owner.view
                val failure: Throwable? = when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        // act is shared by the show runnable and the signal awaited below, so the
                        // block waits on whatever completes it.
                        val act = MenuCompletion()
                        val state = arg as MenuRequest?
                        var spec = ActionMenuSpec(act, MenuItemHandler(owner, state, 0), MenuItemHandler(owner, state, 1), view)
                        val customizer = owner.menuCustomizer
                        if (customizer != null) {
                            // A customizer may replace the spec; a null result keeps the default
                            // one.
                            val customized = customizer.transform(spec) as ActionMenuSpec?
                            if (customized != null) {
                                spec = customized
                            }
                        }
                        val current = Looper.myLooper()
                        val handler: Handler? = view.handler
                        // The show step goes through the view's handler looper: when the calling
                        // looper differs from it, the show is posted to the view instead of being
                        // run directly.
                        if (current !== handler?.looper) {
                            // The runnable is cached in pendingShow and reused, so the
                            // removeCallbacks call during teardown can cancel the same instance.
                            var show = owner.pendingShow
                            if (show == null) {
                                show = ShowActionModeRunnable(owner, spec, act, 0)
                                owner.pendingShow = show
                            }
                            view.post(show)
                        } else {
                            // Type 1 is ActionMode.TYPE_FLOATING. When startActionMode returns
                            // null, the block returns Unit at once, without awaiting and without
                            // teardown.
                            val mode: ActionMode = view.startActionMode(ActionModeCallback(spec), 1) ?: return unit
                            owner.actionMode = mode
                        }
                        // A failure of the await, including cancellation, is captured as a value
                        // rather than thrown, so the teardown below always runs first.
                        try {
                            label = 1
                            if (act.signal.await(this) === suspended) return suspended
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }

                    // On resume, a failed result is captured in the same way.
                    1 -> try {
                        ResultKt.throwOnFailure(p1)
                        null
                    } catch (e: Throwable) {
                        e
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // Teardown closes the session, finishes the mode on the view's looper or posts a
                // hide runnable from elsewhere, cancels any queued show, and clears actionMode.
                host.close()
                val current = Looper.myLooper()
                val handler: Handler? = view.handler
                if (current !== handler?.looper) {
                    var hide: Runnable? = owner.pendingHide
                    if (hide == null) {
                        // The hide runnable, TaskRunnable with tag 3, is cached in pendingHide so
                        // later teardowns reuse it.
                        hide = TaskRunnable(3, owner)
                        owner.pendingHide = hide
                    }
                    view.post(hide)
                } else {
                    val menu = owner.actionMode
                    menu?.finish()
                }
                val cb = owner.pendingShow
                // Removing a show that is still queued keeps the menu from appearing after
                // teardown has run.
                cb?.let { view.removeCallbacks(it) }
                owner.actionMode = null
                // The captured failure is rethrown only after every cleanup step.
                if (failure != null) throw failure
                return unit
            }

            // Kind 2 publishes the request as the active one while its completion is awaited, then
            // clears it.
            2 -> {
                val store = arg as PendingRequest
                val mutableState = (owner as ActiveRequestHolder).activeRequest
                val failure: Throwable? = when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        try {
                            // The value is set before the await, so observers of activeRequest see
                            // the request while it is pending.
                            mutableState.setValue(store)
                            label = 1
                            if (store.completion.await(this) === suspended) return suspended
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }

                    1 -> try {
                        ResultKt.throwOnFailure(p1)
                        null
                    } catch (e: Throwable) {
                        e
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // The value is cleared whether the await succeeded, failed or was cancelled.
                mutableState.setValue(null)
                if (failure != null) throw failure
                return unit
            }

            // Kind 3 runs one session step and delivers its StepResult to the session's
            // resultSink, returning what deliver returns.
            3 -> {
                val parent = owner as SyncOptions
                val node = arg as WorkerSession
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        // The SessionStep is built with tag 0, a null second value and the
                        // session.
                        val sync = SessionStep(0, null, node)
                        val parts = parent.filters as List<*>?
                        if (parts != null && parts.isNotEmpty()) {
                            val b = node.lock()
                            val act = LockedExecution(node, sync, parent, null)
                            label = 2
                            val result = b.withLock(act, this)
                            if (result === suspended) return suspended
                            // When withLock completes without suspending, the result is delivered
                            // here. Otherwise branch 2 delivers it on resume, and branch 1 does
                            // the same for the unlocked path.
                            return node.resultSink.deliver(result as StepResult)
                        }
                        label = 1
                        // execute is called with false and the same step.
                        val fut = node.execute(false, sync, this)
                        if (fut === suspended) return suspended
                        return node.resultSink.deliver(fut as StepResult)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        val res = p1 as StepResult
                        return node.resultSink.deliver(res)
                    }

                    2 -> {
                        ResultKt.throwOnFailure(p1)
                        val res = p1 as StepResult
                        return node.resultSink.deliver(res)
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }

            4 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val fn = owner as SuspendTransformer
                        val state = (arg as StepResult).payload
                        label = 1
                        // The call's return value is passed straight out. If it is the suspension
                        // marker, the real value arrives later in p1 and branch 1 returns it as it
                        // is; kinds 6, 7, 14, 16, 17 and 23 follow this pattern.
                        return fn.call(state, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }

            5 -> {
                val src = owner as WorkerSession
                val handleResult: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        // label moves to 1 without any call, so the first pass falls straight
                        // through to the context switch below with a null handle.
                        label = 1
                        handleResult = null
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        // Branch 1 takes the handle from a delivered result instead.
                        handleResult = p1
                    }

                    2 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                val handle = handleResult as SessionHandle?
                val ctx = this.context
                // The parent session element is read from this coroutine's context under the
                // SESSION key; when it is absent, p is null and nothing is attached.
                val p = ctx.get(ContextKeys.SESSION) as SessionElement?
                p?.attach(src)
                // The new element links the parent (possibly null) and this session, and the block
                // runs under it through withContext.
                val b = SessionElement(p, src)
                val a = SuspendBlock(src, arg as SuspendTransformer?, handle, null)
                label = 2
                // The result is returned directly, and branch 2 returns the delivered value after
                // a suspension.
                return Coroutines.withContext(b, a, this)
            }

            6 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val owner = owner as LookupService
                        // Kind 6 looks up by the key inside a KeyRef, while kind 7 below passes a
                        // raw, possibly null, string to the same source.
                        val shortLived = (arg as KeyRef).key
                        val root = owner.source
                        label = 1
                        return root.lookup(shortLived, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }

            7 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val owner = owner as LookupService
                        val key = arg as String?
                        val root = owner.source
                        label = 1
                        return root.lookup(key, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }

            8 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val node = owner as ScopedStore
                        // A disabled store skips the removal and the block returns Unit without
                        // touching the database.
                        if (node.enabled) {
                            val engine = node.database()
                            val version = (arg as RecordRef).id
                            label = 1
                            // The record is removed by the id taken from the RecordRef.
                            if (Queries.remove(engine.records, version, this) === suspended) return suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(p1)
                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                return unit
            }

            // Kind 9 stops the owner holder's value and then releases the arg holder's value. A
            // null value skips that step, so an empty owner holder with a filled arg holder only
            // releases.
            9 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val d0 = (owner as Holder).value as Stoppable?
                        if (d0 != null) {
                            label = 1
                            if (d0.stop(this) === suspended) return suspended
                        }
                    }

                    // After stop resumes, control continues to the release step below.
                    1 -> ResultKt.throwOnFailure(p1)
                    // A resume after release has nothing left to do.
                    2 -> { ResultKt.throwOnFailure(p1); return unit }
                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                val cleanup = (arg as Holder).value as Releasable? ?: return unit
                label = 2
                if (cleanup.release(this) === suspended) return suspended
                return unit
            }

            10 -> {
                val hooks = arg as TransferListener?
                val transferred: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val env = TransferEngine.INSTANCE
                        val cfg = (owner as TransferRequest)
                        val path = cfg.path
                        val offset = cfg.offset
                        val length = cfg.length
                        val total = cfg.totalSize
                        val actBlock = ProgressCallback(hooks, null, 0)
                        val err = CompletionCallback(hooks, null)
                        label = 1
                        // The transfer runs with the Allowed policy, the request's path, offset,
                        // length and total size, and 65536, with progress and completion callbacks
                        // built over the listener.
                        transferred = env.transfer(TransferPolicy.Allowed, path, offset, length, total, 65536, actBlock, err, this)
                        if (transferred === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        // On resume the result arrives boxed in a ResultHolder and is unwrapped,
                        // so both paths hand the same raw value to the check below.
                        transferred = (p1 as ResultHolder).value
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // A failed transfer is rethrown here; otherwise the raw value is returned.
                ResultKt.throwOnFailure(transferred)
                return transferred
            }

            11 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val client = (owner as ShareLinkService).http
                        val method = ApiClientSpec.METHOD_POST
                        // The endpoint is fixed and the HTTP method is the POST constant.
                        val url = "https://api.dropboxapi.com/2/sharing/" + "revoke_shared_link"
                        val sharedUrl = arg as String?
                        val fields = LinkedHashMap<String, JsonValue>()
                        // The JSON body holds a single url field set to the shared link string
                        // from arg.
                        JsonMaps.putString(sharedUrl, "url", fields)
                        val head = JsonBody(fields)
                        label = 1
                        // The request options use 2, 2 and null, and the response is discarded, so
                        // the block only signals completion or failure.
                        val res = client.send(method, url, head, EmptyMaps.EMPTY, RequestOptions(2, 2, null), this)
                        if (res === suspended) return suspended
                    }

                    1 -> ResultKt.throwOnFailure(p1)
                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                return unit
            }

            12 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val owner = owner as FlowSource?
                        val server = arg as Transformer?
                        label = 1
                        // The block returns Unit once collection of the flow with the given
                        // transformer ends.
                        if (FlowCollectors.collect(owner, server, this) === suspended) return suspended
                    }

                    1 -> ResultKt.throwOnFailure(p1)
                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                return unit
            }

            13 -> {
                val owner = owner as FeedbackSender
                val outcomeResult: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        // The state is set to Transferring before any work, so observers see the
                        // upload start even if a later call fails.
                        owner.updateState(FeedbackState.Transferring, null, null, null)
                        // The MethodRef points to the owner's publishTransferProgress, so progress
                        // emitted during the upload reaches the owner.
                        val handle = ProgressEmitter(MethodRef(1, owner, FeedbackSender::class.java, "publishTransferProgress",
                            "publishTransferProgress(Lcom/example/app/domain/model/FeedbackTransferProgress;)V", 0, 24))
                        val svc = owner.api
                        // The message is read from the form at send time, so later edits to the
                        // form do not change this upload.
                        val saved = (owner.formState.value as FeedbackForm).message
                        val req = arg as FeedbackPayload?
                        val target = owner.uploadTarget
                        val config = owner.uploadConfig
                        val emit = SuspendMethodRef(2, handle, ProgressEmitter::class.java, "emit",
                            "emit(Lcom/example/app/domain/model/FeedbackTransferProgress;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19)
                        label = 1
                        AppText.ensureLoaded()
                        // submit receives the upload target and config and a SubmitBlock that
                        // carries the message, the payload and the emit reference.
                        outcomeResult = svc.submit(target, config, SubmitBlock(svc, saved, req, emit, null, 22), this)
                        if (outcomeResult === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        outcomeResult = p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                val outcome = outcomeResult as ResultBox
                // On success, the attachment count is recorded (three attachments give
                // recordTransferred(3)), the pending job is cleared, a done event is posted and a
                // reset is scheduled with 2.
                if (outcome is SuccessOutcome) {
                    owner.recordTransferred((arg as FeedbackPayload).attachments.size)
                    owner.pendingJob = null
                    owner.events.post(TransferDoneEvent.INSTANCE)
                    FeedbackSender.scheduleReset(owner, 2)
                    return unit
                }
                // On failure, the error is handed to owner.fail and the block ends normally.
                if (outcome is FailureOutcome) {
                    owner.fail(outcome.error)
                    return unit
                }
                // An outcome that is neither success nor failure goes to Unreachable.fail.
                Unreachable.fail()
                return null
            }

            14 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val registry = owner as ItemWriter
                        val model = arg as Item?
                        label = 1
                        return registry.write(model, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }

            15 -> {
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val ds = (owner as RemotePath).metadataSource
                        val path = (arg as ShareEntry).path
                        label = 1
                        fetched = ds.fetch(path, this)
                        if (fetched === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        // On resume, the fetched value arrives boxed and is unwrapped before the
                        // check below.
                        fetched = (p1 as ResultHolder).value
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // A successful fetch is mapped through mapEntry, while a ResultFailure passes
                // through unchanged, so the caller receives a failed result instead of an
                // exception.
                val b = if (fetched !is ResultFailure) Coroutines.mapEntry(fetched as ShareEntry?) else fetched
                return ResultHolder(b)
            }

            16 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val disp = AppDispatchers.io
                        // The refresh runs on the io dispatcher, with the cached path and the
                        // share entry captured in RefreshBlock (tag 11).
                        val act = RefreshBlock(owner as CachedPath?, arg as ShareEntry?, null, 11)
                        label = 1
                        return Coroutines.withContext(disp, act, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }

            17 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val gateway = (owner as LinkManager).gateway
                        val argSet = arg as LinkRequest
                        val seq = argSet.path
                        val cb = argSet.name
                        label = 1
                        // A link is created from the request's path and name, and the gateway's
                        // result is returned unchanged.
                        return gateway.create(seq, cb, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }

            // Kind 18 collects the paths of the selected entries into LinkInfo values. Its result
            // is a list or a ResultFailure, boxed in a ResultHolder.
            18 -> {
                var result: Any? = null
                var failure: Throwable? = null
                var self: ShareSession? = null
                var loaded: Any? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        self = arg as ShareSession?
                        try {
                            // A null or inactive session raises IllegalStateException with the
                            // localized message, which the catch below turns into a failed result.
                            if (self == null || !self.isActive()) {
                                val msg = AppText.sessionUnavailableMessage()
                                throw IllegalStateException(msg.toString())
                            }
                            // The session is kept in owner across the suspension, and branch 1
                            // reads it back from there.
                            owner = self
                            label = 1
                            loaded = self.loadEntries(this)
                            if (loaded === suspended) return suspended
                        } catch (ex: Throwable) {
                            failure = ex
                        }
                    }

                    1 -> {
                        self = owner as ShareSession?
                        try {
                            ResultKt.throwOnFailure(p1)
                            // The entries arrive boxed in a ResultHolder on resume.
                            loaded = (p1 as ResultHolder).value
                        } catch (ex: Throwable) {
                            failure = ex
                        }
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }

                if (failure == null) {
                    try {
                        // loaded may itself be a failure. Rethrowing it here sends it through the
                        // same capture as every other error.
                        ResultKt.throwOnFailure(loaded)
                        // For example, entries A (selected), B (not selected) and C (selected)
                        // give LinkInfo(A.path, 0, 0) and LinkInfo(C.path, 0, 0), in that order.
                        val found = ArrayList<Any?>()
                        for (entry in loaded as Iterable<*>) {
                            if ((entry as ShareEntry).selected) found.add(entry)
                        }
                        // The initial capacity comes from sizeOrDefault with the filtered list and
                        // 10.
                        val links = ArrayList<LinkInfo>(CollectionSizing.sizeOrDefault(found, 10))
                        result = links
                        var idx = 0
                        val size = found.size
                        while (idx < size) {
                            val e = found[idx] as ShareEntry
                            idx++
                            links.add(LinkInfo(e.path, 0L, 0L))
                        }
                        // The session is checked a second time after loading. If it became
                        // inactive meanwhile, the built list is replaced by a failed result.
                        if (!self!!.isActive()) {
                            val msg = AppText.sessionUnavailableMessage()
                            throw IllegalStateException(msg.toString())
                        }
                    } catch (ex: Throwable) {
                        failure = ex
                    }
                }
                // Any captured failure replaces the list as the result.
                if (failure != null) {
                    result = ResultFailure(failure)
                }
                val errClass = ResultHolder.exceptionOrNull(result)
                // Cancellation is not returned as a failed value; it is rethrown so that it
                // propagates as cancellation.
                if (errClass != null && errClass is CancellationException) throw errClass
                return ResultHolder(result)
            }

            19 -> {
                val model = owner as ContentPath?
                val links: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        // A local path resolves at once to the navigator's home path, and arg is
                        // only read on this branch.
                        if (model is LocalPath) return (arg as PathNavigator).homePath

                        // A cached path uses the link of its first LinkInfo and falls back to
                        // defaultLink when there is none or its link is null. Any other non-remote
                        // path gives null.
                        if (model !is RemotePath) {
                            if (model is CachedPath) {
                                val first = CollectionUtils.firstOrNull(model.links()) as LinkInfo?
                                if (first != null) {
                                    val link = first.link
                                    if (link != null) return link
                                }
                                return model.defaultLink()
                            }
                            return null
                        }
                        // A remote path lists its links from its link source, which may suspend.
                        val source = model.linkSource
                        label = 1
                        links = source.listLinks(this)
                        if (links === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        links = (p1 as ResultHolder).value
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                ResultKt.throwOnFailure(links)
                // An empty link list gives null; otherwise the first entry's link is returned,
                // which may itself be null.
                val f = CollectionUtils.firstOrNull(links as List<*>) as LinkInfo?
                return f?.link
            }

            20 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val handler = owner as PathNavigator
                        val mode = arg as NavTarget?
                        label = 1
                        // The block pushes the target onto the navigator's history and returns
                        // Unit once the push completes.
                        if (handler.history().push(mode, this) === suspended) return suspended
                    }

                    1 -> ResultKt.throwOnFailure(p1)
                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                return unit
            }

            21 -> {
                val saved = arg as NavTarget
                val holder = owner as TransferHolder
                val done: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val reg = holder.tracker
                        val targetId = saved.id
                        label = 1
                        done = reg.awaitResult(targetId, this)
                        if (done === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        done = p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // A false result, or a target the tracker marks as cancelled, ends the block with
                // CancellationException. For example, awaitResult returning true while
                // wasCancelled is true still throws.
                if (!(done as Boolean) || holder.tracker.wasCancelled(saved.id)) {
                    throw CancellationException(AppText.cancelledMessage())
                }
                return unit
            }

            22 -> {
                val cell = arg as Holder
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val store = owner as ByteSink
                        val current = cell.value
                        // The NONE sentinel is mapped to null, so a cell that never held a value
                        // emits null.
                        val value = if (current === StateSentinels.NONE) null else current
                        label = 1
                        if (store.emit(value, this) === suspended) return suspended
                    }

                    1 -> ResultKt.throwOnFailure(p1)
                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // The cell is cleared only after emit has finished without failure; a failed emit
                // leaves the value in place.
                cell.value = null
                return unit
            }

            24 -> {
                val k = (arg as NavTarget).id
                val recorder = owner as CachedPath
                val done: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        // Unlike kind 21, the tracker is fetched from the cached path, and it is
                        // fetched again for the cancellation check below.
                        val tracker = recorder.transferTracker()
                        label = 1
                        done = tracker.awaitResult(k, this)
                        if (done === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        done = p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // The same rule as kind 21 applies: a false result or a cancelled id throws
                // CancellationException.
                if (!(done as Boolean) || recorder.transferTracker().wasCancelled(k)) {
                    throw CancellationException(AppText.cancelledMessage())
                }
                return unit
            }

            25 -> {
                return finishTask(p1)
            }

            26 -> {
                return restoreState(p1)
            }

            27 -> {
                return fetchShareLink(p1)
            }

            28 -> {
                return computeValue(p1)
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val owner = owner as FileStore
                        val spec = arg as Endpoint
                        label = 1
                        val target = owner.profile
                        // The provider check runs only when the current platform is Android.
                        if (Platform.current == PlatformType.Android) {
                            val prev = Security.getProvider("BC")
                            // Providers are compared by class name. If a provider named BC is
                            // already the bundled class, nothing changes; if it is missing or
                            // another class, it is replaced.
                            if (prev == null || prev.javaClass.name != BundledSecurityProvider::class.java.name) {
                                try {
                                    // A failure to remove the provider is ignored, so the insert
                                    // is still attempted.
                                    Security.removeProvider("BC")
                                } catch (e: Throwable) {
                                }
                                val res: Any? = try {
                                    // Inserting at position 1 makes the bundled provider the first
                                    // choice. Only a thrown failure matters here, because the
                                    // returned position is not used.
                                    Security.insertProviderAt(BundledSecurityProvider(), 1)
                                } catch (e: Throwable) {
                                    ResultFailure(e)
                                }
                                val error = ResultHolder.exceptionOrNull(res)
                                if (error != null) {
                                    // The warning template comes from the current locale's table:
                                    // variant 0 or a null choice gives the primary template,
                                    // another variant gives the alternate one, and a missing table
                                    // gives the primary one.
                                    val table = AppText.localeTables.get(Locales.current()) as LocaleTable?
                                    val lvl = if (table != null) {
                                        (when (table.variant) {
                                            0 -> LocaleTable.SSL_PROVIDER_WARNING
                                            else -> LocaleTable.SSL_PROVIDER_WARNING_ALT
                                        }) ?: LocaleTable.SSL_PROVIDER_WARNING
                                    } else {
                                        LocaleTable.SSL_PROVIDER_WARNING
                                    }
                                    val msg = MessageFormatter.format(arrayOf(error.message.toString()), lvl.pattern)
                                    val tag = ComposeRuntimeUtils.threadTag()
                                    val cause = if ((2 and 1) != 0) null else error
                                    // The log line is prefixed with the time, the WARNING level
                                    // and the thread tag.
                                    Logging.log(TextJoin.join("[", LogTime.now(), "] [WARNING] [", tag, "] "), msg, LogLevel.WARNING, cause)
                                }
                            }
                        }
                        // markRunning is called after the provider step and before any connection
                        // work.
                        markRunning()
                        val host = spec.host
                        val port = spec.port
                        val credentials = target.credentials
                        val user = target.username
                        val keys = credentials.keys
                        val privateKey = keys.privateKey
                        val knownHosts = keys.knownHosts
                        // The auth mode and host-key mode are only labels for the log line. A
                        // blank private key with non-blank known hosts logs password and
                        // known_hosts=provided.
                        val loadMode = if (!StringChecks.isBlank(privateKey)) "key" else "password"
                        val verify = if (!StringChecks.isBlank(knownHosts)) "known_hosts=provided" else "known_hosts=automatic"
                        var cleanup: SshClient? = null
                        val failure: Throwable = try {
                            val table = AppText.localeTables.get(Locales.current()) as LocaleTable?
                            val template = if (table != null) {
                                (when (table.variant) {
                                    0 -> LocaleTable.SFTP_CONNECT_INFO
                                    else -> LocaleTable.SFTP_CONNECT_INFO_ALT
                                }) ?: LocaleTable.SFTP_CONNECT_INFO
                            } else {
                                LocaleTable.SFTP_CONNECT_INFO
                            }
                            // The connect-info template is filled with host, port, user, auth mode
                            // and host-key mode, in that order.
                            val fmt = MessageFormatter.format(
                                arrayOf(host, port.toString(), user, loadMode, verify),
                                template.pattern
                            )
                            val tag = ComposeRuntimeUtils.threadTag()
                            LogSink.write(LogLevel.INFO, null, "[" + LogTime.now() + "] [INFO] [" + tag + "] " + fmt)
                            // The host key verifier is built from the known-hosts text, the host
                            // and the owner's host store.
                            val verifier = HostKeyVerifiers.create(knownHosts, host, owner.hostStore)
                            val client = SshClientBuilder().build()
                            try {
                                client.factories = SshFactories.DEFAULT
                                client.hostKeyVerifier = verifier
                                client.start()
                                val conn = client.connect(port, user, host)
                                conn.await(10000L, *emptyArray<CancelOption>())
                                val result = conn.result()
                                // A RuntimeException or Error from the connection result is
                                // rethrown as it is. Any other Throwable is wrapped in
                                // SessionException with the original as its cause.
                                if (result is RuntimeException) throw result
                                if (result is Error) throw result
                                if (result is Throwable) {
                                    val wrapped: Throwable = SessionException("Failed to get the session.")
                                    wrapped.initCause(result)
                                    throw wrapped
                                }
                                if (!StringChecks.isBlank(privateKey)) {
                                    FileStore.parseKey(privateKey)
                                    throw NullPointerException()
                                }
                                throw NullPointerException()
                            } catch (e1: Throwable) {
                                // cleanup is set only for failures after the client was built, so
                                // an error in logging or in creating the verifier leaves nothing
                                // to stop.
                                cleanup = client
                                e1
                            }
                        } catch (e1: Throwable) {
                            e1
                        }
                        // Errors from stopping the client are swallowed, so the failure thrown is
                        // the original one.
                        if (cleanup != null) {
                            try {
                                cleanup.stop()
                            } catch (e1: Throwable) {
                            }
                        }
                        throw failure
                    }

                    // Branch 1 returns the delivered value as it is.
                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }
        }
    }

    /**
     * Body for kind 28. It dispatches the action through the FileStore and returns the outcome
     * boxed in a ResultHolder.
     */
    private fun computeValue(res: Any?): Any? {
        val temp: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(res)
                val owner = owner as FileStore
                val action = arg as SuspendTransformer?
                label = 1
                // A value returned without suspending is boxed directly.
                temp = owner.dispatch(action, this)
                if (temp === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }

            1 -> {
                ResultKt.throwOnFailure(res)
                // A resumed value arrives already boxed; it is unwrapped here and boxed again
                // below, so both paths return a single ResultHolder layer.
                temp = (res as ResultHolder).value
            }

            else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
        }

        val value = temp
        return ResultHolder(value)
    }
}
