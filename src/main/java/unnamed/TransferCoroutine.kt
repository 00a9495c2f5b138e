package unnamed

/**
 * One class serves several suspend lambdas. caseId picks the branch in both create and
 * invokeSuspend. first, second and number hold the captured values, and state is the resume label
 * in most branches. The cases that nothing in the program constructs are in
 * TransferCoroutineOtherKinds, kept out of the build.
 */
class TransferCoroutine : SuspendLambda, SuspendBiFunction {
    @JvmField
    val caseId: Int

    @JvmField
    var state: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var number: Int = 0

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

    constructor(
        state: Int,
        first: Any?,
        second: ByteArray,
        number: Int,
        completion: ContinuationCallback?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.state = state
        this.first = first
        this.second = second
        this.number = number
    }

    constructor(arity: Int, completion: ContinuationCallback?) : super(arity, completion) {
        caseId = 4
    }

    constructor(
        second: Any?,
        number: Int,
        completion: ContinuationCallback?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.second = second
        this.number = number
    }

    constructor(
        first: Any?,
        second: Any?,
        number: Int,
        completion: ContinuationCallback?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * Each call builds a fresh instance through create and runs it from the start, so repeated
     * calls never share labels or saved locals. In case 1 the first argument must be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        1 -> (create(CompletionBridge.of(p2) as ContinuationCallback, (p1 as Number).toInt()) as TransferCoroutine).invokeSuspend(
            Unit
        )

        else -> (create(CompletionBridge.of(p2) as ContinuationCallback, p1) as TransferCoroutine).invokeSuspend(Unit)
    }

    /**
     * Captured fields are copied into the new instance; in case 0 state is the offset and number
     * the length.
     */
    override fun create(completion: ContinuationCallback, p2: Any?): ContinuationCallback =
        TransferCoroutine(first, second as ByteArray, state, number, completion, 0)

    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId) {
            0 -> {
                rk6.J(result)
                (first as SocketConnection).input.read(second as ByteArray, state, number)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
