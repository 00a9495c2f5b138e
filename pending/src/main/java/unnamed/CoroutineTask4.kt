/*
 * Runs one of five suspendable task bodies, chosen by the variant set in each constructor:
 * processing a batch of ids, opening a remote entry, running a checked transfer, removing selected
 * accounts, and writing an export. Each constructor stores its arguments in the shared captured
 * and mutable slots, and create rebuilds a new instance of the same variant from those slots.
 * transform calls create and then starts the new instance with Unit. invokeSuspend resumes at
 * label: before a call that can suspend, it saves the locals it will need into the slots, sets
 * label, and returns the suspended marker if the callee suspends. On resumption, the matching
 * stage branch restores those locals and checks $result for failure.
 */
package unnamed

import kotlin.jvm.internal.Ref
import java.io.OutputStream
import java.util.concurrent.CancellationException

class CoroutineTask4 : BaseSuspendLambda, UnaryFunction {
    /**
     * Stage to resume at, where 0 is a fresh start. Variants 0, 1, 3 and 4 use stages 0–3 and
     * variant 2 uses 0–4; any other value fails with the resume-before-invoke error.
     */
    var label: Int = 0

    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val variant: Int

    /**
     * Captured slots are set once per constructor and mean different things per variant:
     * capturedFirst is the id list in variant 0, the account in 1, the controller in 2, the
     * selection list in 3 and the export request in 4.
     */
    @JvmField
    val capturedFirst: Any?

    @JvmField
    var mutableSecond: Any? = null

    /**
     * Holds the screen scope in variant 0, the key in 1, the after-step in 2, the busy-state value
     * in 3 and the shared Boolean flag in 4.
     */
    @JvmField
    val capturedSecond: Any?

    @JvmField
    val capturedThird: Any?

    @JvmField
    val capturedFourth: Any?

    @JvmField
    var mutableFirst: Any? = null

    /**
     * Holds the plan in variant 2 and the exporter in 4 from construction. Variants 0 and 3 use it
     * to keep the live iterator across a suspension, and variant 1 uses it for the name copy.
     */
    @JvmField
    var mutableThird: Any? = null

    /**
     * Per variant, this holds the first-failure holder (0), the copied document (1), the
     * after-step outcome before refresh (2), the account manager (3), and the cipher holder passed
     * to the constructor (4).
     */
    @JvmField
    var spilledValue: Any? = null

    /**
     * Builds the transfer variant; before, task and plan go into mutable slots that the transfer
     * code reads but never reassigns.
     */
    constructor(
        before: TransferStep,
        task: TransferTask,
        plan: TransferPlan,
        controller: TransferController,
        after: TransferStep,
        message: String,
        signal: CompletionSignalImpl,
        completion: ContinuationCallback?
    ) : super(1, completion) {
        variant = 2
        mutableFirst = before
        mutableSecond = task
        mutableThird = plan
        capturedFirst = controller
        capturedSecond = after
        capturedThird = message
        capturedFourth = signal
    }

