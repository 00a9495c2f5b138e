/*
 * Resumes ChannelSender.send: invokeSuspend stores the incoming value in result, sets the sign bit
 * of label and calls send again with this object, returning whatever send returns.
 */
package unnamed;

public final class ChannelSendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChannelSender owner;

    public ChannelSendContinuation(ChannelSender owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.send(this);
    }
}
