/*
 * Runs many unrelated suspending tasks from one class, with variant choosing the task. The tasks
 * include opening and saving editor files, building and caching a document index, polling a
 * device-trust request, decompressing a zstd stream, transferring files, posting entries, and
 * updating lists, messages and drag state. A constructor puts the captured values into the five
 * source slots; create copies them into a fresh instance for each run, adding the lambda's
 * argument to sourceC for some variants, and invoke then starts invokeSuspend, which dispatches on
 * variant either inline or to a private helper. Each body is a resumable state machine: before
 * every suspending call it records resumeIndex and saves the locals it will need in the source
 * slots, and the next call continues from that label with the resumed value. The slots therefore
 * mean different things per variant and even within one run, and a body must be started through
 * invoke or create before it can be resumed.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

import android.view.View
import com.teldalor.ui.screen.file.FileEditorScreen
import com.teldalor.ui.screen.file.share.FileShareManageScreen
import com.squareup.zstd.ZstdDecompressor as JniZstdDecompressor
import com.squareup.zstd.zstdDecompressor
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/* Several suspend lambdas compiled into one class; [variant] selects the one that runs. */
class CoroutineTasks : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Label of the suspension point to continue from. Each body sets it just before a suspending
     * call, so the next invokeSuspend skips the code already run. A fresh instance from create
     * starts at 0, and labels a body does not know are rejected through Errors.illegalState.
     */
    @JvmField
    var resumeIndex = 0

    /**
     * Fixed per instance and passed unchanged to the copy made by create. Numbers 18 and 20 to 28
     * are handed to the private helpers below; the other numbers run inline in invokeSuspend.
     */
    @JvmField
    val variant: Int

    /**
     * The five source slots hold a body's captured values and, across suspensions, the locals it
     * must get back; their meaning differs per variant. A body often reuses a slot for a local
     * once its captured value has been read. It sets slots to null when they are no longer needed,
     * so the suspended instance stops referencing those objects.
     */
    @JvmField
    var sourceA: Any? = null

    @JvmField
    var sourceB: Any? = null

    /**
     * For variants whose lambda takes an argument, create stores that argument here: for example
     * the CoroutineScope for variants 0 and 13, or the body string for 14, 15, 21 and 22.
     */
    @JvmField
    var sourceC: Any? = null

    @JvmField
    var sourceD: Any? = null

    @JvmField
    var sourceE: Any? = null

    // variant 17: see CoroutineTasksOtherKinds

    constructor(
        viewModel: FileSyncViewModel,
        workspace: Workspace,
        document: FileDocument,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Variant 26 has its own constructor, and sourceC is left empty here because create fills
        // it with the new content string before updateAndRefresh reads it.
        variant = 26
        sourceB = viewModel
        sourceD = workspace
        sourceE = document
    }

    constructor(first: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        // Single-capture form used by variants 2 and 19; their sourceC is filled afterwards by
        // create.
        this.variant = variant
        sourceE = first
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        // Two-capture form used by variants 0, 10, 12 and 13. The pair lands in sourceD and
        // sourceE, leaving sourceA to sourceC free for the argument and for spilled locals.
        this.variant = variant
        sourceD = first
        sourceE = second
    }

    constructor(
        first: Any?,
        second: Any?,
        third: ObservableState,
        fourth: ObservableState,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        // Overload resolution picks this form over the general four-argument one when the last two
        // arguments are typed ObservableState, as for variants 25 and 28. Unlike that form, it
        // leaves sourceA empty and fills sourceB to sourceE.
        this.variant = variant
        sourceB = first
        sourceC = second
        sourceD = third
        sourceE = fourth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        // General four-argument form, which skips sourceC. Variants 1, 3, 14 and 16 get their
        // lambda argument put there by create, and variant 24 keeps the slot free so applyChanges
        // can park its edit outcome across the message suspension.
        this.variant = variant
        sourceA = first
        sourceB = second
        sourceD = third
        sourceE = fourth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        // Fills every slot, so the variants that use it (4 to 8, 18, 23, 27 and 29) take no
        // separate argument.
        sourceA = first
        sourceB = second
        sourceC = third
        sourceD = fourth
        sourceE = fifth
    }

    constructor(
        first: Any?,
        second: String,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        // Selected when the second argument is a String, as for variants 15, 21 and 22. That
        // string goes to sourceE and the third argument to sourceB, so the slot order differs from
        // the general four-argument form.
        sourceA = first
        sourceE = second
        sourceB = third
        sourceD = fourth
    }

    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        // Used by variants 9, 11 and 20, each passing false. The first value goes to sourceC and
        // the second to sourceD, which are the slots those bodies read at resumeIndex 0.
        this.variant = variant
        sourceC = first
        sourceD = second
    }

    /**
     * Variant 18: handles the result of a pending selection while the busy flag in sourceD is
     * raised. A failure shows a localized load-failed message through the host in sourceB. A
     * non-null path runs a FileTask with the repository in sourceE on the IO dispatcher and then
     * dismisses the sheet in sourceC, and a null path does nothing. Busy is set true only on the
     * first entry and reset to false on every finished exit, normal or thrown.
     */
    private fun loadAndApply(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val busy = sourceD as ObservableState
        val state = resumeIndex
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                busy.setValue(true)
            }
            1, 2, 3 -> {}
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // States 0 and 1 share the outcome handling. State 0 reads the outcome already held by
            // the selection, while a resume at state 1 takes it from the ResultBox passed in.
            if (state == 0 || state == 1) {
                val outcome: Any?
                if (state == 0) {
                    outcome = (sourceA as PendingSelection).result
                } else {
                    ResultKt.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                }
                if (outcome is OutcomeFailure) {
                    val host = sourceB as MessageHost
                    // Lookup pattern used throughout: the Strings table for the current locale
                    // gives the main text when its variant is 0 and the alternate text otherwise.
                    // A missing table, or a null alternate, falls back to the main text.
                    val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                    val message: String = if (strings != null) {
                        (when (strings.variant) {
                            0 -> Strings.loadFailed
                            else -> Strings.loadFailedAlt
                        }) ?: Strings.loadFailed
                    } else {
                        Strings.loadFailed
                    }
                    // The label is set before the call so that, if Messages.show suspends, the
                    // resume lands on the state-2 branch. That branch only rethrows a failed
                    // display and then clears busy.
                    resumeIndex = 2
                    if (Messages.show(host, message, null, null, this, 14) === suspended) {
                        return suspended
                    }
                } else {
                    val path = outcome as String?
                    if (path != null) {
                        val task = FileTask(sourceE as FileRepository, path, null, 2)
                        resumeIndex = 3
                        // Example: outcome "a/b.txt" builds FileTask(repository, "a/b.txt", null,
                        // 2) and suspends at state 3, and the later resume runs the state-3
                        // branch, which dismisses the sheet. If runIn finishes without suspending,
                        // the sheet is dismissed on the next line instead, so each path dismisses
                        // it once.
                        if (Tasks.runIn(DispatcherSet.io, task, this) === suspended) {
                            return suspended
                        }
                        Sheets.dismiss(sourceC as SheetState)
                    }
                }
            } else if (state == 2) {
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                Sheets.dismiss(sourceC as SheetState)
            }
        } catch (e: Throwable) {
            busy.setValue(false)
            throw e
        }
        busy.setValue(false)
        return Unit
    }

    /**
     * Variant 20: produces a DocumentIndex for the controller in sourceC and hands it to the
     * PendingResult in sourceD. The steps are metadata (state 1), cache read (2), an extra
     * CacheTask when an unusable entry exists (3), build (4), cache write (5) and prune (6).
     * Progress and phase are published through controller.update. Failures inside the steps are
     * delivered through the PendingResult rather than thrown.
     */
    private fun buildIndex(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val deferred = sourceD as PendingResult
        val controller = sourceC as IndexController
        val stateHolder = controller.state as StateHolder
        val source = controller.source as DocumentSource
        val mode = controller.mode as IndexMode
        val cache = controller.cache as IndexCache
        val state = resumeIndex
        if (state == 0) {
            ResultKt.throwOnFailure(result)
            // Publishes phase Indexing with progress 0 before the first step. This call sits
            // outside the try, so a throw here is not turned into a Failed state.
            controller.update(IndexState(IndexPhase.Indexing, 0.0f, null, null, 30))
        } else if (state < 1 || state > 6) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val index: DocumentIndex
            // The nested tests map resumeIndex to the code still to run. Resuming at 3 skips
            // metadata and cache read, resuming at 5 goes straight to pruning, and resuming at 6
            // only publishes the finished index.
            if (state <= 5) {
                if (state <= 4) {
                    val key: String
                    val built: Any?
                    if (state <= 3) {
                        if (state <= 2) {
                            val meta: DocumentMeta
                            val cached: Any?
                            if (state <= 1) {
                                val loaded: Any?
                                if (state == 0) {
                                    resumeIndex = 1
                                    loaded = source.metadata(this)
                                    if (loaded === suspended) {
                                        return suspended
                                    }
                                } else {
                                    ResultKt.throwOnFailure(result)
                                    loaded = (result as ResultBox).value
                                }
                                ResultKt.throwOnFailure(loaded)
                                meta = loaded as DocumentMeta
                                // The cache key is derived from metadata and mode together. Key
                                // and meta are saved in sourceE and sourceA because the cache read
                                // may suspend and both are needed after it.
                                key = SharedOps.indexKey(meta, mode)
                                sourceA = meta
                                sourceE = key
                                resumeIndex = 2
                                cached = Tasks.runIn(DispatcherSet.io, CacheTask(cache, key, null, 0), this)
                                if (cached === suspended) {
                                    return suspended
                                }
                            } else {
                                key = sourceE as String
                                meta = sourceA as DocumentMeta
                                ResultKt.throwOnFailure(result)
                                cached = result
                            }
                            val bytes = cached as ByteArray?
                            val stored: DocumentIndex? = if (bytes != null) IndexCodec.decode(bytes) else null
                            // A cached index is reused only if it is complete, its metadata equals
                            // the fresh metadata, and its mode is the same object (identity, not
                            // equals). Any mismatch falls through to a rebuild; for example, a
                            // complete index built for other metadata is decoded but not returned.
                            if (stored != null && stored.complete && stored.meta == meta && stored.mode === mode) {
                                controller.update(IndexState(IndexPhase.Complete, 1.0f, stored, null, 8))
                                deferred.complete(ResultBox(stored))
                                return Unit
                            }
                            // When something was cached but could not be reused, CacheTask runs
                            // again for the same key with last argument 1 instead of 0 before the
                            // rebuild. When nothing was cached, this step is skipped.
                            if (stored != null) {
                                sourceA = null
                                sourceE = key
                                resumeIndex = 3
                                if (Tasks.runIn(DispatcherSet.io, CacheTask(cache, key, null, 1), this) === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            key = sourceE as String
                            ResultKt.throwOnFailure(result)
                        }
                        // The builder reports progress through IndexProgress on the controller.
                        // sourceA is cleared because meta is not needed once building starts; only
                        // the key survives this suspension.
                        val builder = IndexBuilder(source, mode, controller.incremental)
                        val progress = IndexProgress(controller, null, 0)
                        sourceA = null
                        sourceE = key
                        resumeIndex = 4
                        built = builder.build(progress, this)
                        if (built === suspended) {
                            return suspended
                        }
                    } else {
                        key = sourceE as String
                        ResultKt.throwOnFailure(result)
                        built = (result as ResultBox).value
                    }
                    ResultKt.throwOnFailure(built)
                    index = built as DocumentIndex
                    // The encoded bytes are written under the same key. The index itself is parked
                    // in sourceB so it is still there after the write and prune suspensions.
                    val bytes = index.encode()
                    sourceA = null
                    sourceE = null
                    sourceB = index
                    resumeIndex = 5
                    if (Tasks.runIn(DispatcherSet.io, CacheWrite(cache, key, bytes, null, 6), this) === suspended) {
                        return suspended
                    }
                } else {
                    index = sourceB as DocumentIndex
                    ResultKt.throwOnFailure(result)
                }
                sourceA = null
                sourceE = null
                sourceB = index
                resumeIndex = 6
                if (IndexCache.prune(cache, this) === suspended) {
                    return suspended
                }
            } else {
                index = sourceB as DocumentIndex
                ResultKt.throwOnFailure(result)
            }
            // Success path: phase Complete with progress 1.0, and the same index completes the
            // waiting PendingResult.
            controller.update(IndexState(IndexPhase.Complete, 1.0f, index, null, 24))
            deferred.complete(ResultBox(index))
            return Unit
        } catch (e: CancellationException) {
            // Cancellation is reported as Cancelled and keeps the progress last published in the
            // controller's state instead of resetting it. The PendingResult receives the exception
            // wrapped as a failure, and the coroutine itself returns normally. On the JVM,
            // coroutine cancellation uses this java.util.concurrent type, so it is caught here
            // before the general handler.
            val progress = (stateHolder.getValue() as IndexState).progress
            val message = e.message
            controller.update(IndexState(IndexPhase.Cancelled, progress, null, message, 20))
            deferred.complete(ResultBox(OutcomeFailure(e)))
            return Unit
        } catch (e: Throwable) {
            // Any other error gives phase Failed, with the error's message (possibly null) and the
            // last known progress. As with cancellation, the error goes into the PendingResult
            // instead of propagating.
            val progress = (stateHolder.getValue() as IndexState).progress
            val message = e.message
            controller.update(IndexState(IndexPhase.Failed, progress, null, message, 20))
            deferred.complete(ResultBox(OutcomeFailure(e)))
            return Unit
        }
    }

    /**
     * Variant 21: sends the body string from sourceC through the API client. The request is built
     * with BuildRequest from the user id in sourceE and the target in sourceB, and the response is
     * converted with MapResponse and the mapper in sourceD. There is one suspension point; a
     * resume at state 1 returns the delivered value unchanged after rethrowing a failure.
     */
    private fun callRemote(result: Any?): Any? {
        val body = sourceC as String
        val state = resumeIndex
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultKt.throwOnFailure(result)
        val api = (sourceA as AppServices).api as ApiFacade
        val userId = sourceE as String
        val target = sourceB as String
        val mapper = sourceD as ResponseMapper
        // The body is already held in a local, so its slot is cleared before suspending; nothing
        // from the slots is needed after the resume.
        sourceC = null
        resumeIndex = 1
        val client = api.client as ApiClient
        val response = client.execute(
            BuildRequest(client, userId, target, body, null, 1),
            MapResponse(mapper, client, null, 7),
            this
        )
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (response === suspended) {
            return suspended
        }
        return response
    }

    /**
     * Variant 22: same shape as callRemote, but posts through api.post with the RequestBody from
     * sourceB and the handler function from sourceD. It returns whatever the post yields or
     * resumes with.
     */
    private fun callRemoteWithHandler(result: Any?): Any? {
        val body = sourceC as String
        val state = resumeIndex
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultKt.throwOnFailure(result)
        val api = (sourceA as AppServices).api as ApiFacade
        val userId = sourceE as String
        val requestBody = sourceB as RequestBody
        val handler = sourceD as Function2<Any?, Any?, Any?>
        sourceC = null
        resumeIndex = 1
        val response = api.post(userId, requestBody, body, handler, this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (response === suspended) {
            return suspended
        }
        return response
    }

    /**
     * Variant 23: opens the screen's file through the repository in sourceA, honouring the
     * screen's read-only flag. It then publishes either a new EditorSession into the state in
     * sourceC or an error message into the state in sourceD. Both states are cleared before the
     * open, so values from an earlier file are not shown during the load.
     */
    private fun openEditor(result: Any?): Any? {
        val screen = sourceB as FileEditorScreen
        val file = screen.file
        val openError = sourceD as ObservableState
        val session = sourceC as ObservableState
        val state = resumeIndex
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
            outcome = (result as ResultBox).value
        } else {
            ResultKt.throwOnFailure(result)
            session.setValue(null)
            openError.setValue(null)
            val repository = sourceA as FileRepository
            val readOnly = screen.readOnly
            resumeIndex = 1
            outcome = repository.openDocument(file, readOnly, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        val appContext = sourceE as AppContext
        if (outcome !is OutcomeFailure) {
            val document = outcome as DocumentSource
            // Each successful open gets fresh per-session objects, so two editor sessions share
            // none of them. The key joins source, path and name with colons; for example, source
            // local, path /docs and name a.txt give "local:/docs:a.txt".
            val cache = IndexCache(20)
            val services = AppServices(appContext)
            val selection = SelectionState()
            val key = "${file.source}:${file.path}:${file.name}"
            val history = UndoHistory(20)
            session.setValue(EditorSession(document, cache, services, selection, key, history))
        }
        val error = ResultBox.exceptionOrNull(outcome)
        if (error != null) {
            // An exception without a message falls back to the locale's openFailedText. When there
            // is no table, or that text is null, the default openFailed text is used.
            var message = error.message
            if (message == null) {
                val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                message = if (strings != null) {
                    strings.openFailedText() ?: Strings.openFailed
                } else {
                    Strings.openFailed
                }
            }
            openError.setValue(message)
        }
        return Unit
    }

    /**
     * Variant 24: applies the EditBatch in sourceB to the session in sourceA and reports through
     * the host in sourceE. Success shows a summary message; failure writes a message into the
     * save-error state in sourceD, which is cleared before each attempt.
     */
    private fun applyChanges(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val saveError = sourceD as ObservableState
        val state = resumeIndex
        val outcome: Any?
        if (state == 2) {
            outcome = sourceC
            ResultKt.throwOnFailure(result)
        } else {
            if (state != 0) {
                if (state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                outcome = (result as ResultBox).value
            } else {
                ResultKt.throwOnFailure(result)
                saveError.setValue(null)
                val session = sourceA as EditorSession
                val batch = sourceB as EditBatch
                resumeIndex = 1
                outcome = session.applyEdits(batch, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            val host = sourceE as MessageHost
            if (outcome !is OutcomeFailure) {
                val summary = outcome as EditResult
                var changedText: String? = null
                // Example: total 12 and changed 3 first format the changed-count template with
                // "3", then the summary template with "12" and that text. With changed 0 the
                // changed part becomes the empty string, so the summary is formatted with "12" and
                // "".
                val changed: Int? = if (summary.changed > 0) summary.changed else null
                if (changed != null) {
                    val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                    val template: ChangedCountTemplate = if (strings != null) {
                        (when (strings.variant) {
                            0 -> Strings.changedCount
                            else -> Strings.changedCountAlt
                        }) ?: Strings.changedCount
                    } else {
                        Strings.changedCount
                    }
                    changedText = MessageFormatter.format(arrayOf(changed.toString()), template.pattern)
                }
                if (changedText == null) {
                    changedText = ""
                }
                val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                val template: SaveSummaryTemplate = if (strings != null) {
                    (when (strings.variant) {
                        0 -> Strings.saveSummary
                        else -> Strings.saveSummaryAlt
                    }) ?: Strings.saveSummary
                } else {
                    Strings.saveSummary
                }
                val text = MessageFormatter.format(arrayOf(summary.total.toString(), changedText), template.pattern)
                sourceC = outcome
                resumeIndex = 2
                if (Messages.show(host, text, null, null, this, 14) === suspended) {
                    return suspended
                }
            }
        }
        // Reached on both the failure path and after the summary message. The error state is
        // written only when exceptionOrNull yields an exception, with a locale-chosen save-failed
        // text when that exception has no message.
        val error = ResultBox.exceptionOrNull(outcome)
        if (error != null) {
            var message = error.message
            if (message == null) {
                val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                message = if (strings != null) {
                    (when (strings.variant) {
                        0 -> Strings.saveFailed
                        else -> Strings.saveFailedAlt
                    }) ?: Strings.saveFailed
                } else {
                    Strings.saveFailed
                }
            }
            saveError.setValue(message)
        }
        return Unit
    }

    /**
     * Variant 25: completes a drag after two frames. It takes the pending DragTarget from sourceB,
     * waits for two frame callbacks on the context's frame clock, and acts only if the same target
     * is still pending. The flag in sourceC decides whether the drop reports the drag's position
     * directly, or first updates the field in sourceE with the drag's range and reports that
     * range.
     */
    private fun finishDrag(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val callback = sourceD as ObservableState
        val target = sourceB as ObservableState
        val state = resumeIndex
        val coroutineContext = context
        val drag: DragTarget
        if (state == 2) {
            drag = sourceA as DragTarget
            ResultKt.throwOnFailure(result)
        } else {
            if (state != 0) {
                if (state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                drag = sourceA as DragTarget
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // With no pending drag there is nothing to finish, so the body ends before any
                // frame wait.
                val pending = target.getValue() as DragTarget? ?: return Unit
                drag = pending
                val firstFrame = DragAnimation(17)
                sourceA = drag
                resumeIndex = 1
                if (FrameClocks.of(coroutineContext).withFrame(firstFrame, this) === suspended) {
                    return suspended
                }
            }
            val secondFrame = DragAnimation(18)
            sourceA = drag
            resumeIndex = 2
            if (FrameClocks.of(coroutineContext).withFrame(secondFrame, this) === suspended) {
                return suspended
            }
        }
        // The equality check after the waits lets newer input win. If the target now holds a
        // different drag, or null, neither branch runs and the drag is dropped silently.
        if (Checks.areEqual(target.getValue() as DragTarget?, drag)) {
            if ((sourceC as ObservableState).getValue() as Boolean) {
                target.setValue(null)
                val onDrop = callback.getValue() as Function2<Any?, Any?, Any?>
                val position = drag.position
                // position packs two Ints into one Long, high half first; for example, position (5
                // shl 32) or 9 calls onDrop(5, 9). The callback is read from its state at this
                // moment, so a callback replaced during the frame waits is the one that gets
                // called.
                onDrop.invoke((position shr 32).toInt(), (drag.position and 0xffffffffL).toInt())
                return Unit
            }
            val fieldState = sourceE as ObservableState
            val value = fieldState.getValue() as FieldValue
            val range = drag.range
            // The field value in sourceE is replaced by a copy carrying the drag's range. The
            // target is cleared before the callback, and range is split into two Ints the same way
            // as position.
            fieldState.setValue(FieldValue.copyWith(value, null, range, 5))
            target.setValue(null)
            val onDrop = callback.getValue() as Function2<Any?, Any?, Any?>
            onDrop.invoke((range shr 32).toInt(), (range and 0xffffffffL).toInt())
            return Unit
        }
        return Unit
    }

    /**
     * Variant 26: saves a copy of the document from sourceE whose info carries the new content
     * from sourceC, through the view model in sourceB and the workspace in sourceD. It returns the
     * save outcome wrapped in a ResultBox. Only when that outcome is a successful true does it
     * first notify the view model's events that the entry changed.
     */
    private fun updateAndRefresh(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val document = sourceE as FileDocument
        val workspace = sourceD as Workspace
        val viewModel = sourceB as FileSyncViewModel
        val content = sourceC as String
        val state = resumeIndex
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // After the change notification, the box built before suspending is returned
                    // from sourceA, so the caller sees the save outcome rather than the
                    // notification's result.
                    val saved = sourceA as ResultBox
                    ResultKt.throwOnFailure(result)
                    return saved
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
            outcome = (result as ResultBox).value
        } else {
            ResultKt.throwOnFailure(result)
            // The new content goes into a copy of the info and the document copy points at it;
            // sourceC is then cleared because the content is no longer needed after the save call.
            val updated = FileDocument.copyWith(document, DocumentInfo.copyWith(document.info, null, content, 11))
            sourceC = null
            resumeIndex = 1
            outcome = viewModel.save(workspace, updated, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val saved = ResultBox(outcome)
        // A failed save counts as false here, so notification runs only for a successful Boolean
        // true. Outcome false, or a failure, returns the box straight away.
        if ((if (outcome is OutcomeFailure) false else outcome) as Boolean) {
            val events = viewModel.events
            val entry = EntryMapping.toEntry(document)
            sourceC = null
            sourceA = saved
            resumeIndex = 2
            if (events.notifyChanged(workspace, entry, this) === suspended) {
                return suspended
            }
        }
        return saved
    }

    /**
     * Variant 27: clears the error text in sourceC and resets the progress in sourceD for the
     * entry in sourceA. A plain file gets its final progress from its size at once and nothing is
     * loaded. A directory raises the loading flag in sourceE and asks the repository in sourceB to
     * refresh its info, with progress fed back through ProgressCallback.
     */
    private fun refreshFileInfo(result: Any?): Any? {
        val progress = sourceD as ObservableState
        val errorText = sourceC as ObservableState
        val loading = sourceE as ObservableState
        val file = sourceA as FileEntry
        // Example: for a directory, needsLoad is 1, so the progress gets first argument 0 and size
        // 0L, and loading continues. For a 4096-byte file, needsLoad is 0, giving first argument 1
        // and last argument 4096, and the body returns right after.
        val needsLoad = if (file.isDirectory) 1 else 0
        val state = resumeIndex
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultKt.throwOnFailure(result)
                outcome = (result as ResultBox).value
            } catch (e: Throwable) {
                loading.setValue(false)
                throw e
            }
        } else {
            ResultKt.throwOnFailure(result)
            errorText.setValue("")
            progress.setValue(ProgressState(needsLoad xor 1, 0, 28, if (needsLoad != 0) 0L else file.size))
            if (needsLoad == 0) {
                return Unit
            }
            // Once loading is true, every finished path below resets it to false, including a
            // throw from refreshInfo, from the resumed result or from reading its error. No
            // finished run leaves the flag raised.
            loading.setValue(true)
            try {
                val repository = sourceB as FileRepository
                val callback = ProgressCallback(progress, null, 0)
                resumeIndex = 1
                outcome = repository.refreshInfo(file, callback, this)
            } catch (e: Throwable) {
                loading.setValue(false)
                throw e
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        try {
            val error = ResultBox.exceptionOrNull(outcome)
            if (error != null) {
                var message = error.message
                if (message == null) {
                    message = Localization.refreshFailed()
                }
                errorText.setValue(message)
            }
        } catch (e: Throwable) {
            loading.setValue(false)
            throw e
        }
        loading.setValue(false)
        return Unit
    }

    /**
     * Variant 28: refills the list in sourceB from the loader of the ListSource in sourceC, then
     * filters it with the query state in sourceE and the selected text in sourceD. The list is
     * cleared before loading, so it stays empty while the loader is suspended.
     */
    private fun reloadList(result: Any?): Any? {
        val query = sourceE as ObservableState
        val selected = sourceD as ObservableState
        val items = sourceB as ObservableList
        val state = resumeIndex
        val target: ObservableList
        val loaded: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = sourceA as ObservableList
            ResultKt.throwOnFailure(result)
            loaded = result
        } else {
            ResultKt.throwOnFailure(result)
            items.clear()
            val loader = (sourceC as ListSource).loader
            // sourceA keeps the list across the loader suspension, and the resume adds into that
            // saved list.
            sourceA = items
            resumeIndex = 1
            loaded = loader.invoke(this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
            target = items
        }
        val value = (loaded as ResultBox).value
        // A failed load adds EmptyItems.instance instead of the result, so the filtering and the
        // selection update below still run.
        target.addAll((if (value is OutcomeFailure) EmptyItems.instance else value) as Collection<*>)
        ListFilters.apply(items, query, selected.getValue() as String, true)
        // Filtering uses the selected text as it was before this step; only afterwards is a blank
        // selection replaced by the query value. For example, selected "" and query "abc" filter
        // with "" and then set selected to "abc".
        if (Texts.isBlank(selected.getValue() as String)) {
            selected.setValue(query.getValue() as String)
        }
        return Unit
    }

    // variant 17: see CoroutineTasksOtherKinds

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance through create and runs it from label 0. The
        // instance holding the captures is never run itself, so it can be invoked repeatedly.
        val completion = p2 as Continuation<Any?>
        // Variant 1 never completes normally: state 0 always returns the suspension marker after
        // starting the session, and a resume at state 1 always throws. So invoke reports
        // suspension for it without looking at the return value.
        if (variant == 1) {
            (create(completion, p1) as CoroutineTasks).invokeSuspend(Unit)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return (create(completion, p1) as CoroutineTasks).invokeSuspend(Unit)
    }

    /**
     * Copies this instance's captured values into a new one with the same variant and the given
     * completion; variants whose lambda takes an argument also store value in the copy's sourceC.
     * Each slot is cast back to its type on the way, so a slot holding the wrong type fails here
     * rather than inside the body.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val task = CoroutineTasks(sourceD as DeviceTrustManager, sourceE as String, completion, 0)
                task.sourceC = value
                return task
            }
            1 -> {
                val task = CoroutineTasks(
                    sourceA as TextInputHost,
                    sourceB as Function1<Any?, Any?>?,
                    sourceD as InputSessionHolder,
                    sourceE as ImeOptions,
                    completion,
                    1
                )
                task.sourceC = value
                return task
            }
            2 -> {
                val task = CoroutineTasks(sourceE as ValueStream, completion, 2)
                task.sourceC = value
                return task
            }
            3 -> {
                val task = CoroutineTasks(
                    sourceA as TransferSource,
                    sourceB as IntHolder,
                    sourceD as ObjectHolder,
                    sourceE as ByteChannel,
                    completion,
                    3
                )
                task.sourceC = value
                return task
            }
            4 -> return CoroutineTasks(
                sourceA as ObjectHolder,
                sourceB as ObservableList,
                sourceC as MessageHost,
                sourceD as List<*>,
                sourceE as ObservableState,
                completion,
                4
            )
            5 -> return CoroutineTasks(
                sourceA as MessageHost,
                sourceB as List<*>,
                sourceC as FileSelection,
                sourceD as ObservableList,
                sourceE as ObservableState,
                completion,
                5
            )
            6 -> return CoroutineTasks(
                sourceA as TextLayoutState,
                sourceB as ObservableState,
                sourceC as EditProcessor,
                sourceD as ImeOptionsState,
                sourceE as FocusState,
                completion,
                6
            )
            7 -> return CoroutineTasks(
                sourceA as ViewportRequester,
                sourceB as FieldValue,
                sourceC as TextLayoutState,
                sourceD as LayoutResultHolder,
                sourceE as OffsetMapping,
                completion,
                7
            )
            8 -> return CoroutineTasks(
                sourceA as DevicesViewModel,
                sourceB as DeviceGroup,
                sourceC as DeviceItem,
                sourceD as ObservableState,
                sourceE as MessageHost,
                completion,
                8
            )
            9 -> return CoroutineTasks(sourceC as LogBuffer, false, sourceD as String, completion, 9)
            10 -> return CoroutineTasks(sourceD as DevicesViewModel, sourceE as AppDatabase, completion, 10)
            11 -> return CoroutineTasks(sourceC as UploadRegistry, false, sourceD as String, completion, 11)
            12 -> return CoroutineTasks(sourceD as JobRegistry, sourceE as WorkHandle, completion, 12)
            13 -> {
                val task = CoroutineTasks(sourceD as TransferSession, sourceE as String, completion, 13)
                task.sourceC = value
                return task
            }
            14 -> {
                val task = CoroutineTasks(
                    sourceA as FeatureGate,
                    sourceB as AppContext,
                    sourceD as EntryService,
                    sourceE as Function2<Any?, Any?, Any?>,
                    completion,
                    14
                )
                task.sourceC = value
                return task
            }
            15 -> {
                val task = CoroutineTasks(
                    sourceA as EntryService,
                    sourceE as String,
                    sourceB as EntryDraft,
                    sourceD as AppContext,
                    completion,
                    15
                )
                task.sourceC = value
                return task
            }
            16 -> {
                val task = CoroutineTasks(
                    sourceA as DevicesViewModel,
                    sourceB as DeviceAddress,
                    sourceD as DeviceConnectionViewModel,
                    sourceE as FileRepository,
                    completion,
                    16
                )
                task.sourceC = value
                return task
            }
            // variant 17: see CoroutineTasksOtherKinds
            18 -> return CoroutineTasks(
                sourceA as PendingSelection,
                sourceB as MessageHost,
                sourceC as SheetState,
                sourceD as ObservableState,
                sourceE as FileRepository,
                completion,
                18
            )
            19 -> {
                val task = CoroutineTasks(sourceE as ObservableState, completion, 19)
                task.sourceC = value
                return task
            }
            20 -> return CoroutineTasks(sourceC as IndexController, false, sourceD as PendingResult, completion, 20)
            21 -> {
                val task = CoroutineTasks(
                    sourceA as AppServices,
                    sourceE as String,
                    sourceB as String,
                    sourceD as ResponseMapper,
                    completion,
                    21
                )
                task.sourceC = value
                return task
            }
            22 -> {
                val task = CoroutineTasks(
                    sourceA as AppServices,
                    sourceE as String,
                    sourceB as RequestBody,
                    sourceD as Function2<Any?, Any?, Any?>,
                    completion,
                    22
                )
                task.sourceC = value
                return task
            }
            23 -> return CoroutineTasks(
                sourceA as FileRepository,
                sourceB as FileEditorScreen,
                sourceC as ObservableState,
                sourceD as ObservableState,
                sourceE as AppContext,
                completion,
                23
            )
            24 -> return CoroutineTasks(
                sourceA as EditorSession,
                sourceB as EditBatch,
                sourceD as ObservableState,
                sourceE as MessageHost,
                completion,
                24
            )
            25 -> return CoroutineTasks(
                sourceB as ObservableState,
                sourceC as ObservableState,
                sourceD as ObservableState,
                sourceE as ObservableState,
                completion,
                25
            )
            26 -> {
                val task = CoroutineTasks(
                    sourceB as FileSyncViewModel,
                    sourceD as Workspace,
                    sourceE as FileDocument,
                    completion
                )
                task.sourceC = value
                return task
            }
            27 -> return CoroutineTasks(
                sourceA as FileEntry,
                sourceB as FileRepository,
                sourceC as ObservableState,
                sourceD as ObservableState,
                sourceE as ObservableState,
                completion,
                27
            )
            28 -> return CoroutineTasks(
                sourceB as ObservableList,
                sourceC as ListSource,
                sourceD as ObservableState,
                sourceE as ObservableState,
                completion,
                28
            )
            else -> return CoroutineTasks(
                sourceA as ShareStatus,
                sourceB as ShareInfo,
                sourceC as ObservableState,
                sourceD as AppDatabase,
                sourceE as ObservableState,
                completion,
                29
            )
        }
    }

    /**
     * Each body reads its slots and checks resumeIndex. It then either returns the suspension
     * marker after recording where to continue, or finishes with its result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            // Variant 0: registers a device-trust request for the manager in sourceD and polls it
            // until the request is no longer the manager's active one or the scope in sourceC is
            // inactive. The first poll passes true and later ones false, with a delay between
            // them. Afterwards the request row is deleted and TrustCleanup runs in
            // ShieldContext.instance, on both normal and thrown exits.
            0 -> {
                val manager = sourceD as DeviceTrustManager
                val trustStore = manager.trustStore
                val scope = sourceC as CoroutineScope
                val state = resumeIndex
                val request: TrustRequest
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // A blank account token means there is nothing to request, so the body
                        // ends without touching the store or the active request.
                        val token = Texts.trim(manager.accountToken.get() as String).toString()
                        if (Texts.isBlank(token)) {
                            return Unit
                        }
                        // The counter is incremented before use, so each request passes a new
                        // counter value to Ids.next along with the prefix. The trimmed id and
                        // token are stored before the request becomes active.
                        val requestId = Ids.next(++manager.requestCounter, "account-device-trust-")
                        request = TrustRequest(requestId, sourceE as String)
                        trustStore.queries.execute(
                            null,
                            TrustInsertBinder(28, Texts.trim(requestId).toString(), Texts.trim(token).toString())
                        )
                        manager.activeRequest = request
                    }
                    // Resumes from the poll steps restore the request from sourceA. State 4 ends
                    // after the normal cleanup, and state 5 rethrows the error saved in sourceB
                    // once the cleanup after a failure has finished.
                    1, 2, 3 -> request = sourceA as TrustRequest
                    4 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    5 -> {
                        val error = sourceB as Throwable
                        ResultKt.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Resuming at state 1 or 3 falls into the else branch and goes straight to the
                    // loop test. State 2 comes back from the delay and still owes the poll that
                    // follows it.
                    when (state) {
                        0 -> {
                            sourceC = scope
                            sourceA = request
                            resumeIndex = 1
                            if (manager.poll(true, this) === suspended) {
                                return suspended
                            }
                        }
                        2 -> {
                            ResultKt.throwOnFailure(result)
                            sourceC = scope
                            sourceA = request
                            resumeIndex = 3
                            if (manager.poll(false, this) === suspended) {
                                return suspended
                            }
                        }
                        else -> ResultKt.throwOnFailure(result)
                    }
                    // Poll every 30 seconds while this request is still the active one.
                    while (true) {
                        // The loop stops as soon as another request has replaced this one as
                        // active, so starting a new request ends the earlier poller at its next
                        // check.
                        if (!Checks.isActive(scope) || !Checks.areEqual(manager.activeRequest, request)) {
                            break
                        }
                        val pollDelay = manager.pollDelay
                        sourceC = scope
                        sourceA = request
                        resumeIndex = 2
                        if (pollDelay.invoke(30000L, this) === suspended) {
                            return suspended
                        }
                        sourceC = scope
                        sourceA = request
                        resumeIndex = 3
                        if (manager.poll(false, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The active request is cleared only if it is still this one, so a newer
                    // request is left in place; the row for this request is deleted either way.
                    if (Checks.areEqual(manager.activeRequest, request)) {
                        manager.activeRequest = null
                    }
                    trustStore.delete(request.id)
                    val cleanup = TrustCleanup(manager, null, 0)
                    sourceC = null
                    sourceA = null
                    sourceB = e
                    resumeIndex = 5
                    // The error is saved in sourceB before the suspending cleanup so that state 5
                    // can rethrow it. If the cleanup finishes without suspending, the error is
                    // rethrown here directly.
                    if (Tasks.runIn(ShieldContext.instance, cleanup, this) !== suspended) {
                        throw e
                    }
                    return suspended
                }
                if (Checks.areEqual(manager.activeRequest, request)) {
                    manager.activeRequest = null
                }
                trustStore.delete(request.id)
                val cleanup = TrustCleanup(manager, null, 0)
                sourceC = null
                sourceA = null
                resumeIndex = 4
                if (Tasks.runIn(ShieldContext.instance, cleanup, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                // Variant 1: creates an input session for the host's view, with ImeCallbacks for
                // the options in sourceE. It hands the session to the optional callback in
                // sourceB, records it in the holder from sourceD, and runs it on the host. The
                // holder keeps the session only while runSession is suspended; an exception at
                // state 0 and any resume at state 1 clear it.
                val holder = sourceD as InputSessionHolder
                val host = sourceA as TextInputHost
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = sourceC as CoroutineScope
                        val view: View = host.view
                        val inputMethodManager = InputMethodManagerImpl(view)
                        val session = InputSession(host.view, ImeCallbacks(sourceE as ImeOptions), inputMethodManager)
                        if (DebugFlags.enabled) {
                            // The monitor is started only when DebugFlags.enabled is set, as a
                            // child of the scope in sourceC.
                            Tasks.start(scope, null, null, InputMonitor(holder, inputMethodManager, null, 8), 3)
                        }
                        val onSession = sourceB as Function1<Any?, Any?>?
                        if (onSession != null) {
                            onSession.invoke(session)
                        }
                        holder.session = session
                        try {
                            resumeIndex = 1
                            host.runSession(session, this)
                            return suspended
                        } catch (e: Throwable) {
                            holder.session = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                            // A resume with a successful value is treated as impossible and throws
                            // UnreachableResultException, so every resume leaves through the
                            // catch, which clears the holder.
                            throw UnreachableResultException()
                        } catch (e: Throwable) {
                            holder.session = null
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                // Variant 2: feeds the compressed chunks from the stream in sourceE through a zstd
                // decompressor into the sink in sourceC. The collector shares the decompressor and
                // both refs with this body. After collection, the frame must be finished with
                // nothing remaining. Every failure is held in failure, so the decompressor is
                // closed before the failure is rethrown.
                val sink = sourceC as ByteSink
                val state = resumeIndex
                val unit = TimeUnit.DAYS
                var interrupted = false
                val decompressor: JniZstdDecompressor
                val finished: Ref.BooleanRef
                val remaining: Ref.LongRef
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    remaining = sourceD as Ref.LongRef
                    finished = sourceB as Ref.BooleanRef
                    decompressor = sourceA as JniZstdDecompressor
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The native decompressor throws OutOfMemoryError when it cannot be created.
                    decompressor = zstdDecompressor()
                    decompressor.c = -1
                    decompressor.d = -1
                    finished = Ref.BooleanRef()
                    remaining = Ref.LongRef()
                    try {
                        val chunks = sourceE as ValueStream
                        // The decompressor and refs are spilled before collecting because the
                        // end-of-frame check and the close below run after the resume and need
                        // them.
                        val collector = CollectorTask(finished, remaining, decompressor, sink, 0)
                        sourceC = null
                        sourceA = decompressor
                        sourceB = finished
                        sourceD = remaining
                        resumeIndex = 1
                        if (chunks.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // Example: a stream that stops in the middle of a frame leaves finished
                        // false or remaining non-zero, which becomes an IllegalArgumentException.
                        // A collection error found earlier takes precedence and skips this check.
                        if (!finished.element || remaining.element != 0L) {
                            throw IllegalArgumentException("compressed archive ended before the zstd frame completed")
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (decompressor is AutoCloseable) {
                    decompressor.close()
                } else {
                    val closeable: Any = decompressor
                    if (closeable !is ExecutorService) {
                        Unreachable.notCloseable()
                        return null
                    }
                    // For an ExecutorService other than the common pool, closing means shutdown
                    // followed by waiting in one-day steps until it terminates. The first
                    // interruption triggers shutdownNow, and the thread's interrupt flag is
                    // restored after the wait.
                    if (closeable !== ForkJoinPool.commonPool()) {
                        var terminated = closeable.isTerminated
                        if (!terminated) {
                            closeable.shutdown()
                            while (!terminated) {
                                try {
                                    terminated = closeable.awaitTermination(1L, unit)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            3 -> {
                // Variant 3: transfers the whole source, from offset 0 to its size, to the path in
                // sourceC with overwriting allowed. Data goes through a ChunkWriter over the
                // holders in sourceB and sourceD and the channel in sourceE, under a RetryPolicy.
                // A failed transfer result is rethrown; any other result is returned as is.
                val path = sourceC as String
                val state = resumeIndex
                val transferred: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    transferred = (result as ResultBox).value
                } else {
                    ResultKt.throwOnFailure(result)
                    val client = TransferClient.instance
                    val size = (sourceA as TransferSource).size
                    val writer = ChunkWriter(sourceB as IntHolder, sourceD as ObjectHolder, sourceE as ByteChannel, null)
                    val retryPolicy = RetryPolicy(3, 2, null)
                    sourceC = null
                    resumeIndex = 1
                    transferred = client.transfer(OverwriteMode.Allowed, path, size, 0L, size, 262144, writer, retryPolicy, this)
                    if (transferred === suspended) {
                        return suspended
                    }
                }
                ResultKt.throwOnFailure(transferred)
                return transferred
            }
            4 -> {
                // Variant 4: reports the end of an import. With no failure in the holder from
                // sourceA, it clears the list in sourceB, sets the state in sourceE to false and
                // shows a count of the items in sourceD; for example, three items format the count
                // template with "3". Otherwise it shows the failure's message, or
                // Localization.importFailed when that message is null.
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val failure = (sourceA as ObjectHolder).value
                        if (failure == null) {
                            (sourceB as ObservableList).clear()
                            (sourceE as ObservableState).setValue(false)
                            val host = sourceC as MessageHost
                            val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                            val template: ImportedCountTemplate = if (strings != null) {
                                (when (strings.variant) {
                                    0 -> Strings.importedCount
                                    else -> Strings.importedCountAlt
                                }) ?: Strings.importedCount
                            } else {
                                Strings.importedCount
                            }
                            val text = MessageFormatter.format(arrayOf((sourceD as List<*>).size.toString()), template.pattern)
                            resumeIndex = 1
                            if (Messages.show(host, text, null, null, this, 14) === suspended) {
                                return suspended
                            }
                        } else {
                            val host = sourceC as MessageHost
                            var message = (failure as Throwable).message
                            if (message == null) {
                                message = Localization.importFailed()
                            }
                            resumeIndex = 2
                            if (Messages.show(host, message, null, null, this, 14) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                // Variant 5: asks for confirmation to delete the items listed in sourceB, with
                // their count in the message. The attached DeleteSelectedAction carries the list,
                // the selection, the observable list, the host and the state, so the deletion
                // itself is left to that action. A resume at state 1 only rethrows a failed
                // display.
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val host = sourceA as MessageHost
                        val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                        val template: DeleteConfirmTemplate = if (strings != null) {
                            (when (strings.variant) {
                                0 -> Strings.deleteConfirm
                                else -> Strings.deleteConfirmAlt
                            }) ?: Strings.deleteConfirm
                        } else {
                            Strings.deleteConfirm
                        }
                        val message = MessageFormatter.format(arrayOf((sourceB as List<*>).size.toString()), template.pattern)
                        val actionLabel = Localization.deleteAction()
                        val action = DeleteSelectedAction(
                            sourceB as List<*>,
                            sourceC as FileSelection,
                            sourceD as ObservableList,
                            sourceA as MessageHost,
                            sourceE as ObservableState,
                            null
                        )
                        resumeIndex = 1
                        if (Messages.showWithAction(host, message, actionLabel, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                // Variant 6: turns changes of the state in sourceB into a snapshot stream and
                // collects it with a CollectorTask over the layout state, edit processor, IME
                // options and focus state. SharedOps.dispose runs on the layout state on every
                // exit: when collection ends, when it throws at state 0, and when the resume at
                // state 1 carries a failure.
                val layoutState = sourceA as TextLayoutState
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            val watched = sourceB as ObservableState
                            val changes = ValueStreams.snapshot(StateReader(26, watched))
                            val collector = CollectorTask(
                                layoutState,
                                sourceC as EditProcessor,
                                sourceD as ImeOptionsState,
                                sourceE as FocusState,
                                3
                            )
                            resumeIndex = 1
                            if (changes.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            SharedOps.dispose(layoutState)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            SharedOps.dispose(layoutState)
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                SharedOps.dispose(layoutState)
                return Unit
            }
            7 -> {
                // Variant 7: asks the viewport requester to bring the selection end into view,
                // mapped through the OffsetMapping. Example with an identity mapping: for text
                // "abc", end 3 is past the last character, so offset 2 is used and the box of 'c'
                // is requested. For empty text the offset is 0, so a box 1 wide is built from the
                // low 32 bits of the default text size instead of a glyph box.
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val requester = sourceA as ViewportRequester
                        val value = sourceB as FieldValue
                        val delegate = (sourceC as TextLayoutState).delegate
                        val layout = (sourceD as LayoutResultHolder).value
                        val mapping = sourceE as OffsetMapping
                        resumeIndex = 1
                        var offset = mapping.originalToTransformed(TextRanges.end(value.selection))
                        val bounds: Bounds
                        if (offset < layout.input.text.text.length) {
                            bounds = layout.boundingBox(offset)
                        } else if (offset != 0) {
                            offset--
                            bounds = layout.boundingBox(offset)
                        } else {
                            val size = TextMeasure.defaultSize(
                                delegate.style as TextStyleSpec,
                                delegate.density as DensitySpec,
                                delegate.fontLoader as FontLoader
                            )
                            bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        if (requester.bringIntoView(bounds, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                // Variant 8: removes a device from a group through the view model in sourceA. The
                // device id is dropped from the pending set in sourceD whatever the outcome, so
                // its pending marker clears even on failure. A failure is then described by
                // ErrorMessages and shown through the host in sourceE, and state 2 ends after that
                // message.
                val device = sourceC as DeviceItem
                val removed: Any?
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val devices = sourceA as DevicesViewModel
                        val group = sourceB as DeviceGroup
                        resumeIndex = 1
                        removed = devices.removeDevice(group, device.id, this)
                        if (removed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        removed = (result as ResultBox).value
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val pending = sourceD as ObservableState
                pending.setValue(SetUtils.minus(pending.getValue() as Set<*>, device.id))
                val error = ResultBox.exceptionOrNull(removed)
                if (error != null) {
                    val host = sourceE as MessageHost
                    val message = ErrorMessages.describe(error)
                    resumeIndex = 2
                    if (Messages.show(host, message, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                // Variant 9: appends a line to the log buffer while holding its AsyncLock. Lock,
                // buffer and line are spilled before lock() because acquiring the lock may
                // suspend. The finally unlocks on every path once the lock is held, and the result
                // is the Boolean returned by adding the line.
                val state = resumeIndex
                val lock: AsyncLock
                val buffer: LogBuffer
                val line: String
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    line = sourceE as String
                    buffer = sourceB as LogBuffer
                    lock = sourceA as AsyncLock
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    buffer = sourceC as LogBuffer
                    lock = buffer.lock
                    line = sourceD as String
                    sourceA = lock
                    sourceB = buffer
                    sourceE = line
                    resumeIndex = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // Flush buffered lines to the log file once 100 have collected.
                    if (buffer.lines.size >= 100) {
                        // Example: with 100 lines held, all of them are joined with newlines plus
                        // a final newline, appended to the file and cleared, and the new line
                        // starts the next batch. A write Exception is only printed, and the lines
                        // are cleared anyway, so that batch is dropped.
                        try {
                            LogBuffer.ensureDirectory()
                            val text = CollectionUtils.joinToString(buffer.lines, "\n", null, null, null, 62) + "\n"
                            FileUtils.appendText(buffer.file(), text)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        buffer.lines.clear()
                    }
                    return buffer.lines.add(line)
                } finally {
                    lock.unlock(null)
                }
            }
            10 -> {
                // Variant 10: looks up a DeviceRecord for each saved device id, in order, skipping
                // ids with no row. Database, records and iterator are spilled on each round
                // because every lookup may suspend, and a resume adds its record before moving on
                // to the next id. Example: ids a, b, c with no row for b give the records for a
                // and c.
                val state = resumeIndex
                val iterator: Iterator<*>
                val records: MutableCollection<Any?>
                val database: AppDatabase
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = sourceC as Iterator<*>
                    records = sourceB as MutableCollection<Any?>
                    database = sourceA as AppDatabase
                    ResultKt.throwOnFailure(result)
                    val record = result as DeviceRecord?
                    if (record != null) {
                        records.add(record)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val deviceIds = CollectionUtils.toList((sourceD as DevicesViewModel).savedDevices.ids)
                    database = sourceE as AppDatabase
                    records = ArrayList()
                    iterator = deviceIds.iterator()
                }
                while (iterator.hasNext()) {
                    val deviceId = iterator.next() as String
                    val queries = database.deviceQueries
                    val query = DeviceQuery(queries, deviceId, DeviceRowMapper(queries, 7))
                    sourceA = database
                    sourceB = records
                    sourceC = iterator
                    resumeIndex = 1
                    val loaded = QueryExecutor.awaitOneOrNull(query, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    val record = loaded as DeviceRecord?
                    if (record != null) {
                        records.add(record)
                    }
                }
                return records as List<*>
            }
            11 -> {
                // Variant 11: while holding the registry's lock, removes the pending upload for
                // the key in sourceD and returns it, cast to PendingUpload?. The lock is released
                // in finally after the remove.
                val state = resumeIndex
                val key: String
                val registry: UploadRegistry
                val lock: AsyncLock
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    key = sourceE as String
                    registry = sourceB as UploadRegistry
                    lock = sourceA as AsyncLock
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    registry = sourceC as UploadRegistry
                    lock = registry.lock
                    key = sourceD as String
                    sourceA = lock
                    sourceB = registry
                    sourceE = key
                    resumeIndex = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    return registry.pending.remove(key) as PendingUpload?
                } finally {
                    lock.unlock(null)
                }
            }
            12 -> {
                // Variant 12: removes the job in sourceE from the registry's job collection while
                // holding the registry's lock, following the same lock-then-finally pattern as
                // variants 9 and 11.
                val state = resumeIndex
                val job: WorkHandle
                val registry: JobRegistry
                val lock: AsyncLock
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = sourceC as WorkHandle
                    registry = sourceB as JobRegistry
                    lock = sourceA as AsyncLock
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    registry = sourceD as JobRegistry
                    lock = registry.lock
                    job = sourceE as WorkHandle
                    sourceA = lock
                    sourceB = registry
                    sourceC = job
                    resumeIndex = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    registry.jobs.remove(job)
                } finally {
                    lock.unlock(null)
                }
                return Unit
            }
            13 -> {
                // Variant 13: runs a transfer session with a peer. Send and receive loops start on
                // the connection's dispatcher in the scope from sourceC, and the body waits on the
                // session's close signal. When the wait ends, by signal or by error, it logs a
                // done message naming the peer, cancels both loops, closes both channels and the
                // socket (ignoring socket errors), and only then rethrows a saved failure.
                val defaultTemplate = Strings.transferDone
                val peerName = sourceE as String
                val session = sourceD as TransferSession
                val outgoing = session.outgoing as ByteChannel
                val incoming = session.incoming as ByteChannel
                val connection = session.connection as SocketConnection
                val scope = sourceC as CoroutineScope
                val sendJob: WorkHandle
                val receiveJob: WorkHandle
                var failure: Throwable? = null
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        sendJob = Tasks.start(scope, connection.dispatcher, null, SendLoop(session, peerName, null, 13), 2)
                        receiveJob = Tasks.start(scope, connection.dispatcher, null, ReceiveLoop(session, peerName, null, 4), 2)
                        try {
                            val closeSignal = session.closeSignal as CloseSignal
                            sourceC = null
                            // The job handles are kept in sourceA and sourceB across the wait,
                            // because the teardown after the resume must cancel them.
                            sourceA = sendJob
                            sourceB = receiveJob
                            resumeIndex = 1
                            if (closeSignal.await(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        receiveJob = sourceB as WorkHandle
                        sendJob = sourceA as WorkHandle
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                var template: TransferDoneTemplate? = strings?.transferDoneText()
                if (template == null) {
                    template = defaultTemplate
                }
                val message = MessageFormatter.format(arrayOf(peerName), template.pattern)
                val threadName = Threads.name()
                // The log line has the form "[time] [INFO] [thread] " followed by the formatted
                // message.
                Logs.write(Concat.of("[", Clock.now(), "] [INFO] [", threadName, "] "), message, LogLevel.INFO, null)
                sendJob.cancel(null)
                receiveJob.cancel(null)
                incoming.close(null)
                outgoing.close(null)
                try {
                    connection.socket.close()
                } catch (ignored: Throwable) {
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            14 -> {
                // Variant 14: sends the body string through the function in sourceE, but only when
                // the feature gate in sourceA is enabled for the context and the device is online.
                // Otherwise it returns EntryService.unavailable() without calling the function.
                // The response is cast to ApiResult on both the direct and the resumed path.
                val appContext = sourceB as AppContext
                val body = sourceC as String
                val state = resumeIndex
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    ResultKt.throwOnFailure(result)
                    if (!(sourceA as FeatureGate).isEnabled(appContext) || !Connectivity.isOnline(appContext)) {
                        return EntryService.unavailable()
                    }
                    val send = sourceE as Function2<Any?, Any?, Any?>
                    sourceC = null
                    resumeIndex = 1
                    response = send.invoke(body, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                return response as ApiResult
            }
            15 -> {
                // Variant 15: posts an entry for the owner id in sourceE. The payload is built
                // from the draft in sourceB and checked by Payloads.validate; a non-null result
                // from that check is returned as the response and no request is sent. Otherwise
                // the request body is validated against the EntryRequest serializer and sent to
                // the base URL joined with "/entries".
                val body = sourceC as String
                val state = resumeIndex
                val response: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        response = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val service = sourceA as EntryService
                    val api = service.api
                    val ownerId = sourceE as String
                    val draft = sourceB as EntryDraft
                    val entryId = draft.id
                    val payload = service.buildPayload(sourceD as AppContext, draft)
                    sourceC = null
                    // The label is already 1 here, so if client.request suspends, the resume
                    // returns its value as the response.
                    resumeIndex = 1
                    val invalid = Payloads.validate(payload, entryId)
                    if (invalid != null) {
                        response = invalid
                    } else {
                        val client: HttpClientBase = api.client as ApiClient
                        val request = EntryRequest(ownerId, entryId, payload)
                        val urls = client.urls
                        val url = urls.resolve((urls.config as ServerConfig).baseUrl, "/entries")
                        HttpClientBase.validateBody(client, EntryRequest.Companion.serializer() as BodySerializer, request)
                        response = client.request(null, null, PostEntryCall(client, url, body, request, null, 12), this)
                    }
                }
                return response
            }
            16 -> {
                // Variant 16: maps a route failure to a connection status: ordinals 0 and 1 give
                // Fail, 2 gives UnConnect, and anything else goes to Unreachable.noBranch. It then
                // runs UpdateDeviceStatus on the main dispatcher with that status for the device
                // in sourceB.
                val failure = sourceC as RouteFailure
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val ordinal = failure.ordinal
                        val status: ConnectionStatus
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.noBranch()
                                return null
                            }
                            status = ConnectionStatus.UnConnect
                        } else {
                            status = ConnectionStatus.Fail
                        }
                        val devices = sourceA as DevicesViewModel
                        val deviceId = (sourceB as DeviceAddress).id
                        val connection = sourceD as DeviceConnectionViewModel
                        val repository = sourceE as FileRepository
                        sourceC = null
                        resumeIndex = 1
                        val update = UpdateDeviceStatus(devices, deviceId, connection, repository, true, status, null)
                        if (Tasks.runIn(MainThread.dispatcher, update, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // variant 17: see CoroutineTasksOtherKinds
            18 -> return loadAndApply(result)
            19 -> {
                // Variant 19: resolves every path in the list held by the state in sourceE to a
                // FileEntry and publishes the found entries, in path order, through the
                // produce-state scope in sourceC. Paths that fail or resolve to null are skipped,
                // and the value is set once, after the last path. Example: paths p1 and p2, with
                // p2 failing, publish only the entry for p1.
                var scope = sourceC as ProduceStateScope
                val state = resumeIndex
                val iterator: Iterator<*>
                val entries: MutableCollection<Any?>
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = sourceD as ProduceStateScope
                    iterator = sourceB as Iterator<*>
                    entries = sourceA as MutableCollection<Any?>
                    ResultKt.throwOnFailure(result)
                    val value = (result as ResultBox).value
                    val entry = (if (value is OutcomeFailure) null else value) as FileEntry?
                    if (entry != null) {
                        entries.add(entry)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val paths = (sourceE as ObservableState).getValue() as List<*>
                    entries = ArrayList()
                    iterator = paths.iterator()
                }
                while (true) {
                    if (!iterator.hasNext()) {
                        scope.setValue(entries as List<*>)
                        break
                    }
                    val path = iterator.next() as String
                    // The list, iterator and scope are spilled before each lookup. A resume at
                    // state 1 adds its entry from the ResultBox and then rejoins this loop at the
                    // next path.
                    sourceC = null
                    sourceA = entries
                    sourceB = iterator
                    sourceD = scope
                    resumeIndex = 1
                    var resolved = FileUtils.resolveEntry(path)
                    if (resolved === suspended) {
                        return suspended
                    }
                    if (resolved is OutcomeFailure) {
                        resolved = null
                    }
                    val entry = resolved as FileEntry?
                    if (entry != null) {
                        entries.add(entry)
                    }
                }
                return Unit
            }
            20 -> return buildIndex(result)
            21 -> return callRemote(result)
            22 -> return callRemoteWithHandler(result)
            23 -> return openEditor(result)
            24 -> return applyChanges(result)
            25 -> return finishDrag(result)
            26 -> return updateAndRefresh(result)
            27 -> return refreshFileInfo(result)
            28 -> return reloadList(result)
            else -> {
                // Variant 29: applies a share status change. For PERMANENTLY_BANNED the reason is
                // cleared to an empty string before saving. For any other status, a blank reason
                // saves nothing; the body only puts a ShareInfo with the new status and the old
                // id, reason, note and expiry into the state in sourceC. Otherwise
                // FileShareManageScreen.applyShareStatus writes the update through the database in
                // sourceD and the share state in sourceE.
                val status = sourceA as ShareStatus
                val share = sourceB as ShareInfo
                val note = share.note
                var reason = share.reason
                when (resumeIndex) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        if (status == ShareStatus.PERMANENTLY_BANNED) {
                            reason = ""
                        } else if (Texts.isBlank(reason)) {
                            val state = sourceC as ObservableState
                            state.setValue(ShareInfo(share.id, status, reason, note, share.expiry))
                            return Unit
                        }
                        val database = sourceD as AppDatabase
                        val shareState = sourceE as ObservableState
                        val update = ShareStatusUpdate(status, note, reason)
                        resumeIndex = 1
                        if (FileShareManageScreen.applyShareStatus(database, shareState, share, update, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
