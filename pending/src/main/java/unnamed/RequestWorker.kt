/*
 * Wraps one call on a SessionClient as a resumable two-argument block: variant 0 calls send and
 * variant 1 calls receive, each with the id, options, target, title and detail captured at
 * construction. The two constructors differ only in the order of the title and options parameters,
 * and that order picks the variant. invoke hands the client to createWith, which stores it in
 * session on a fresh copy that is then started with unit. Both paths return the call's value
 * wrapped in a ResultBox.
 */
package unnamed

import unnamed.Continuation2 as TaskContinuation

class RequestWorker : SuspendBlock, Lambda2 {
    @JvmField
    var label: Int = 0

    /**
     * Only createWith sets this field; before the call the client is moved into a local and the
     * field is cleared.
     */
    @JvmField
    var session: Any? = null

    @JvmField
    val variant: Int

    @JvmField
    val target: TransferTarget

    @JvmField
    val id: Long

    @JvmField
    val title: String

    @JvmField
    val options: TransferOptions

    @JvmField
    val detail: String

    constructor(
        target: TransferTarget,
        id: Long,
        options: TransferOptions,
        title: String,
        detail: String,
        completion: TaskContinuation?
    ) : super(2, completion) {
        variant = 1
        this.target = target
        this.id = id
        this.options = options
        this.title = title
        this.detail = detail
    }

    constructor(
        target: TransferTarget,
        id: Long,
        title: String,
        options: TransferOptions,
        detail: String,
        completion: TaskContinuation?
    ) : super(2, completion) {
        variant = 0
        this.target = target
        this.id = id
        this.title = title
        this.options = options
        this.detail = detail
    }

    /**
     * The first argument must be a SessionClient or null; it becomes the new instance's session.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val client = value as SessionClient?
        val completion = continuation as TaskContinuation?
        return when (variant) {
            0 -> (createWith(completion, client) as RequestWorker).invokeSuspend(unit)
            else -> (createWith(completion, client) as RequestWorker).invokeSuspend(unit)
        }
    }

    override fun createWith(completion: TaskContinuation?, value: Any?): TaskContinuation {
        return when (variant) {
            0 -> {
                val worker = RequestWorker(target, id, title, options, detail, completion)
                worker.session = value
                worker
            }
            else -> {
                val worker = RequestWorker(target, id, options, title, detail, completion)
                worker.session = value
                worker
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val client = this.session as SessionClient?
                val step = label
                val value: Any?
                if (step != 0) {
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    // From here on the client is held only in the local, and session is null.
                    this.session = null
                    label = 1
                    // client must be non-null; this instance goes in as the second argument so
                    // that the call can resume it.
                    value = client!!.send(id, this, options, target, title, detail)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return ResultBox(value)
            }
            else -> {
                val client = this.session as SessionClient?
                val step = label
                val value: Any?
                if (step != 0) {
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.session = null
                    label = 1
                    // Same flow as variant 0, with receive in place of send.
                    value = client!!.receive(id, this, options, target, title, detail)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return ResultBox(value)
            }
        }
    }
}