    /**
     * The argument is wrapped by CompletionBridge.of and used as the completion of a fresh copy,
     * so this instance's own label and slots are not advanced by the call.
     */
    override fun transform(p1: Any?): Any? = (create(CompletionBridge.of(p1) as ContinuationCallback) as CoroutineTask4).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Each branch maps slots back to constructor parameter order and reads only slots that its
     * variant's invokeSuspend never overwrites, so a copy made from a running instance still gets
     * the original arguments.
     */
    override fun create(completion: ContinuationCallback): ContinuationCallback {
        val fourth = capturedFourth
        val third = capturedThird
        val second = capturedSecond
        val first = capturedFirst
        // Any variant outside 0–3 is treated as the export variant.
        return when (variant) {
            0 -> CoroutineTask4(first as List<*>, mutableSecond as BatchProcessor, second as ScreenScope, third as MessageHost, fourth as MutableValue, completion)
            1 -> CoroutineTask4(first as Account, second as String, third as EntrySource, fourth as OpenOptions, completion)
            2 -> CoroutineTask4(mutableFirst as TransferStep, mutableSecond as TransferTask, mutableThird as TransferPlan, first as TransferController, second as TransferStep, third as String, fourth as CompletionSignalImpl, completion)
            3 -> CoroutineTask4(first as List<*>, mutableFirst as BrowserViewModel, third as MessageHost, mutableSecond as AccountManager, fourth as MutableValue, second as MutableValue, completion)
            else -> CoroutineTask4(mutableThird as Exporter, first as ExportRequest, second as Ref.BooleanRef, third as ExportKind, spilledValue as ObjectHolder, fourth as OutputStream, completion)
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val fourth = capturedFourth
        val third = capturedThird
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        val second = capturedSecond
        val first = capturedFirst
        when (variant) {
            // Passes each id to processId in order, keeping the first failure; then calls
            // complete, and finally runs CompletionLambda on the main dispatcher. Stages 1, 2 and
            // 3 follow those three suspending calls.
            0 -> {
                val processor = mutableSecond as BatchProcessor
                val stage = label
                val ref: ObjectHolder
                // Stage 3 means the main-dispatcher block has finished, so only a failure in its
                // result remains to surface.
                if (stage == 3) {
                    ResultSupport.throwOnFailure(`$result`)
                    return unit
                }
                // Stage 2 follows complete; the loop is skipped and control goes straight to the
                // main-dispatcher step with the restored holder.
                if (stage == 2) {
                    ref = spilledValue as ObjectHolder
                    ResultSupport.throwOnFailure(`$result`)
                } else {
                    val iterator: Iterator<*>
                    val current: BatchProcessor
                    var outcome: Any? = null
                    var hasOutcome: Boolean
                    // After processId resumed, the saved iterator, processor and holder are
                    // restored, the result is unboxed, and hasOutcome makes the loop record it
                    // before taking the next id.
                    if (stage == 1) {
                        iterator = mutableThird as Iterator<*>
                        current = mutableFirst as BatchProcessor
                        ref = spilledValue as ObjectHolder
                        ResultSupport.throwOnFailure(`$result`)
                        outcome = (`$result` as ResultBox).value
                        hasOutcome = true
                    } else if (stage == 0) {
                        // The holder starts empty and stays null when every id succeeds.
                        ref = RefSupport.newObjectRef(null)
                        iterator = (first as List<*>).iterator()
                        current = processor
                        hasOutcome = false
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    while (true) {
                        // For ids [5, 7] where both fail, the holder keeps the exception from 5,
                        // because the null check skips the later failure.
                        if (hasOutcome) {
                            // Only the first failure is kept.
                            if (outcome is ResultFailure && ref.element == null) {
                                ref.element = ResultBox.exceptionOf(outcome)
                            }
                            hasOutcome = false
                            continue
                        }
                        // When the ids run out, the iterator and processor slots are cleared
                        // before complete, so they are not retained while it runs.
                        if (!iterator.hasNext()) {
                            spilledValue = ref
                            mutableFirst = null
                            mutableThird = null
                            label = 2
                            if (processor.complete(this) === suspended) {
                                return suspended
                            }
                            // Reached when complete returned without suspending; execution
                            // continues to the main-dispatcher step.
                            break
                        }
                        // Each list element must be a Number; any other element throws
                        // ClassCastException.
                        val id = (iterator.next() as Number).toLong()
                        // The holder, processor and iterator are saved before processId so that
                        // stage 1 can resume the loop where it stopped.
                        spilledValue = ref
                        mutableFirst = current
                        mutableThird = iterator
                        label = 1
                        outcome = current.processId(id, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        hasOutcome = true
                    }
                }
                val mainDispatcher = MainDispatcherHolder.dispatcher
                val block = CompletionLambda(ref, second as ScreenScope, third as MessageHost, first as List<*>, fourth as MutableValue, null, 4)
                // The holder is already captured by the block, so the slot is cleared before the
                // last suspension.
                spilledValue = null
                label = 3
                if (CoroutineHelpers.runInContext(mainDispatcher, block, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Fetches the document for key and stores a copy marked as a Device source under the
            // account key, then syncs the path. It builds an Entry, checks whether the key exists,
            // and returns an OpenRequest. The account must be a RemoteAccount, or the casts throw.
            1 -> {
                val key = second as String
                val account = first as Account
                val stage = label
                val existsResult: Any?
                val entry: Entry
                val name: String
                val nameCopy: String
                // Stage 3 restores entry, name and name copy and unboxes the result of exists.
                if (stage == 3) {
                    nameCopy = mutableThird as String
                    name = mutableSecond as String
                    entry = mutableFirst as Entry
                    ResultSupport.throwOnFailure(`$result`)
                    existsResult = (`$result` as ResultBox).value
                } else {
                    val document: DocumentInfo
                    val syncResult: Any?
                    if (stage == 2) {
                        document = spilledValue as DocumentInfo
                        ResultSupport.throwOnFailure(`$result`)
                        syncResult = (`$result` as ResultBox).value
                    } else {
                        val loaded: Any?
                        if (stage == 1) {
                            // Stage 1 unboxes the fetched value.
                            ResultSupport.throwOnFailure(`$result`)
                            loaded = (`$result` as ResultBox).value
                        } else if (stage == 0) {
                            ResultSupport.throwOnFailure(`$result`)
                            val repository = (account as RemoteAccount).repository
                            label = 1
                            loaded = repository.fetch(key, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The fetched value is checked for failure again before it is cast to
                        // DocumentInfo.
                        ResultSupport.throwOnFailure(loaded)
                        val loadedInfo = loaded as DocumentInfo
                        val remote = account as RemoteAccount
                        // The copy is saved in spilledValue because syncPath may suspend before
                        // the Entry is built.
                        document = DocumentInfo.copyWith(loadedInfo, null, null, false, false, null, null, 0L, 0L, 0L,
                                SourceType.Device, remote.accountKey, false, false, null, 129535)
                        val sync = remote.syncService
                        spilledValue = document
                        label = 2
                        syncResult = SyncService.syncPath(sync, key, null, this, 6)
                        if (syncResult === suspended) {
                            return suspended
                        }
                    }
                    ResultSupport.throwOnFailure(syncResult)
                    entry = Entry(third as EntrySource, document)
                    val remote = account as RemoteAccount
                    name = remote.displayName
                    val repository = remote.repository
                    // The document now lives in entry, so its slot is cleared. The display name is
                    // saved twice and restored as name and nameCopy, and both are passed to
                    // OpenRequest.
                    spilledValue = null
                    mutableFirst = entry
                    mutableSecond = name
                    mutableThird = name
                    label = 3
                    existsResult = repository.exists(key, this)
                    if (existsResult === suspended) {
                        return suspended
                    }
                    nameCopy = name
                }
                ResultSupport.throwOnFailure(existsResult)
                // A warning is produced only when exists yields exactly false; any other value
                // gives null.
                val warning: String? = if (existsResult == false) {
                    Strings.unavailableMessage()
                } else {
                    null
                }
                // The limit placed in the OpenRequest is read from the options.
                val limit = OptionReader.longOption(fourth as OpenOptions)
                return OpenRequest(entry, name, nameCopy, warning, limit)
            }
            // Runs the before-step, has the controller verify the task, then runs the after-step.
            // On success it logs the task and refreshes. Every finished path releases the task id
            // from the tracker and completes the signal, unless the signal is already done.
            2 -> {
                // Starts as the default error text and is replaced below if a localized text
                // exists.
                var fallbackError: String = StringTable.defaultErrorText
                val message = third as String
                val signal: CompletionSignal = fourth as CompletionSignalImpl
                val plan = mutableThird as TransferPlan
                val controller = first as TransferController
                val tracker = controller.tracker
                val task = mutableSecond as TransferTask
                val stage = label
                val failed = TaskStatus.FAILURE

                // Hands the error to the waiting signal, then rethrows it.
                fun abort(error: Throwable): Nothing {
                    // The tracker entry is released before the signal is completed, so a task that
                    // aborts still frees its id. The signal gets a boxed failure only if it is not
                    // already done.
                    val failure = ResultBox(ResultFailure(error))
                    tracker.release(task.id)
                    if (!signal.isDone()) {
                        signal.complete(ResultBox(failure.value))
                    }
                    throw error
                }

                var outcome: ResultBox? = null
                // Stage 4 follows the refresh; the saved step outcome is restored and execution
                // falls through to the shared release-and-complete tail.
                if (stage == 4) {
                    outcome = spilledValue as ResultBox
                    try {
                        ResultSupport.throwOnFailure(`$result`)
                    } catch (e: CancellationException) {
                        abort(e)
                    } catch (e: Throwable) {
                        abort(e)
                    }
                } else {
                    val stepResult: Any?
                    if (stage == 3) {
                        stepResult = try {
                            ResultSupport.throwOnFailure(`$result`)
                            `$result`
                        } catch (e: CancellationException) {
                            abort(e)
                        } catch (e: Throwable) {
                            abort(e)
                        }
                    } else {
                        val verified: Any?
                        if (stage == 2) {
                            verified = try {
                                ResultSupport.throwOnFailure(`$result`)
                                (`$result` as ResultBox).value
                            } catch (e: CancellationException) {
                                abort(e)
                            } catch (e: Throwable) {
                                abort(e)
                            }
                        } else {
                            // Stage 1 follows the before-step, whose value is discarded; only a
                            // failure matters.
                            if (stage == 1) {
                                try {
                                    ResultSupport.throwOnFailure(`$result`)
                                } catch (e: CancellationException) {
                                    abort(e)
                                } catch (e: Throwable) {
                                    abort(e)
                                }
                            } else if (stage == 0) {
                                // This check sits outside the try, so a failed initial result
                                // propagates without going through abort.
                                ResultSupport.throwOnFailure(`$result`)
                                try {
                                    val before = mutableFirst as TransferStep
                                    label = 1
                                    if (before.run(task, plan.origin, plan.destination, this) === suspended) {
                                        return suspended
                                    }
                                } catch (e: CancellationException) {
                                    abort(e)
                                } catch (e: Throwable) {
                                    abort(e)
                                }
                            } else {
                                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            verified = try {
                                label = 2
                                // Verification uses plan.intermediate, which may be null, as the
                                // path lookup further down allows.
                                val checked = controller.verify(task, plan.intermediate, this)
                                if (checked === suspended) {
                                    return suspended
                                }
                                checked
                            } catch (e: CancellationException) {
                                abort(e)
                            } catch (e: Throwable) {
                                abort(e)
                            }
                        }
                        val passed: Boolean = try {
                            // Passes only when verified is not a failure and is true; a
                            // non-Boolean value throws inside the try and goes to abort.
                            verified !is ResultFailure && verified as Boolean
                        } catch (e: CancellationException) {
                            abort(e)
                        } catch (e: Throwable) {
                            abort(e)
                        }
                        // On a failed check, the task is marked failed with a description and the
                        // signal receives a failure. The method then returns without running the
                        // after-step or refresh.
                        if (!passed) {
                            val failureOutcome: ResultBox = try {
                                // Prefers the intermediate path and uses the destination path when
                                // there is no intermediate.
                                val target = plan.intermediate?.path ?: plan.destination.path
                                val error = ResultBox.exceptionOf(verified)
                                val errorText = (Strings.tables[Locales.currentTag()] as StringTable?)?.errorText() ?: fallbackError
                                val description = UiHelpers.describeFailure(tracker, task, target, error, errorText)
                                tracker.setStatus(task, failed)
                                tracker.setMessage(task, plan.destination.path, description)
                                // When verified was plain false and carries no exception, the
                                // cause becomes an IllegalStateException with the localized or
                                // default error text. For example, verified = false yields
                                // IllegalStateException(errorText).
                                var cause = ResultBox.exceptionOf(verified)
                                if (cause == null) {
                                    val localized = (Strings.tables[Locales.currentTag()] as StringTable?)?.errorText()
                                    if (localized != null) {
                                        fallbackError = localized
                                    }
                                    cause = IllegalStateException(fallbackError)
                                }
                                ResultBox(ResultFailure(cause))
                            } catch (e: CancellationException) {
                                abort(e)
                            } catch (e: Throwable) {
                                abort(e)
                            }
                            // This early return bypasses the shared tail, so the id is released
                            // here.
                            tracker.release(task.id)
                            if (!signal.isDone()) {
                                signal.complete(failureOutcome)
                                return unit
                            }
                            return unit
                        }
                        stepResult = try {
                            val after = second as TransferStep
                            // Stage 3 needs nothing restored, so the slot is cleared before the
                            // after-step runs.
                            spilledValue = null
                            label = 3
                            val ran = after.run(task, plan.origin, plan.destination, this)
                            if (ran === suspended) {
                                return suspended
                            }
                            ran
                        } catch (e: CancellationException) {
                            abort(e)
                        } catch (e: Throwable) {
                            abort(e)
                        }
                    }
                    val stepOutcome: ResultBox = try {
                        stepResult as ResultBox
                    } catch (e: CancellationException) {
                        abort(e)
                    } catch (e: Throwable) {
                        abort(e)
                    }
                    outcome = stepOutcome
                    val stepValue = stepOutcome.value
                    try {
                        // Success requires the after-step value to be true. The task is then
                        // recorded in taskLog, and the outcome is saved so that stage 4 can
                        // complete the signal with it after the refresh.
                        if (stepValue !is ResultFailure && stepValue as Boolean) {
                            controller.taskLog.record(task)
                            val refresher = controller.refresher
                            spilledValue = stepOutcome
                            label = 4
                            if (refresher.refresh(this) === suspended) {
                                return suspended
                            }
                        } else {
                            // On a failed or false after-step, the task gets failed status with
                            // the passed-in message, and the failing outcome still completes the
                            // signal below.
                            val description = UiHelpers.describeFailure(tracker, task, plan.destination.path, ResultBox.exceptionOf(stepValue), message)
                            tracker.setStatus(task, failed)
                            tracker.setMessage(task, plan.destination.path, description)
                        }
                    } catch (e: CancellationException) {
                        abort(e)
                    } catch (e: Throwable) {
                        abort(e)
                    }
                }
                // This is the shared tail: the id is released, and the signal is left alone if
                // something else already completed it.
                tracker.release(task.id)
                if (signal.isDone()) {
                    return unit
                }
                // The signal receives the after-step value, either true or a failure.
                val finalValue: Any? = if (outcome != null) {
                    outcome.value
                } else {
                    ResultFailure(IllegalStateException(message))
                }
                signal.complete(ResultBox(finalValue))
                return unit
            }
            // Removes the selections one at a time through SelectionLambda on the background
            // runner. If the current cloud account was among them, it opens the local root. It
            // then resets the selection and busy state and shows a count message.
            3 -> {
                val browser = mutableFirst as BrowserViewModel
                val selections = first as List<*>
                val stage = label
                val iterator: Iterator<*>
                val manager: AccountManager
                // Stage 1 restores the iterator and manager after one removal finished.
                if (stage == 1) {
                    iterator = mutableThird as Iterator<*>
                    manager = spilledValue as AccountManager
                    ResultSupport.throwOnFailure(`$result`)
                } else if (stage == 0) {
                    ResultSupport.throwOnFailure(`$result`)
                    manager = mutableSecond as AccountManager
                    iterator = selections.iterator()
                } else if (stage == 2) {
                    ResultSupport.throwOnFailure(`$result`)
                    return unit
                } else {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (iterator.hasNext()) {
                    // Every element must be a Selection; the same cast is repeated in the account
                    // check below.
                    val selection = iterator.next() as Selection
                    spilledValue = manager
                    mutableThird = iterator
                    label = 1
                    // Any non-suspended result is replaced by unit, so the loop moves straight on
                    // to the next selection.
                    var step: Any? = BackgroundRunner.instance.run(SelectionLambda(selection, manager, null, 25), this)
                    if (step !== suspended) {
                        step = unit
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
                // currentAccount.value must be a non-null Account, or the cast throws.
                val current = browser.currentAccount.value as Account
                // Matching uses the equality of Selection.account against the current account, and
                // only for cloud accounts.
                if (current is CloudAccount && selections.any { (it as Selection).account == current }) {
                    BrowserViewModel.openLocation(browser, SourceType.Local, RootPath(), null, 12)
                }
                (fourth as MutableValue).value = EmptySelection.INSTANCE
                (second as MutableValue).value = false
                val host = third as MessageHost
                // The count format comes from the current locale's table, with a default. For
                // example, three selections format the pattern with the argument "3".
                val format = (Strings.tables[Locales.currentTag()] as StringTable?)?.countFormat() ?: StringTable.defaultCountFormat
                val args = arrayOf(selections.size.toString())
                val text = TextFormat.format(args, format.pattern)
                // Nothing is needed after the message, so both slots are cleared before the last
                // suspension.
                spilledValue = null
                mutableThird = null
                label = 2
                if (Snackbars.showMessage(host, text, null, null, this, 14) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val request = first as ExportRequest
                val exporter = mutableThird as Exporter
                val flag = second as Ref.BooleanRef
                val stage = label
                val data: ExportData
                // Stage 3 follows the write, and the result is always true.
                if (stage == 3) {
                    ResultSupport.throwOnFailure(`$result`)
                    return true
                } else if (stage == 2) {
                    val holder = mutableSecond as Ref.BooleanRef
                    data = mutableFirst as ExportData
                    ResultSupport.throwOnFailure(`$result`)
                    holder.element = `$result` as Boolean
                } else {
                    val read: Any?
                    if (stage == 1) {
                        ResultSupport.throwOnFailure(`$result`)
                        read = `$result`
                    } else if (stage == 0) {
                        ResultSupport.throwOnFailure(`$result`)
                        // The reader is taken from the exporter's source; both casts must hold.
                        val reader = (exporter.source as ExportSource).reader as DataReader
                        label = 1
                        read = reader.load(request, this)
                        if (read === suspended) {
                            return suspended
                        }
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    data = read as ExportData
                    // Confirmation is asked only when the flag is already true, and the answer
                    // overwrites it. For example, if the flag is true and the answer is false,
                    // there is no cipher lookup and no encryption.
                    if (flag.element) {
                        mutableFirst = data
                        mutableSecond = flag
                        label = 2
                        val confirmed = request.confirm(this)
                        if (confirmed === suspended) {
                            return suspended
                        }
                        flag.element = confirmed as Boolean
                    }
                }
                // A cipher is needed only for the Data kind with the flag still true.
                if (flag.element && third as ExportKind == ExportKind.Data) {
                    val keys = (exporter.settings as ExportSettings).keyMaterial as KeyMaterial
                    // Without available keys the flag is forced false, so the data is written
                    // unencrypted. Otherwise the cipher goes into the holder passed to the
                    // constructor, where anyone else holding that holder can read it.
                    val cipher: CipherConfig? = if (keys.isAvailable()) {
                        CipherConfig(keys)
                    } else {
                        null
                    }
                    if (cipher == null) {
                        flag.element = false
                    } else {
                        (spilledValue as ObjectHolder).element = cipher
                    }
                }
                val stream = fourth as OutputStream
                val encrypt = flag.element
                // The data and flag are not needed after the write, so their slots are cleared
                // first.
                mutableFirst = null
                mutableSecond = null
                label = 3
                if (exporter.write(stream, data, encrypt, this) === suspended) {
                    return suspended
                }
                // The method returns true whatever value the write produced, as long as it did not
                // throw.
                return true
            }
        }
    }

    /**
     * Builds the open-entry variant with all four arguments in captured slots.
     */
    constructor(account: Account, key: String, source: EntrySource, options: OpenOptions, completion: ContinuationCallback?) : super(1, completion) {
        variant = 1
        capturedFirst = account
        capturedSecond = key
        capturedThird = source
        capturedFourth = options
    }

    /**
     * Builds the export variant; the exporter and cipher holder go into slots this variant never
     * reassigns, so create can pass them on.
     */
    constructor(
        exporter: Exporter,
        request: ExportRequest,
        flag: Ref.BooleanRef,
        kind: ExportKind,
        cipherRef: ObjectHolder,
        stream: OutputStream,
        completion: ContinuationCallback?
    ) : super(1, completion) {
        variant = 4
        mutableThird = exporter
        capturedFirst = request
        capturedSecond = flag
        capturedThird = kind
        spilledValue = cipherRef
        capturedFourth = stream
    }

    /**
     * Builds the batch variant; the processor sits in mutableSecond, which the batch code never
     * overwrites.
     */
    constructor(
        ids: List<*>,
        processor: BatchProcessor,
        scope: ScreenScope,
        host: MessageHost,
        state: MutableValue,
        completion: ContinuationCallback?
    ) : super(1, completion) {
        variant = 0
        capturedFirst = ids
        mutableSecond = processor
        capturedSecond = scope
        capturedThird = host
        capturedFourth = state
    }

    /**
     * Builds the removal variant; the browser and manager sit in mutable slots that create reads
     * back unchanged.
     */
    constructor(
        selections: List<*>,
        browser: BrowserViewModel,
        host: MessageHost,
        manager: AccountManager,
        selectionState: MutableValue,
        busyState: MutableValue,
        completion: ContinuationCallback?
    ) : super(1, completion) {
        variant = 3
        capturedFirst = selections
        mutableFirst = browser
        capturedThird = host
        mutableSecond = manager
        capturedFourth = selectionState
        capturedSecond = busyState
    }
}
