package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Shows [prompt] on [host]; [kind] picks how it is shown.
 */
class DelayedFetch (
    val host: MessageHost,
    val prompt: String,
    val kind: Int
) {
    /**
     * Only kind 1 passes a Short duration. Kind 2 and every unmatched kind use show with its
     * default duration.
     */
    suspend fun invoke (cs: CoroutineScope): Unit {
        when (kind) {
            0 -> host.post(prompt)
            1 -> host.show(prompt, duration = MessageDuration.Short)
            2 -> host.show(prompt)
            else -> host.show(prompt)
        }
    }
}
