/*
 * Hands out the session job and shuts it down by cancelling its children, waiting for each one,
 * then closing the sink.
 */
package unnamed

class ChildCanceller(
    private val sink: MessageSink,
    private val sessions: ExceptionHandlingJob,
) : ChildCancellerBase {
    override fun produce(): Job = sessions

    suspend fun cancelChildren() {
        // All children are cancelled first so they can stop at the same time before the loop below
        // waits on each in turn.
        sessions.children.forEach { child -> child.cancel(null) }
        val iterator = sessions.children.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            child.cancel(null)
            child.join()
        }
        // The sink is closed only after every child has joined.
        sink.close()
    }
}
