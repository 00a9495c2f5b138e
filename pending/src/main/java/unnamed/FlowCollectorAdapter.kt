/*
 * Packs ten numbered suspend behaviours and a default into one three-argument lambda, chosen by
 * switchIndex. The behaviours run a function and complete a result scope, delegate single or batch
 * transfers to a coordinator, count and forward errors, and resolve unknown file sizes. Others
 * emit a function's result to a sink, handle a request and post-process its response, run an
 * action under a linked job, or call a function with a fresh request context. invoke never runs
 * the receiver; it builds a new instance for the same case, stores the call arguments in subject,
 * payload or saved, and starts invokeSuspend. There label is the resume point, and argument fields
 * are cleared before each suspending call.
 */
package unnamed

/**
 * Three-argument suspend lambda whose behaviour is chosen by [switchIndex].
 */
class FlowCollectorAdapter : CoroutineLambda, ContentFunction2 {
    /**
     * Resume point of invokeSuspend: 0 on first entry, then 1 or 2 after each suspending call. Any
     * other value reaches the illegal-state branch.
     */
    var label: Int = 0
    /**
     * saved, subject and payload hold the call arguments, or values that must survive a
     * suspension, and their meaning depends on switchIndex. For example, case 1 keeps the scope in
     * saved and the item in subject, while case 0 parks the scope in saved only while its function
     * may suspend.
     */
    var saved: Any? = null
    var subject: Any? = null
    /**
     * Fixed at construction, it selects the branch in both invoke and invokeSuspend.
     */
    val switchIndex: Int
    var payload: Any? = null
    /**
     * The object each case works on, cast per case: a function, a transfer target, a FileItem
     * template, a processor list or a client engine.
     */
    val block: Any?

    constructor(block: ContentFunction2?, config: ClientConfig?, completion: Continuation2?) : super(3, completion) {
        this.switchIndex = 10
        this.block = block
        this.payload = config
    }

    /**
     * Sets switchIndex to 6, the case that calls block with three array elements.
     */
    constructor(completion: Continuation2?, block: QuadFunction?) : super(3, completion) {
        this.switchIndex = 6
        this.block = block
    }

    /**
     * The caller supplies the case index, and payload stays null until invoke fills it on the new
     * instance for cases that pass a per-call value there.
     */
    constructor(block: Any?, completion: Continuation2?, index: Int) : super(3, completion) {
        this.switchIndex = index
        this.block = block
    }

    /**
     * Used where payload is a value each new instance must inherit, such as a coordinator, a
     * counter or a resolver, rather than a per-call argument.
     */
    constructor(payload: Any?, block: Any?, completion: Continuation2?, index: Int) : super(3, completion) {
        this.switchIndex = index
        this.payload = payload
        this.block = block
    }

