/*
 * Coroutine lambda that sends label, key, payload and limit through ApiClient2.instance with
 * TokenType.Allowed and wraps the reply in a ResultBox. variant chooses how the reply is handled:
 * 0 turns a false answer into a Failure that carries a localized message, and any other value
 * returns the reply unchanged. invoke builds a fresh copy through create and runs it, and state
 * records whether send has started.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SafeCheckRunner(
    @JvmField val label: String,
    @JvmField val key: Long,
    @JvmField val payload: ByteArray,
    @JvmField val limit: Long,
    completion: ContinuationCallback?,
    @JvmField val variant: Int
) : CoroutineLambda(2, completion), SuspendBiFunction {

    /**
     * 0 before send and 1 after it; any other value on resume is rejected.
     */
    @JvmField
    var state = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = variant
        val done = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope?
        val completion = CompletionBridge.of(p2) as ContinuationCallback?
        when (kind) {
            0 -> return (create(completion, scope) as SafeCheckRunner).invokeSuspend(done)
            else -> return (create(completion, scope) as SafeCheckRunner).invokeSuspend(done)
        }
    }

    /**
     * Copies every field and keeps variant; the scope passed as value is not stored.
     */
    override fun create(completion: ContinuationCallback?, value: Any?): ContinuationCallback {
        when (variant) {
            0 -> {
                val limit = this.limit
                return SafeCheckRunner(label, key, payload, limit, completion, 0)
            }
            else -> {
                val limit = this.limit
                return SafeCheckRunner(label, key, payload, limit, completion, 1)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = variant
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val current = state
                var value: Any?
                if (current != 0) {
                    if (current != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume the reply arrives inside a ResultBox and is unwrapped.
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = ApiClient2.instance
                    state = 1
                    value = client.send(TokenType.Allowed, label, key, payload, limit, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A false answer becomes a failure with a localized message
                if (value !is Failure) {
                    // Any error in here, including a reply that is not a Boolean, is caught and
                    // turned into a Failure, so variant 0 returns its errors in the box instead of
                    // throwing them.
                    try {
                        if (!(value as Boolean)) {
                            // Looks up the message table for the current language; a missing
                            // table, or a null secondary message, falls back to primaryMessage.
                            val strings = StringTables.byLanguage[AppUtil.currentLanguage()] as ErrorMessages?
                            var message: String?
                            if (strings != null) {
                                // ErrorMessages.variant 0 selects primaryMessage, and any other
                                // value selects secondaryMessage.
                                message = when (strings.variant) {
                                    0 -> LocalizedStrings.primaryMessage
                                    else -> LocalizedStrings.secondaryMessage
                                }
                                if (message == null) {
                                    message = LocalizedStrings.primaryMessage
                                }
                            } else {
                                message = LocalizedStrings.primaryMessage
                            }
                            throw IllegalStateException(message)
                        }
                        // A true reply becomes Unit; a Failure from send skips this block and is
                        // returned as it is.
                        value = UnitValue.INSTANCE
                    } catch (error: Throwable) {
                        value = Failure(error)
                    }
                }
                return ResultBox(value)
            }
            else -> {
                val current = state
                val value: Any?
                if (current != 0) {
                    if (current != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = ApiClient2.instance
                    state = 1
                    value = client.send(TokenType.Allowed, label, key, payload, limit, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Variant 1 passes through whatever send returned, without checking it.
                return ResultBox(value)
            }
        }
    }
}
