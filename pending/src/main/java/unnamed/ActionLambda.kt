package unnamed

/** Passes the queue and its iterator to the owner's size provider together with its dispatcher. */
class ActionLambda(
    val owner: ActionConfig,
    val useResolve: Int, // 0 -> run(que), otherwise resolve(que)
) : suspend (WorkQueue, WorkQueueIterator) -> Any? {

    override suspend operator fun invoke(que: WorkQueue, queIterator: WorkQueueIterator): Any? {
        // Both branches make the same resolveTarget call, so useResolve does not change the
        // result.
        return if (useResolve != 0) resolve(que, queIterator) else run(que, queIterator)
    }

    private suspend fun run(que: WorkQueue, queIterator: WorkQueueIterator): Any? {
        // The owner's fields are read on every call, so replacing them between calls takes effect.
        val sizeProvider = owner.sizeProvider
        val dispatcher = owner.dispatcher
        return sizeProvider.resolveTarget(que, queIterator, dispatcher)
    }

    private suspend fun resolve(que: WorkQueue, queIterator: WorkQueueIterator): Any? {
        val sizeProvider = owner.sizeProvider
        val dispatcher = owner.dispatcher
        return sizeProvider.resolveTarget(que, queIterator, dispatcher)
    }
}
