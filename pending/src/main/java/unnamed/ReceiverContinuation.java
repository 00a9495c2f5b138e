/*
 * Holds the state of a suspended ChannelConsumer.consume call; w saves the resumed value, sets the
 * high bit of labelBits and re-enters consume on the owner with this object.
 */
package unnamed;

public final class ReceiverContinuation extends ol1 {
    public Object result;
    public int labelBits;
    public final ChannelConsumer owner;
    public ChannelWrapper receiver2;
    public ChannelConsumer receiver;

    public ReceiverContinuation(ChannelConsumer consumer, ol1 completion) {
        super(completion);
        this.owner = consumer;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.consume(null, this);
    }
}
