package unnamed

/**
 * The announcement list jobs the notification screen launches: kind 1 fetches the next page
 * (the end of the list was reached), kind 2 fetches the list again from the first page (retry).
 */
class RetryLambda(
    private val loader: PageLoader,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        if (kind == 1) {
            loader.loadPages()
        } else {
            loader.RetryLambda()
        }
        return Unit
    }
}

private suspend fun PageLoader.RetryLambda() {
    // Retry reloads the page by calling refresh with true.
    refreshPages(true)
}
