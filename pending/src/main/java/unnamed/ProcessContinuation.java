/*
 * Resume frame for LocalHttpServer.stop. It stores the incoming value, sets the sign bit of label,
 * and returns whatever stop returns, unwrapped and including the suspension marker.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Throwable error;
    public final LocalHttpServer outer;

    public ProcessContinuation(LocalHttpServer httpServer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = httpServer;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.stop(this);
    }
}
