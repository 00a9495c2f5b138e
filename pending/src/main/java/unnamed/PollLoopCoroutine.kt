package unnamed

import kotlinx.coroutines.CoroutineScope

class PollLoopCoroutine(
    private val owner: Page,
    private val mode: Int
) {

    // Both variants suspend on the owning page and then complete.
    suspend fun run(scope: CoroutineScope) {
        // Returns once awaitPage completes; its exceptions propagate.
        owner.awaitPage()
    }
}
