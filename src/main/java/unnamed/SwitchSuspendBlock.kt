package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspending body shared by several lambdas; [kind] selects which one runs.
 * The first commit's SuspendBlock.kt, renamed: its Java lambdas extend SuspendBlock as their
 * SuspendLambda base (SuspendBlock.java), which this class cannot also be.
 */
class SwitchSuspendBlock(arity: Int, @JvmField val kind: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
  /**
   * 0 means not started, and 1 or 2 marks the suspension point to resume after. Any other value
   * reaches the "resume before invoke" failure.
   */
  @JvmField
  var label: Int = 0

  /**
   * Holds the input before the first step, and later the object a branch must get back after it
   * suspends.
   */
  @JvmField
  var result: Any? = null

  constructor() : this(2, 12, null)

  @Suppress(names = ["UNCHECKED_CAST"])
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Any kind outside 0..25, negative ones included, becomes 26 and lands in the final else
    // branch of invokeSuspend, as kind 16 does because no branch names it.
    val suspendBlock = SwitchSuspendBlock(2, when (kind) {
      in 0..25 -> kind
      else -> 26
    }, (completion as Continuation<Any?>))
    // The argument waits in result until label 0 takes it. Each branch then clears it, unless it
    // needs the value again after a resume.
    suspendBlock.result = value

    return suspendBlock
  }

  /**
   * The first argument is the input; the second must be the Continuation the result goes to.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // Kind 17 only accepts a null argument.
    if (kind == 17 && p1 != null) {
      Errors.unexpectedValue()
      return null
    }
    // A fresh instance is built for every call, so two calls never share label or result.
    return (create(p1, (p2 as Continuation<*>)) as
        SwitchSuspendBlock).invokeSuspend(Unit)
  }

  @Suppress(names = ["UNCHECKED_CAST"])
  public override fun invokeSuspend(raw: Any?): Any? {
    val data = asResult(raw)
    when (kind) {
      // kinds 0 to 12: see SwitchSuspendBlockOtherKinds
      13 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val response = result as HttpResponse
            if (!HttpStatuses.isSuccess(response.status())) {
              throw HttpStatusException(response.status().code)
            }
            result = null
            label = 1
            // 8388608 is 8 * 1024 * 1024, which is 8 MiB.
            return ResponseBodies.readText(response, 8388608L, this)
          }

          1 -> return data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      // kinds 14, 15 and 17 to 25, and 26 (the else branch there): see SwitchSuspendBlockOtherKinds
      else -> throw IllegalStateException("kind $kind")
    }
  }
}
