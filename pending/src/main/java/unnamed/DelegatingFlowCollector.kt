/*
 * Delegates DeferredJob to delegate, and after delegate.joinSuspend() returns also runs
 * next.transform().
 */
package unnamed

class DelegatingFlowCollector(
    private val delegate: DeferredJob,
    private val next: MultiStepSuspendLambda,
) : DeferredJob by delegate {
    override suspend fun joinSuspend() {
        delegate.joinSuspend()
        next.transform()
    }
}
