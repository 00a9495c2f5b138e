package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [prompt] on [host]; [kind] picks how it is shown.
 */
class DelayedFetch (
    val host: MessageHost,
    val prompt: String,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the launching code builds: the completion is the coroutine's, given at launch. */
    constructor(host: MessageHost, prompt: String, completion: Continuation<*>?, kind: Int) : this(host, prompt, kind)

    /**
     * Only kind 1 passes a Short duration. Kind 2 and every unmatched kind use show with its
     * default duration.
     */
    override suspend fun invoke (cs: CoroutineScope): Unit {
        when (kind) {
            0 -> host.post(prompt)
            1 -> host.show(prompt, duration = MessageDuration.Short)
            2 -> host.show(prompt)
            else -> host.show(prompt)
        }
    }
}
