/*
 * Runs many unrelated suspend bodies through one continuation class, where kind picks the body and
 * label records where a suspended body resumes. Each constructor captures up to two values in
 * source and arg. q builds a fresh instance through u, handing it the completion and q's first
 * argument, and then drives it by calling w with pnc.a. Each kind in w is a small state machine:
 * label 0 runs up to a suspending call, label is set just before that call, and a later w call
 * with that call's result continues from there. source also holds values that must survive a
 * suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.view.textclassifier.TextClassifier
import java.io.InputStream
import java.net.Socket
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLSocket

// Cases of CoroutineWorker2 for kinds that nothing in the tree constructs, and the one (7) that only
// ActionHandler3 constructs, whose view model (AuthViewModel, the account pairing) the tree lacks;
// kept out of the build. Kinds 0 and 9 are in CoroutineWorker2.
class CoroutineWorker2OtherKinds : heb, u65 {
    /**
     * Selects the branch taken by q, u and w, and is fixed once constructed. u gives the instance
     * it builds the same kind number, except that a kind u does not list, such as 0 or 9, becomes
     * 29.
     */
    @JvmField val kind : Int
    /**
     * First captured value, cast to the type each kind needs when it is used. u overwrites it with
     * q's first argument for kinds 2, 4, 8, 18, 21, 28 and the fallback. Kind 16 keeps its frame
     * iterator here across suspensions. Kinds 8, 28 and the fallback clear it before suspending.
     */
    @JvmField var source  : Any? = null
    /**
     * Second captured value, never reassigned in this class; u passes it to the constructor of the
     * instance it builds.
     */
    @JvmField val arg  : Any?
    @JvmField var label : Int = 0

    /**
     * Builds the read case. zh is the reader, bs is the destination buffer and i is the byte
     * count. The count is parked in label rather than a resume point, because the kind 13 branch
     * of w never suspends and never reads label as a state.
     */
    constructor(zh: SourceReader?, bs: ByteArray?, i: Int, nl: nl1?) : super(2, nl) {
        this.kind = 13
        this.source = zh
        this.arg = bs
        this.label = i
    }

    /**
     * Captures arg only. source stays null until something assigns it afterwards.
     */
    constructor(o: Any?, nl : nl1?, i: Int) : super(2, nl) {
        this.kind = i
        this.arg = o
    }
    /**
     * Captures both values for a block that needs two inputs fixed at creation.
     */
    constructor(o: Any?, o1: Any?,nl : nl1?, i: Int) : super(2, nl) {
        this.kind = i
        this.source = o
        this.arg = o1
    }

    /**
     * Body of kind 26. Label 0 builds a task on FileStorage.runner from the storage's source and
     * dispatcher and gives it a forwarder wrapping arg. Both the synchronous and the resumed
     * outcome end up wrapped with jk9. An ExceptionInInitializerError or any other Exception
     * becomes the logged failure value, also wrapped with jk9. A CancellationException is rethrown
     * untouched.
     */
    private fun handleFailure(obj: Any?): Any? {
        val store = source as FileStorage?
        val state = label
        val outcome: Any?
        if (state == 0) {
            rk6.J(obj)
            try {
                // store!! throws NullPointerException when source is null. That exception is an
                // Exception, so the catch below turns it into a reported failure instead of
                // letting it escape.
                val execution: ConcurrentExecution? = SuspendRunner.create(store!!.source, 22, store.dispatcher)
                val runner = FileStorage.runner
                val task = TaskCoroutine(store, execution, null, 29)
                val forwarder = ResultForwarder(arg as u65?, null, 1)
                // Set before run, so that if run suspends, the next w call sees label 1 and takes
                // the result branch.
                label = 1
                outcome = runner.run(execution, task, forwarder, this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ExceptionInInitializerError) {
                return jk9(handleInitError(e))
            } catch (e: Exception) {
                return jk9(handleError(e))
            }
            // Only the suspension marker is returned raw. Any other outcome means run finished
            // without suspending, and it falls through to be wrapped like a resumed result.
            if (outcome === cq1.COROUTINE_SUSPENDED) {
                return outcome
            }
        } else {
            // Any label other than 0 or 1 means this instance was resumed without its first step
            // having run.
            if (state != 1) {
                ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                // On resume, the delivered value is the run's result and is wrapped at the end
                // just like a synchronous outcome. If rk6.J throws, it is classified by the same
                // catches as the first step.
                rk6.J(obj)
                outcome = obj
            } catch (e: CancellationException) {
                throw e
            } catch (e: ExceptionInInitializerError) {
                return jk9(handleInitError(e))
            } catch (e: Exception) {
                return jk9(handleError(e))
            }
        }
        return jk9(outcome)
    }

    // Logs a warning unless a recognized error sits among the first causes, then reports the failure.
    private fun handleError(e: Exception): Any {
        val error: Throwable? = null
        // Takes at most eight elements of the sequence generated from e and keeps those that
        // Lambdas.throwableFilter accepts. Only the first survivor is looked at below.
        val causes = SequenceOps.filter(
            SequenceOps.take(SequenceOps.generate(e, IndexedFunction(22)), 8),
            Lambdas.throwableFilter
        ).iterator() as FilteringIterator
        // Logging happens only when the filter leaves nothing. When there is a survivor, it is
        // cast to RecognizedError and the warning is skipped.
        if ((if (!causes.hasNext()) null else causes.next()) as RecognizedError? == null) {
            // Template choice: a table with variant 0 picks requestFailed and any other variant
            // picks requestFailedAlt. A null alternative or a missing table for the current locale
            // falls back to requestFailed.
            val table = LocalizedStrings.byLocale[AppUtil.currentLocale()] as StringTable?
            val template: MessageTemplate = if (table != null) {
                (when (table.variant) {
                    0 -> StringTable.requestFailed
                    else -> StringTable.requestFailedAlt
                }) ?: StringTable.requestFailed
            } else {
                StringTable.requestFailed
            }
            // The exception's message fills the template. A null message becomes the text "null"
            // through Kotlin's toString on a nullable value.
            val text: String = TemplateFormatter.format(arrayOf(e.message.toString()), template.text)
            val tag = LogContext.tag()
            val sink: LogSink? = AppLog.sink
            // The logged line reads "[time] [WARNING] [tag] " followed by the formatted text.
            // Since 2 and 1 is 0, the throwable attached is e itself.
            AppLog.log(
                LogSeverity.WARNING,
                if ((2 and 1) == 0) e else error,
                TextBuilder.concat("[", Timestamps.now(), "] [WARNING] [", tag, "] ").append(text).toString()
            )
        }
        // Returns the failure value built by ik9 whether or not a warning was logged.
        return ik9(e)
    }

    /**
     * Same logging shape as handleError, but with no cause filtering: every
     * ExceptionInInitializerError is logged, using the initFailed templates and their detail text.
     */
    private fun handleInitError(e: ExceptionInInitializerError): Any {
        val error: Throwable? = null
        val table = LocalizedStrings.byLocale[AppUtil.currentLocale()] as StringTable?
        val template: DetailTemplate = if (table != null) {
            (when (table.variant) {
                0 -> StringTable.initFailed
                else -> StringTable.initFailedAlt
            }) ?: StringTable.initFailed
        } else {
            StringTable.initFailed
        }
        // Prefers the message of the wrapped cause, which for a failing static initializer is the
        // exception that initializer threw. e's own message is the fallback. If both are null, the
        // formatted text contains "null".
        var message: String? = e.cause?.message
        if (message == null) {
            message = e.message
        }
        val text: String = TemplateFormatter.format(arrayOf(message.toString()), template.detail)
        val tag = LogContext.tag()
        val sink: LogSink? = AppLog.sink
        AppLog.log(
            LogSeverity.WARNING,
            if ((2 and 1) == 0) e else error,
            TextBuilder.concat("[", Timestamps.now(), "] [WARNING] [", tag, "] ").append(text).toString()
        )
        return ik9(e)
    }

    /**
     * Entry point for the whole class. p0 is cast to the type the kind expects and p1 is wrapped
     * by CompletionBridge.of as the completion. A fresh instance is then built through u, and its
     * first step runs with w. Kinds 2, 4 and 8 cast to their own types, every other kind from 0 to
     * 28 casts to CoroutineScope, and only kinds outside 0..28 cast to List.
     */
    override fun q(p0: Any?, p1: Any?): Any? {
        val unit = pnc.a
        return when (kind) {
            2 -> {
                val event = p0 as SessionEvent?
                (u(CompletionBridge.of(p1) as nl1?, event) as CoroutineWorker2).w(unit)
            }
            4 -> {
                val sink = p0 as ItemSink?
                (u(CompletionBridge.of(p1) as nl1?, sink) as CoroutineWorker2).w(unit)
            }
            8 -> {
                val text = p0 as String?
                (u(CompletionBridge.of(p1) as nl1?, text) as CoroutineWorker2).w(unit)
            }
            in 0..28 -> {
                // The cast only checks the type; the value itself reaches the new instance through
                // u's o parameter.
                val scope = p0 as CoroutineScope?
                (u(CompletionBridge.of(p1) as nl1?, scope) as CoroutineWorker2).w(unit)
            }
            else -> {
                // Reached only for kinds above 28 or below 0, such as the fallback kind 29, whose
                // u stores this list as the new instance's source.
                val list = p0 as List<*>?
                (u(CompletionBridge.of(p1) as nl1?, list) as CoroutineWorker2).w(unit)
            }
        }
    }

    /**
     * Builds the instance that actually runs. It reuses this instance's source and arg and takes
     * nl as its completion. For kinds 2, 4, 8, 18, 21, 28 and the fallback, the new instance's
     * source is o, the value q received; every other kind ignores o.
     */
    override fun u(nl: nl1?, o: Any?): nl1 {
        val argument = this.arg
        return when (kind) {
            1 -> CoroutineWorker2(source as ItemRepository?, argument as ItemSource?, nl, 1)
            2 -> {
                val z = CoroutineWorker2(argument as EventHandler?, nl, 2)
                z.source = o
                z
            }
            3 -> CoroutineWorker2(source as SuspendAction?, argument as SuspendAction?, nl, 3)
            4 -> {
                val z = CoroutineWorker2(argument as ListingModel?, nl, 4)
                z.source = o
                z
            }
            5 -> CoroutineWorker2(source as ItemViewModel?, argument as ItemSink?, nl, 5)
            6 -> CoroutineWorker2(source as ItemViewModel?, argument as ChangeListener?, nl, 6)
            7 -> CoroutineWorker2(source as DeviceViewModel?, argument as DeviceInfo?, nl, 7)
            8 -> {
                val z = CoroutineWorker2(argument as DeviceViewModel?, nl, 8)
                z.source = o
                z
            }
            10 -> CoroutineWorker2(source as TaskRequest?, argument as TaskController?, nl, 10)
            11 -> CoroutineWorker2(source as FeedViewModel?, argument as EventCallback?, nl, 11)
            12 -> CoroutineWorker2(source as DetailViewModel?, argument as EventCallback?, nl, 12)
            // Passes label on as the byte count, so the new instance reads the same number of
            // bytes into the same buffer from the same reader.
            13 -> CoroutineWorker2(source as SourceReader?, argument as ByteArray?, label, nl)
            14 -> CoroutineWorker2(source as ConnectionHandler?, argument as Socket?, nl, 14)
            15 -> CoroutineWorker2(source as ConnectionHandler?, argument as SSLSocket?, nl, 15)
            16 -> CoroutineWorker2(argument as SocketSession?, nl, 16)
            17 -> CoroutineWorker2(source as RegisterViewModel?, argument as RegisterUiState?, nl, 17)
            18 -> {
                val z = CoroutineWorker2(argument as Poller?, nl, 18)
                z.source = o
                z
            }
            19 -> CoroutineWorker2(source as u65?, argument as LookupRequest?, nl, 19)
            20 -> CoroutineWorker2(source as SheetNode?, argument as AnimSpec?, nl, 20)
            21 -> {
                val z = CoroutineWorker2(argument as SheetNode?, nl, 21)
                z.source = o
                z
            }
            22 -> CoroutineWorker2(source as ScrollRequest?, argument as ScrollNode?, nl, 22)
            23 -> CoroutineWorker2(source as InputNode?, argument as PointerCallback?, nl, 23)
            24 -> CoroutineWorker2(source as MessageHost?, argument as MessageSpec?, nl, 24)
            25 -> CoroutineWorker2(source as ItemHandler?, argument as ItemWrapper?, nl, 25)
            26 -> CoroutineWorker2(source as FileStorage?, argument as u65?, nl, 26)
            27 -> CoroutineWorker2(source as BatchProcessor?, argument as List<*>?, nl, 27)
            28 -> {
                val z = CoroutineWorker2(argument as PromptOwner?, nl, 28)
                z.source = o
                z
            }
            else -> {
                // Fallback for any kind not listed. The built instance is always kind 29, whatever
                // this instance's kind was.
                val z = CoroutineWorker2(argument as ResultEmitter?, nl, 29)
                z.source = o
                z
            }
        }
    }

    /**
     * Advances the body chosen by kind by one step. In most kinds, label 0 starts the body, label
     * 1 or 2 resumes after the matching suspending call with o as its result, and any other label
     * fails as a resume before invoke. Unless a branch returns its own value, the result is pnc.a,
     * or the suspension marker when the awaited call suspended.
     */
    override fun w(o: Any?): Any? {
        var result: Any? = pnc.a
        val suspended = cq1.COROUTINE_SUSPENDED
        val argument = this.arg
        return when (kind) {
            // Saves a list built from the source's data.items to the repository. The cast to
            // ItemSourceImpl throws if arg is some other ItemSource.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val repository = source as ItemRepository?
                    val items = ItemLists.listFrom((argument as ItemSource? as ItemSourceImpl).data.items)
                    label = 1
                    // repository!! throws on a null source. Label is already 1, so a suspended
                    // save resumes into the state 1 branch and then ends with pnc.a.
                    if (repository!!.save(items, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Hands the payload of the event that u stored in source to the handler in arg. Both
            // are force-unwrapped, so a null event or handler throws before any call.
            2 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val event = source as SessionEvent?
                    val handler = argument as EventHandler? as DefaultEventHandler?
                    val payload = event!!.payload
                    label = 1
                    if (handler!!.handle(payload, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Runs two suspend actions in order, source first and then arg. Label 1 marks resuming
            // after the first and label 2 after the second. The second action's result is what the
            // block returns, whether it arrives directly or on resume.
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            rk6.J(o)
                            // After the second action resumes, its delivered value is returned as
                            // the block's result.
                            return o
                        }
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The first action has finished, so execution falls through to start the
                    // second.
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val first = source as SuspendAction
                    label = 1
                    if (first.run(this) === suspended) {
                        return suspended
                    }
                }
                val second = argument as SuspendAction
                label = 2
                val next = second.run(this)
                if (next !== suspended) {
                    return next
                }
                suspended
            }
            // Builds a chain over the model's store flow: a filter, a collect step on the model, a
            // wrapper, an adapter, then a map step and a flatten. Every resulting value goes to an
            // ItemCollector for the sink that u stored in source. Only the final collect receives
            // this continuation, so one resume point is enough.
            4 -> {
                val model = argument as ListingModel
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val sink = source as ItemSink?
                    val upstream = model.store.flow as FlowWrapper?
                    val filter = FilterLambda(2, 15, null)
                    val filtered = FilteredFlow(filter, upstream)
                    val collectStep = CollectStep(model, null, 3)
                    val stepped = SuspendStep(filtered, collectStep, null, 0)
                    val wrapper = FlowWrapper(5, stepped)
                    val adapted: CollectableFlow = FlowOps.wrap(FlowAdapter(wrapper, 1))
                    val mapper = MapStep(null, model, 12)
                    val flow: CollectableFlow = FlowBuilders.flatten(TransformedFlow(adapted, mapper, null, 1))
                    val collector = ItemCollector(sink)
                    label = 1
                    // Label is 1 before collect, so the collection finishing later resumes into
                    // the state 1 branch.
                    if (flow.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Turns the view model's events into a flow with asFlow and collects them into a
            // collector that feeds the sink in arg.
            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val events: EventFlow = CoroutineUtils.asFlow((source as ItemViewModel).events)
                    val sink = argument as ItemSink?
                    val collector = ValueCollector(13, sink)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Starts collecting the view model's changes into a collector for the listener in arg.
            // The first step returns the suspension marker whatever collect itself returns.
            6 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val changes = (source as ItemViewModel).changes
                    val listener = argument as ChangeListener?
                    val collector = ChangeCollector(listener, 1)
                    label = 1
                    changes.collect(collector, this)
                    result = suspended
                }
                result
            }
            // Pairs a device in two phases. First it switches a flag on in the pairing state and
            // calls the device service with a step built from the view model, the name and the
            // device. Then, on the result, it records a success or error message and finally
            // switches the flag off. Every state change is a compare-and-set loop, so a concurrent
            // writer makes the loop retry against the newer value rather than being overwritten.
            7 -> {
                val device = argument as DeviceInfo
                val viewModel = source as DeviceViewModel
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    response = o
                } else {
                    rk6.J(o)
                    val uiState = viewModel.uiState
                    // Retries until no other writer has changed the state between reading value
                    // and compareAndSet.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value,
                                PairingUiState.copyDefault(value as PairingUiState?, null, 0, null, false, true, null, null, 47))) {
                            break
                        }
                    }
                    val sessions = SessionManager.instance
                    val current = SessionManager.currentSession()
                    // Falls back to the view model's default session when SessionManager has no
                    // current one.
                    val session = current ?: viewModel.defaultSession
                    val customName = device.customName
                    // A custom name that is empty after StringExt.trimmed counts as missing, as
                    // does a null one. In both cases deviceName becomes "device".
                    var trimmed: String? = null
                    if (customName != null) {
                        trimmed = StringExt.trimmed(customName).toString()
                        if (trimmed.length <= 0) {
                            trimmed = null
                        }
                    }
                    val deviceName = trimmed ?: "device"
                    val service = viewModel.deviceService
                    val table = LocalizedStrings.byLocale[AppUtil.currentLocale()] as StringTable?
                    if (table != null) {
                        val title = when (table.variant) {
                            0 -> StringTable.deviceTitle
                            else -> StringTable.deviceTitleAlt
                        }
                    }
                    val config = viewModel.config
                    val step = SuspendStep(viewModel, deviceName, device, null, 22)
                    label = 1
                    // Label is already 1, so a suspended execute resumes here with its ApiResult
                    // as o, handled by the same code below.
                    response = service.execute(session, config, false, step, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Only ApiSuccess and ApiError are expected. Anything else, including null, ends
                // in UnreachableBranch.fail and a null return.
                val apiResult = response as ApiResult?
                if (apiResult is ApiSuccess) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                        val previous = value as PairingUiState?
                        val table = LocalizedStrings.byLocale[AppUtil.currentLocale()] as StringTable?
                        val template: LabelTemplate = if (table != null) {
                            (when (table.variant) {
                                0 -> StringTable.paired
                                else -> StringTable.pairedAlt
                            }) ?: StringTable.paired
                        } else {
                            StringTable.paired
                        }
                        // The success text names the device by its displayName, while the request
                        // carried the trimmed custom name or "device".
                        val text: String = TemplateFormatter.format(arrayOf(device.displayName), template.text)
                        val status = StatusKind.Success
                    } while (!uiState.compareAndSet(value,
                            PairingUiState.copyDefault(previous, null, 0, null, false, false, null, StatusMessage(status, text), 63)))
                    // Refreshes the view model only after the success message has been stored.
                    viewModel.refresh(true)
                } else {
                    if (apiResult !is ApiError) {
                        UnreachableBranch.fail()
                        return null
                    }
                    // An error that ErrorHandling.isHandled accepts leaves the message untouched.
                    // Any other error shows apiResult.message with the Error status.
                    if (!ErrorHandling.isHandled(apiResult)) {
                        val uiState = viewModel.uiState
                        do {
                            val value = uiState.value
                            val previous = value as PairingUiState?
                            val status = StatusKind.Error
                            val message = apiResult.message
                        } while (!uiState.compareAndSet(value,
                                PairingUiState.copyDefault(previous, null, 0, null, false, false, null, StatusMessage(status, message), 63)))
                    }
                }
                // Runs after both a success and an error result, so the flag switched on before
                // the call is switched off once a result arrives.
                val uiState = viewModel.uiState
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value,
                            PairingUiState.copyDefault(value as PairingUiState?, null, 0, null, false, false, null, null, 111))) {
                        break
                    }
                }
                result
            }
            // Lists through the view model's api, using the query string that u stored in source.
            // The traced call's result, or the suspension marker, is returned directly.
            8 -> {
                val query = source as String?
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                        response = o
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    rk6.J(o)
                    val api = (argument as DeviceViewModel).api
                    // source is cleared before suspending; the query is kept inside the
                    // ListRequest.
                    source = null
                    label = 1
                    response = CoroutineCalls.traced("list", ListRequest(api, query, null), this)
                }
                response
            }
            // With a non-null request, cancels the controller's current task, if there is one, and
            // then starts the new request. A null request finishes at once with label still 0.
            10 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val request = source as TaskRequest?
                    if (request != null) {
                        val controller = argument as TaskController
                        label = 1
                        // Cancellation happens before start, so the old task is told to stop
                        // before the new one begins.
                        val running = controller.currentTask()
                        if (running != null) {
                            running.cancel()
                        }
                        if (controller.start(request, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                result
            }
            // Forwards the feed view model's events to the callback in arg through
            // CallbackCollector variant 3. This is the same shape as kind 12.
            11 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val events = (source as FeedViewModel).events
                    val callback = argument as EventCallback?
                    val collector = CallbackCollector(callback, 3)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Forwards the detail view model's events to the callback in arg through
            // CallbackCollector variant 4.
            12 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val events = (source as DetailViewModel).events
                    val callback = argument as EventCallback?
                    val collector = CallbackCollector(callback, 4)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // A plain blocking read with no resume point. The returned count comes from
            // InputStream.read: it is -1 at end of stream and can be smaller than the requested
            // count.
            13 -> {
                rk6.J(o)
                // label holds the number of bytes to read here
                val read = ((source as SourceReader).input as InputStream).read(argument as ByteArray, 0, label)
                read
            }
            // Serves a plain socket and releases the handler's lock on every exit except
            // suspension. The release happens after serve finishes, or before rethrowing an error
            // from serve or from the resumed value.
            14 -> {
                val handler = source as ConnectionHandler
                val lock: ReleaseHandle = handler.lock as ReleaseLock
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        rk6.J(o)
                    } catch (e: Throwable) {
                        // An error delivered on resume also releases the lock before it
                        // propagates.
                        lock.release()
                        throw e
                    }
                } else {
                    rk6.J(o)
                    try {
                        val socket = argument as Socket
                        label = 1
                        if (handler.serve(socket, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.release()
                        throw e
                    }
                }
                lock.release()
                result
            }
            // Same as kind 14 for an SSLSocket.
            15 -> {
                val handler = source as ConnectionHandler
                val lock: ReleaseHandle = handler.lock as ReleaseLock
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        rk6.J(o)
                    } catch (e: Throwable) {
                        lock.release()
                        throw e
                    }
                } else {
                    rk6.J(o)
                    try {
                        // This cast is nullable, so a null socket reaches serve instead of failing
                        // here.
                        val socket = argument as SSLSocket?
                        label = 1
                        if (handler.serve(socket, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.release()
                        throw e
                    }
                }
                lock.release()
                result
            }
            // Pumps frames from the session reader's channel into frames. Label 1 means waiting on
            // hasNext and label 2 means waiting on send. The iterator is kept in source across
            // both kinds of suspension.
            16 -> {
                val session = argument as SocketSession
                val writer = session.outgoing
                val reader = session.incomingReader
                val frames = session.frames
                val state = label
                if (state == 0) {
                    rk6.J(o)
                } else if (state != 1 && state != 2) {
                    ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A fresh run starts with no iterator. A resume takes back the one stored in
                // source before suspending.
                var iterator: FrameIterator? = if (state == 0) null else source as FrameIterator?
                // forwards every incoming frame, then closes the frame channel
                try {
                    var hasMore: Any?
                    if (state == 1) {
                        rk6.J(o)
                        // Resuming from hasNext, so o is its Boolean answer.
                        hasMore = o
                    } else {
                        if (state == 2) {
                            rk6.J(o)
                        } else {
                            // Only the first run creates the iterator. Resuming from send at label
                            // 2 reuses it and asks hasNext again.
                            iterator = reader.channel.iterator()
                        }
                        source = iterator
                        label = 1
                        hasMore = iterator!!.hasNext(this)
                        if (hasMore === suspended) {
                            return suspended
                        }
                    }
                    // Each pass takes a frame, sends it at label 2, and then asks for the next at
                    // label 1. The loop ends when hasNext yields false.
                    while (hasMore as Boolean) {
                        val frame = iterator!!.next() as IncomingFrame?
                        source = iterator
                        label = 2
                        if (frames.send(this, frame) === suspended) {
                            return suspended
                        }
                        source = iterator
                        label = 1
                        hasMore = iterator.hasNext(this)
                        if (hasMore === suspended) {
                            return suspended
                        }
                    }
                } catch (ex: FrameTooLargeException) {
                    try {
                        val codes = CloseCodeTable.codes
                        val reason = TextSafety.orEmpty(ex.message)
                        // A frame over the limit queues a close event for the writer with code
                        // 1009 and the exception's message, or empty text when that is null.
                        // frames is then closed with the exception as cause.
                        val close = ClosePayload(1009.toShort(), reason)
                        writer.queue.offer(CloseEvent(close))
                        frames.close(ex)
                    } catch (inner: Throwable) {
                        frames.close(null)
                        throw inner
                    }
                } catch (ex: ProtocolViolationException) {
                    try {
                        val codes = CloseCodeTable.codes
                        val reason = TextSafety.orEmpty(ex.message)
                        // A protocol violation is handled the same way, with code 1002.
                        val close = ClosePayload(1002.toShort(), reason)
                        writer.queue.offer(CloseEvent(close))
                        frames.close(ex)
                    } catch (inner: Throwable) {
                        frames.close(null)
                        throw inner
                    }
                } catch (ex: CancellationException) {
                    try {
                        // Cancellation cancels the reader's channel with the same exception
                        // instead of passing it to frames.
                        reader.channel.cancel(ex)
                    } catch (inner: Throwable) {
                        frames.close(null)
                        throw inner
                    }
                } catch (ex: Throwable) {
                    try {
                        // Any other error closes frames with it as the cause. If that close itself
                        // throws, frames is closed without a cause and the new error propagates.
                        frames.close(ex)
                    } catch (inner: Throwable) {
                        frames.close(null)
                        throw inner
                    }
                }
                // Reached after the loop ends normally and after every handled error.
                frames.close(null)
                result
            }
            // Registers an account. It sets a flag in the form state, then posts the email,
            // password, consents and an optional referral code to the register url. It applies the
            // outcome to uiState, stores any session parsed from the response and sends
            // RegisteredEvent. Label 1 resumes after the post and label 2 after the event send.
            17 -> {
                val form = argument as RegisterUiState
                val viewModel = source as RegisterViewModel
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            rk6.J(o)
                            return result
                        }
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    response = o
                } else {
                    rk6.J(o)
                    val uiState = viewModel.uiState
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value,
                                RegisterUiState.copyDefault(value as RegisterUiState?, null, null, null, null, false, false, false, false, false,
                                        false, true, null, null, 1023))) {
                            break
                        }
                    }
                    val api = viewModel.api
                    val code = form.code
                    // Only the email is trimmed; the password is sent exactly as entered.
                    val email = StringExt.trimmed(form.email).toString()
                    val password = form.password
                    val firstConsent = form.firstConsent
                    val secondConsent = form.secondConsent
                    val thirdConsent = form.thirdConsent
                    val fourthConsent = form.fourthConsent
                    val language = DeviceLocale.current()
                    val consents = ConsentOptions(firstConsent, secondConsent, thirdConsent, fourthConsent, language, 263)
                    // Label is set before the request is built, so the value delivered on resume
                    // is treated as the transport's ApiResult.
                    label = 1
                    val transport: ApiTransport = api.client as AuthTransport
                    // When StringExt.isBlankText reports the code as blank, no referral is sent,
                    // because referral is null.
                    val referral = if (StringExt.isBlankText(code)) null else code
                    val request = RegisterRequest(email, password, consents, referral)
                    val urls = transport.urls
                    // The url is the configured baseUrl joined with "/register".
                    val url = urls.join((urls.config as ServerConfig).baseUrl, "/register")
                    ApiTransport.attachBody(transport, RegisterRequest.Companion.serializer() as BodySerializer, request)
                    response = transport.execute(null, null, PostStep(transport, url, request, null, 9), this)
                    if (response === suspended) {
                        result = suspended
                        return result
                    }
                }
                // On a non-success result, an ApiError stores its message in the form state and
                // the block ends. Anything else, including null, reaches UnreachableBranch.fail.
                val apiResult = response as ApiResult?
                if (apiResult !is ApiSuccess) {
                    if (apiResult is ApiError) {
                        val uiState = viewModel.uiState
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value,
                                    RegisterUiState.copyDefault(value as RegisterUiState?, null, null, null, null, false, false, false, false, false,
                                            false, false, apiResult.message, null, 5119))) {
                                break
                            }
                        }
                        return result
                    }
                    UnreachableBranch.fail()
                    return null
                }
                val body = apiResult.value as RegisterResponse?
                val session: UserSession? = SessionParser.parse(body, AppConfig.instance.current().sessionKey)
                // A success whose body yields no session with the configured key is treated as a
                // failure. Two fields are reset to empty strings, and the response's message or
                // the localized registration failure text is shown.
                if (session == null) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                        val previous = value as RegisterUiState?
                        var message: String? = ResponseText.message(body)
                        // Variant 0 picks registrationFailed and other variants pick the
                        // alternative. A missing table or a null pick falls back to
                        // registrationFailed.
                        if (message == null) {
                            val table = LocalizedStrings.byLocale[AppUtil.currentLocale()] as StringTable?
                            if (table != null) {
                                message = when (table.variant) {
                                    0 -> StringTable.registrationFailed
                                    else -> StringTable.registrationFailedAlt
                                }
                            }
                            if (message == null) {
                                message = StringTable.registrationFailed
                            }
                        }
                    } while (!uiState.compareAndSet(value,
                            RegisterUiState.copyDefault(previous, null, null, "", "", false, false, false, false, false, false, false,
                                    null, message, 3059)))
                    return result
                }
                val sessions = SessionManager.instance
                // The session becomes current before the save is launched. The launch runs in the
                // view model's scope and does not receive this continuation, so the block goes on
                // without waiting for it.
                SessionManager.setSession(session)
                CoroutineCalls.launch(ViewModelScopes.scope(viewModel), null, null, SessionSaveStep(viewModel, session, null, 4), 3)
                val uiState = viewModel.uiState
                do {
                    val value = uiState.value
                    val previous = value as RegisterUiState?
                    var message: String? = ResponseText.message(body)
                    if (message == null) {
                        val table = LocalizedStrings.byLocale[AppUtil.currentLocale()] as StringTable?
                        if (table != null) {
                            message = when (table.variant) {
                                0 -> StringTable.registrationSucceeded
                                else -> StringTable.registrationSucceededAlt
                            }
                        }
                        if (message == null) {
                            message = StringTable.registrationSucceeded
                        }
                    }
                } while (!uiState.compareAndSet(value,
                        RegisterUiState.copyDefault(previous, null, null, null, null, false, false, false, false, false, false, false,
                                null, message, 3071)))
                val events = viewModel.events
                // The only label 2 point. Once the RegisteredEvent send resumes, the block ends
                // with pnc.a.
                label = 2
                if (events.send(this, RegisteredEvent.instance) !== suspended) {
                    return result
                }
                result = suspended
                result
            }
            // Waits, then polls the poller, repeating until the scope that u stored in source is
            // no longer active. The first run pauses before its first poll. Label 1 means resuming
            // from the pause, which polls at once, and label 2 means resuming from a poll, which
            // loops back to the scope check.
            18 -> {
                val poller = argument as Poller
                val scope = source as CoroutineScope?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                        source = scope
                        label = 2
                        if (poller.poll(this) === suspended) {
                            result = suspended
                            return result
                        }
                    } else {
                        if (state != 2) {
                            ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        rk6.J(o)
                    }
                } else {
                    rk6.J(o)
                }
                // polls every five seconds while the scope stays active
                do {
                    if (!ScopeUtils.isActive(scope)) {
                        return result
                    }
                    val dispatcher: WorkDispatcher? = DispatcherRegistry.background
                    val target = poller.target
                    // The pause between polls is 5000 milliseconds.
                    val delay = CoroutineUtils.toDuration(5000L, DurationUnitKind.MILLISECONDS)
                    source = scope
                    label = 1
                    if (Delays.pause(delay, this) === suspended) {
                        // A suspended pause leaves the loop and returns the marker. Label 1 then
                        // makes the resume poll straight away.
                        break
                    }
                    source = scope
                    label = 2
                } while (poller.poll(this) !== suspended)
                result = suspended
                result
            }
            // Calls the u65 block in source with the request in arg and this as its continuation.
            // The block's result, or the value delivered on resume, is returned as is.
            19 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                        value = o
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    rk6.J(o)
                    val block = source as u65
                    val request = argument as LookupRequest?
                    label = 1
                    value = block.q(request, this)
                }
                value
            }
            // Animates the sheet node's offset to 0 using the spec in arg. Label 1 resumes after
            // the animation and ends with pnc.a.
            20 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val offset = (source as SheetNode).offset
                    val target: Float = 0.0f
                    val spec = argument as AnimSpec?
                    label = 1
                    if (AnimatedValue.animateTo(offset, target, spec, null, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Awaits gestures on the node with a callback that holds the node and the scope from
            // source. The first step always returns the suspension marker.
            21 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val scope = source as CoroutineScope?
                    val node = argument as SheetNode
                    val gestures = node.input.gestures
                    val callback = GestureCallback(12, node, scope)
                    label = 1
                    GestureScope.await(gestures, callback, this)
                    result = suspended
                }
                result
            }
            // Scrolls the node's scroller by the request's delta, negated when the request is
            // reversed: a delta d with reversed set scrolls by d times -1.
            22 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val request = source as ScrollRequest
                    // The sign is 1 or -1 and multiplies the whole delta through Offsets.times.
                    val sign = if (request.reversed) -1.0f else 1.0f
                    val scroller = (argument as ScrollNode).scroller
                    val delta = Offsets.times(request.delta, sign)
                    label = 1
                    if (scroller.scrollBy(delta, false, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Awaits gestures on the input node with a collector wrapping the pointer callback.
            // Like kind 21, the first step always returns the suspension marker.
            23 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val gestures = (source as InputNode).gestures
                    val callback = argument as PointerCallback?
                    val collector = ValueCollector(14, callback)
                    label = 1
                    GestureScope.await(gestures, collector, this)
                    result = suspended
                }
                result
            }
            // Shows a message built from the spec in arg on the host in source.
            24 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val host = source as MessageHost?
                    val message: HostMessage? = HostMessages.from(argument as MessageSpec?)
                    // show does not receive the continuation, so this kind returns pnc.a at once
                    // even though label becomes 1.
                    label = 1
                    (host as MessageHostImpl).show(message)
                }
                result
            }
            // Processes the wrapper's content with the handler. A suspended process resumes at
            // label 1 and ends with pnc.a.
            25 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val handler = source as ItemHandler
                    val content = (argument as ItemWrapper).content as ItemContent?
                    label = 1
                    if (handler.process(content, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Kind 26 wraps its outcome with jk9 and turns thrown exceptions into a failure value;
            // see handleFailure.
            26 -> handleFailure(o)
            // Runs the batch step, built from the processor and item list, with AppDispatchers.io
            // through runWith. Its value, or the value delivered on resume, is the block's result.
            27 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                        value = o
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    rk6.J(o)
                    val dispatcher: TaskDispatcher? = AppDispatchers.io
                    val processor = source as BatchProcessor?
                    val items = argument as List<*>?
                    val step = BatchStep(processor, items, null, 15)
                    label = 1
                    value = CoroutineCalls.runWith(dispatcher, step, this)
                }
                value
            }
            // Asks the prompter for a value using the locale's prompt text, or
            // StringTable.defaultPrompt when there is none. It then passes the answer as an Int to
            // HostMessages.applyCount. Any failure of the prompt, on the first step or on resume,
            // ends the block with pnc.a.
            28 -> {
                val scope = source as CoroutineScope?
                val state = label
                var value: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        rk6.J(o)
                        value = o
                    } catch (e: Throwable) {
                        return result
                    }
                } else {
                    rk6.J(o)
                    val owner = argument as PromptOwner
                    try {
                        val prompter = owner.prompter as Prompter
                        val fallback = LocalizedStrings.fallback
                        val table = LocalizedStrings.byLocale[AppUtil.currentLocale()] as StringTable?
                        var text: String? = table?.prompt()
                        if (text == null) {
                            text = StringTable.defaultPrompt
                        }
                        source = null
                        label = 1
                        value = prompter.request(text, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return result
                    }
                }
                // failures of this block are ignored
                try {
                    // A value that is not a Number throws here and is swallowed like any other
                    // failure. A Number is truncated by toInt, so 2.9 applies 2.
                    HostMessages.applyCount((value as Number).toInt())
                } catch (e: Throwable) {
                }
                result
            }
            else -> {
                // Fallback, kind 29. It sends the list that u stored in source to the emitter's
                // output, wrapped with jk9. An empty list sends nothing, and a null list throws at
                // items!!.
                val items: Collection<*>? = source as List<*>?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(o)
                    } else {
                        ResumeChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    if (!items!!.isEmpty()) {
                        val emitter: ResultChannelOwner = argument as ResultEmitter
                        val payload = jk9(items)
                        // source is cleared before suspending; the payload already holds the list.
                        source = null
                        label = 1
                        if (emitter.output.send(this, payload) === suspended) {
                            result = suspended
                        }
                    }
                }
                result
            }
        }
    }

}