    /**
     * The third argument is the caller's continuation, adapted by CompletionBridge and given to
     * the new instance as its completion. The receiver's own label and fields are never touched,
     * so the same lambda can be invoked repeatedly.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val index = switchIndex
        val unit = UnitValue.INSTANCE
        val block = this.block
        when (index) {
            0 -> {
                val scope = first as ResultScope?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(block as ContentFunction2?, completion, 0)
                lambda.subject = scope
                lambda.payload = second
                return lambda.invokeSuspend(unit)
            }
            1 -> {
                val scope = first as TransferScope?
                val item = second as FileItem?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(payload as TransferCoordinator?, block as TransferTarget?, completion, 1)
                lambda.saved = scope
                lambda.subject = item
                return lambda.invokeSuspend(unit)
            }
            2 -> {
                val scope = first as TransferScope?
                val items = second as List<*>?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(payload as TransferCoordinator?, block as TransferTarget?, completion, 2)
                lambda.saved = scope
                lambda.subject = items
                return lambda.invokeSuspend(unit)
            }
            3 -> {
                val item = first as FileItem?
                val error = second as Throwable?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(payload as Counter?, block as ContentFunction2?, completion, 3)
                lambda.saved = item
                lambda.subject = error
                return lambda.invokeSuspend(unit)
            }
            4 -> {
                val item = first as FileItem?
                val name = second as String?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(payload as FileResolver?, block as FileItem?, completion, 4)
                lambda.saved = item
                lambda.subject = name
                return lambda.invokeSuspend(unit)
            }
            5 -> {
                val sink = first as ValueSink?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(block as SuspendBiFunction?, completion, 5)
                lambda.subject = sink
                lambda.payload = second
                return lambda.invokeSuspend(unit)
            }
            6 -> {
                val sink = first as ValueSink?
                val args = second as Array<*>?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(completion, block as QuadFunction?)
                lambda.subject = sink
                lambda.payload = args
                return lambda.invokeSuspend(unit)
            }
            7 -> {
                val sink = first as ValueSink?
                val args = second as Array<*>?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(block as ContentFunction2?, completion, 7)
                lambda.subject = sink
                lambda.payload = args
                return lambda.invokeSuspend(unit)
            }
            8 -> {
                val context = first as RequestContext?
                val request = second as CallRequest?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(block as List<*>?, completion, 8)
                lambda.subject = context
                lambda.payload = request
                return lambda.invokeSuspend(unit)
            }
            9 -> {
                val request = first as CallRequest?
                val action = second as FlowCollector2?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(block as ClientEngine?, completion, 9)
                lambda.subject = request
                lambda.payload = action
                return lambda.invokeSuspend(unit)
            }
            else -> {
                val source = first as RequestSource?
                val request = second as CallRequest?
                val completion = CompletionBridge.of(third) as Continuation2?
                val lambda = FlowCollectorAdapter(block as ContentFunction2?, payload as ClientConfig?, completion)
                lambda.saved = source
                lambda.subject = request
                return lambda.invokeSuspend(unit)
            }
        }
    }

    /**
     * Each branch is a resumable state machine. Label 0 runs the first step, and a returned
     * suspended marker hands control back to the caller. On resumption the method is re-entered
     * with the suspended call's result, rethrows it if it carries a failure, and continues from
     * the fields saved before suspending.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val index = switchIndex
        var unit: Any? = UnitValue.INSTANCE
        val block = this.block
        var suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        var flag = true
        when (index) {
            0 -> {
                var scope = subject as ResultScope?
                val value = payload
                val step = label
                val produced: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // subject was cleared before the call, so after a suspension the scope is read
                    // back from saved.
                    scope = saved as ResultScope?
                    ResultChecks.throwOnFailure(result)
                    produced = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only a ReadyValue is processed; any other value ends the call with Unit and
                    // the scope is never completed.
                    if (value !is ReadyValue) {
                        return unit
                    }
                    val function = block as ContentFunction2
                    val state = scope!!.state
                    subject = null
                    payload = null
                    // Moving the scope into saved keeps it reachable for label 1 while the
                    // function is suspended.
                    saved = scope
                    label = 1
                    produced = function.invoke(state, value, this)
                    if (produced === suspended) {
                        return suspended
                    }
                }
                subject = null
                payload = null
                saved = null
                label = 2
                // The function's result, whether returned directly or delivered on resumption,
                // goes to scope.complete. Label 2 then only checks that call for failure and
                // returns Unit.
                if (scope!!.complete(this, produced) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                val scope = saved as TransferScope?
                val item = subject as FileItem?
                val step = label
                var produced: Any?
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        produced = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        produced = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coordinator = payload as TransferCoordinator
                    val target = block as TransferTarget?
                    saved = null
                    subject = null
                    label = 1
                    // transferItem's result, including the suspended marker, is returned as is,
                    // and on resumption label 1 returns the resumed value.
                    produced = coordinator.transferItem(target, scope, item, this)
                    if (produced === suspended) {
                        produced = suspended
                    }
                }
                return produced
            }
            2 -> {
                val scope = saved as TransferScope?
                val items = subject as List<*>?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coordinator = payload as TransferCoordinator
                    val target = block as TransferTarget?
                    saved = null
                    subject = null
                    label = 1
                    // Unlike case 1, the coordinator's result is dropped, and Unit is returned
                    // unless the call suspends.
                    if (coordinator.transferItems(target, scope, items, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            3 -> {
                val item = saved as FileItem?
                val error = subject as Throwable?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    (payload as Counter).count++
                    val function = block as ContentFunction2
                    saved = null
                    subject = null
                    label = 1
                    if (function.invoke(item, error, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4 -> {
                val item = saved as FileItem?
                val name = subject as String?
                val step = label
                val resolved: Any?
                if (step == 2) {
                    ResultChecks.throwOnFailure(result)
                    resolved = (result as ResultBox).value
                } else {
                    val allowed: Any?
                    if (step != 0) {
                        if (step != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        allowed = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val uri = item!!.uri
                        saved = item
                        subject = name
                        label = 1
                        // allowed is false for a blank uri or one starting with content:.
                        // Otherwise it is true only when AccessPolicy permits Allowed and the
                        // UriCheck attempt succeeds with true, and a failed attempt counts as
                        // false.
                        if (StringChecks.isBlank(uri)) {
                            allowed = false
                        } else if (StringMatching.startsWith(uri, "content:", true)) {
                            allowed = false
                        } else {
                            if (AccessPolicy.permits(AccessLevel.Allowed)) {
                                val attempt = Attempts.attempt(uri, UriCheck(uri, 18))
                                if (!((if (ResultBox.failureOf(attempt) != null) false else attempt) as Boolean)) {
                                    flag = false
                                }
                            } else {
                                flag = false
                            }
                            allowed = flag
                        }
                        if (allowed === suspended) {
                            return suspended
                        }
                    }
                    // Only items of unknown size are resolved.
                    if (!(allowed as Boolean) || item!!.size >= 0L) {
                        // Returns null, not a boxed result. Example: an allowed item with size -1
                        // goes on to resolution, but size 0 or more, or a disallowed uri, ends
                        // here.
                        return null
                    }
                    val resolver = payload as FileResolver
                    val uri = item.uri
                    // The request is built by copyWith from the FileItem in block with name passed
                    // in, while the resolver still gets the original item's uri and size.
                    val request = FileItem.copyWith(
                        block as FileItem?, null, null, name, null, null, null, null, null, null, null, null,
                        null, 131055
                    ).toRequest()
                    val size = item.size
                    saved = null
                    subject = null
                    label = 2
                    val callback = ResolveCallback(0.toByte(), 22)
                    resolved = FileResolver.resolve(resolver, uri, request, size, callback, this)
                    if (resolved === suspended) {
                        return suspended
                    }
                }
                // Both paths wrap the resolved value in a ResultBox; at label 2 the resumed result
                // is itself a ResultBox whose value is unwrapped first.
                return ResultBox(resolved)
            }
            5 -> {
                var sink = subject as ValueSink?
                val value = payload
                val step = label
                val produced: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sink = saved as ValueSink?
                    ResultChecks.throwOnFailure(result)
                    produced = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = block as SuspendBiFunction
                    subject = null
                    payload = null
                    // Cases 5, 6 and 7 share one shape: call the function with values from
                    // payload, then emit its result to the sink. The sink is parked in saved
                    // across the first suspension and read back at label 1.
                    saved = sink
                    label = 1
                    produced = function.invoke(value, this)
                    if (produced === suspended) {
                        return suspended
                    }
                }
                subject = null
                payload = null
                saved = null
                label = 2
                if (sink!!.emit(produced, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            6 -> {
                var sink = subject as ValueSink?
                val args = payload as Array<*>?
                val step = label
                val produced: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sink = saved as ValueSink?
                    ResultChecks.throwOnFailure(result)
                    produced = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = block as QuadFunction
                    // args must hold at least three elements; a null or shorter array throws here
                    // before any state changes.
                    val firstArg = args!![0]
                    val secondArg = args[1]
                    val thirdArg = args[2]
                    subject = null
                    payload = null
                    saved = sink
                    label = 1
                    produced = function.invoke(firstArg, secondArg, thirdArg, this)
                    if (produced === suspended) {
                        return suspended
                    }
                }
                subject = null
                payload = null
                saved = null
                label = 2
                if (sink!!.emit(produced, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            7 -> {
                var sink = subject as ValueSink?
                val args = payload as Array<*>?
                val step = label
                val produced: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sink = saved as ValueSink?
                    ResultChecks.throwOnFailure(result)
                    produced = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = block as ContentFunction2
                    // args must hold at least two elements; only the first two are passed to the
                    // function.
                    val firstArg = args!![0]
                    val secondArg = args[1]
                    subject = null
                    payload = null
                    saved = sink
                    label = 1
                    produced = function.invoke(firstArg, secondArg, this)
                    if (produced === suspended) {
                        return suspended
                    }
                }
                subject = null
                payload = null
                saved = null
                label = 2
                if (sink!!.emit(produced, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            8 -> {
                val context = subject as RequestContext?
                val request = payload as CallRequest?
                val step = label
                val produced: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            suspended = saved as CallResponse?
                            ResultChecks.throwOnFailure(result)
                            return suspended
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    produced = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    subject = null
                    payload = null
                    label = 1
                    // The context's handler produces the response, which arrives as the resumed
                    // result at label 1 if the handler suspends.
                    produced = context!!.handler.handle(request, this)
                    if (produced === suspended) {
                        return suspended
                    }
                }
                val response = produced as CallResponse
                val processors = block as List<*>?
                val body = response.body()
                subject = null
                payload = null
                // The response is kept in saved so that label 2 can return it once processing
                // resumes. When processing finishes without suspending, the response is returned
                // directly instead of Unit.
                saved = response
                label = 2
                if (ResponseProcessing.process(processors, body, this) !== suspended) {
                    suspended = response
                }
                return suspended
            }
            9 -> {
                val request = subject as CallRequest?
                val action = payload as FlowCollector2?
                val step = label
                val job: RequestJob
                var failure: Throwable? = null
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    val parent = request!!.job
                    // A new RequestJob, built from the request's current job, replaces request.job
                    // while the action runs.
                    job = RequestJob(parent)
                    val element = (block as ClientEngine).client.coroutineContext.get(JobElement.KEY)
                    val parentJob = element as ParentJob
                    val marker = JobDefaults.marker
                    // Link the new job to the parent job in both directions.
                    val registration = parentJob.invokeOnCompletion(CompletionLink(1, job))
                    job.invokeOnCompletion(CompletionLink(2, registration))
                    var produced: Any? = null
                    // Failures from the action, whether thrown at once or delivered as a failed
                    // result at label 1, are captured so the job can be completed with a
                    // FailureState before being rethrown.
                    try {
                        request.job = job
                        subject = null
                        payload = null
                        saved = job
                        label = 1
                        produced = action!!.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && produced === suspended) {
                        return suspended
                    }
                } else {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = saved as RequestJob
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    try {
                        // finish sits in finally so it still runs while the failure propagates.
                        // The success path also finishes the job, then returns Unit.
                        job.completeWith(FailureState(failure, false))
                        throw failure
                    } finally {
                        job.finish()
                    }
                }
                job.finish()
                return unit
            }
            else -> {
                val source = saved as RequestSource?
                val request = subject as CallRequest?
                val step = label
                var produced: Any?
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        produced = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        produced = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = block as ContentFunction2
                    // Builds a RequestContext from the saved source and the config's settings and
                    // passes it with the request to block. As in case 1, the result is returned as
                    // is.
                    val context = RequestContext(source, (payload as ClientConfig).settings)
                    saved = null
                    subject = null
                    label = 1
                    produced = function.invoke(context, request, this)
                    if (produced === suspended) {
                        produced = suspended
                    }
                }
                return produced
            }
        }
    }
}
