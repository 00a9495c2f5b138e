/*
 * Resume frame for ChannelReader.read that carries task, flow and source fields. Each resume
 * stores the incoming value, sets the sign bit of label, and returns read's value directly after
 * passing a null first argument.
 */
package unnamed;

public final class ReadContinuation extends ContinuationImpl {
    public ActivityTimeoutTask task;
    public Flow2 flow;
    public Object result;
    public int label;
    public ReadSource source;
    public final ChannelReader outer;

    public ReadContinuation(ChannelReader channelReader, ContinuationImpl continuation) {
        super(continuation);
        this.outer = channelReader;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.read(null, this);
    }
}
