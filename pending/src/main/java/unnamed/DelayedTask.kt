/*
 * Runs one of three suspendable repository operations for a single item id, chosen by variant: 0
 * runs a RepositoryAction on the repository's dispatcher and yields unit, 1 yields whatever
 * loadItem returns, and 2 yields the first value emitted by an ItemQuery over the item DAO. invoke
 * makes a fresh copy through create and starts it, so each call gets its own label. invokeSuspend
 * is a two-state machine where label 0 starts the operation and label 1 only checks the resumed
 * result.
 */
package unnamed

import unnamed.Continuation2 as TaskContinuation

class DelayedTask : SuspendBlock, Lambda1 {
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    @JvmField
    val repository: ItemRepository

    @JvmField
    val id: Long

    constructor(repository: ItemRepository, id: Long, completion: TaskContinuation?, variant: Int) : super(1, completion) {
        this.variant = variant
        this.repository = repository
        this.id = id
    }

    /**
     * Only the continuation is passed in; the copy made by create starts at label 0 and is driven
     * with unit as its first result.
     */
    override fun invoke(value: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val completion = value as TaskContinuation?
        return when (variant) {
            0 -> (create(completion) as DelayedTask).invokeSuspend(unit)
            1 -> (create(completion) as DelayedTask).invokeSuspend(unit)
            else -> (create(completion) as DelayedTask).invokeSuspend(unit)
        }
    }

    /**
     * Copies repository, id and variant into a new instance bound to completion, so invoke always
     * runs a new instance rather than this one.
     */
    override fun create(completion: TaskContinuation?): TaskContinuation {
        return when (variant) {
            0 -> DelayedTask(repository, id, completion, 0)
            1 -> DelayedTask(repository, id, completion, 1)
            else -> DelayedTask(repository, id, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val step = label
                // A nonzero label means the operation suspended and has now resumed; label 1 only
                // checks the result for failure and returns unit, and any other label is reported
                // through Checks.illegalState.
                if (step != 0) {
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = repository.dispatcher
                    val action = RepositoryAction(repository, id, null, 6)
                    // The label is set before the call so that, if runWith suspends, the resume
                    // enters the label 1 branch instead of starting the action again.
                    label = 1
                    if (DispatchOps.runWith(dispatcher, action, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                var outcome = result
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    label = 1
                    // If loadItem completes without suspending, its value is returned directly;
                    // otherwise the suspension marker is returned and the later resume returns the
                    // resumed result unchanged.
                    outcome = repository.loadItem(id, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var outcome = result
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val itemDao = repository.database.itemDao
                    val mapper = ResultMapper(14)
                    val query = ItemQuery(itemDao, id, mapper, 5)
                    label = 1
                    // This instance is passed to FlowOps.first, so after a suspension the first
                    // item comes back through the label 1 branch.
                    outcome = FlowOps.first(query, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
