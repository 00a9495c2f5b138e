/*
 * Runs one of four resumable fetch tasks selected by mode, each a four-argument suspend function.
 * invoke makes a copy, stores the arguments in first, second and third, and starts invokeSuspend.
 * Mode 0 runs a RequestRunner for a subject and name, mode 1 asks the repository's fetcher for a
 * list and clears the pending set afterwards, mode 2 hands a sync item to performRequest, and mode
 * 3 passes bytes and a size to a stored writer. Each mode clears its argument fields and sets
 * label 1 before its single suspending call, so a resume with label 1 only checks outcome for
 * failure and then finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import unnamed.BaseSuspendLambda as SuspendTask

class CoroutineFetcher : SuspendTask, SuspendQuadFunction {

    /**
     * 0 before the first step, 1 after the single suspending call; any other value is routed to
     * decodeAndValidate and yields null.
     */
    var label = 0
    /**
     * first, second and third hold the invoke arguments until the first step; mode 3 keeps its
     * writer in third instead and takes no third argument.
     */
    var first: Any? = null
    var second: Any? = null
    val mode: Int
    /**
     * ServiceClient in mode 0, Repository in modes 1 and 2, DownloadSpec in mode 3; each branch
     * casts it to the type it needs.
     */
    val services: Any
    var third: Any? = null

    /**
     * Builds a mode 3 task; the writer is kept in third so invoke can carry it into the copy.
     */
    constructor(writer: SuspendTriFunction, spec: DownloadSpec, completion: ContinuationCallback?) : super(4, completion) {
        mode = 3
        third = writer
        services = spec
    }

    constructor(component: Component, completion: ContinuationCallback?, mode: Int) : super(4, completion) {
        this.mode = mode
        services = component
    }

    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val unit = ParcelUtil.unit
        val services = services
        return when (mode) {
            0 -> {
                val subject = a as RequestSubject?
                val name = b as String?
                val scope = c as CoroutineScope?
                val continuation = CompletionBridge.of(d) as ContinuationCallback?
                val task = CoroutineFetcher(services as ServiceClient, continuation, 0)
                task.first = subject
                task.second = name
                task.third = scope
                task.invokeSuspend(unit)
            }
            1 -> {
                val context = a as FetchContext?
                val plan = b as QueryPlan?
                val callback = c as Transformer?
                val continuation = CompletionBridge.of(d) as ContinuationCallback?
                val task = CoroutineFetcher(services as Repository, continuation, 1)
                task.first = context
                task.second = plan
                task.third = callback
                task.invokeSuspend(unit)
            }
            2 -> {
                val spec = a as DownloadSpec?
                val item = b as SyncItem?
                val handler = c as SuspendBiFunction?
                val continuation = CompletionBridge.of(d) as ContinuationCallback?
                val task = CoroutineFetcher(services as Repository, continuation, 2)
                task.first = spec
                task.second = item
                task.third = handler
                task.invokeSuspend(unit)
            }
            else -> {
                // Argument b is not used in this mode, and c is read as an optional length.
                val bytes = a as ByteArray?
                val length = c as Long?
                val continuation = CompletionBridge.of(d) as ContinuationCallback?
                val task = CoroutineFetcher(third as SuspendTriFunction, services as DownloadSpec, continuation)
                task.first = bytes
                task.second = length
                task.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val services = services
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val subject = first as RequestSubject?
                val name = second as String?
                val scope = third as CoroutineScope?
                val current = label
                val unit = ParcelUtil.unit
                if (current != 0) {
                    if (current != 1) {
                        decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val client = services as ServiceClient
                    // Arguments are dropped before the call so the suspended task no longer
                    // references them; their values live on in the local variables.
                    first = null
                    second = null
                    third = null
                    label = 1
                    val step = InlineStep(2, 9, null)
                    val selector = FieldSelector(14)
                    val response = RequestRunner(client, subject, name, scope, RunnerOptions.DEFAULT, step, selector)
                        .execute(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The response value is discarded; mode 0 always finishes with unit.
                return unit
            }
            1 -> {
                val repository = services as Repository
                // Every exit from this branch that finishes or throws clears pending.entries and
                // marks the set inactive; a suspension returns earlier and leaves it untouched.
                val pending = repository.pending
                val context = first as FetchContext?
                val plan = second as QueryPlan?
                val callback = third as Transformer?
                val current = label
                var fetched: Any?
                // The pending set is cleared and deactivated once the fetch ends or fails, not on suspension.
                if (current != 0) {
                    if (current != 1) {
                        decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(outcome)
                        fetched = outcome
                    } catch (e: Throwable) {
                        pending.entries.clear()
                        pending.setActive(false)
                        throw e
                    }
                } else {
                    throwOnFailure(outcome)
                    try {
                        val fetcher = repository.fetcher()
                        val items = plan!!.items
                        // The fetcher receives repository.pending, the same set this branch clears
                        // when it ends.
                        val active = repository.pending
                        val options = plan.options
                        val params = plan.params
                        first = null
                        second = null
                        third = null
                        label = 1
                        fetched = fetcher.fetch(context, items, active, options, params, callback, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        pending.entries.clear()
                        pending.setActive(false)
                        throw e
                    }
                }
                // A result that is not a list fails the cast and still clears the pending set
                // before rethrowing.
                val results = try {
                    fetched as List<*>?
                } catch (e: Throwable) {
                    pending.entries.clear()
                    pending.setActive(false)
                    throw e
                }
                pending.entries.clear()
                pending.setActive(false)
                return results
            }
            2 -> {
                val repository = services as Repository
                val spec = first as DownloadSpec?
                val item = second as SyncItem?
                val handler = third as SuspendBiFunction?
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        throwOnFailure(outcome)
                        // On label 1 the value from performRequest arrives as outcome and is
                        // returned unchanged.
                        return outcome
                    }
                    decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                throwOnFailure(outcome)
                val task = TaskLambda(repository, item, null, 20)
                repository.keyIndex()
                val key = keyFor(item)
                val action = RepoLambda(repository, item, null, 0)
                first = null
                second = null
                third = null
                label = 1
                val step = InlineStep(2, 17, null)
                // Returns whatever performRequest returns, COROUTINE_SUSPENDED included, so a
                // direct result finishes the task without a resume.
                return performRequest(
                    repository.context().client,
                    spec,
                    task,
                    key,
                    handler,
                    null,
                    false,
                    false,
                    true,
                    action,
                    null,
                    step,
                    this,
                    3312,
                )
            }
            else -> {
                val bytes = first as ByteArray?
                val length = second as Long?
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        throwOnFailure(outcome)
                        return outcome
                    }
                    decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                throwOnFailure(outcome)
                val writer = third as SuspendTriFunction
                // With no length argument the spec's size is used; for example, a null length with
                // a spec size of 4096 passes 4096.
                val size = length ?: (services as DownloadSpec).size
                first = null
                second = null
                label = 1
                // The writer's result, or its suspension marker, becomes this task's result; on
                // resume, label 1 returns outcome.
                return writer.invoke(bytes, size, this)
            }
        }
    }
}
