/*
 * Runs as a two-step state machine. The first resume calls sink with this continuation and returns
 * its result, the second returns the resumed value, and any later one reports an illegal state.
 */
package unnamed;

public final class SinkContinuation extends RestrictedCoroutine {
    public final Transformer sink;
    public int state;

    public SinkContinuation(Transformer sink) {
        super(JobUtils.DEFAULT);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int state = this.state;
        if (state == 0) {
            this.state = 1;
            rk6.J(value);
            Transformer sink = this.sink;
            // The sink must take exactly one argument.
            MiscHelpers.checkFunctionArity(1, sink);

            return sink.transform(this);
        } else if (state == 1) {
            this.state = 2;
            rk6.J(value);
            return value;
        } else {
            Logger4.illegalState("This coroutine had already completed");
            return null;
        }
    }
}
