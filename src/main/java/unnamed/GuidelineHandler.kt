package unnamed

import kotlinx.coroutines.CoroutineScope

/** Handles a guideline inside the scope that runInContext opens for it. */
fun interface GuidelineHandler {
    suspend fun handle(scope: CoroutineScope, guideline: GpsGuideline)
}
