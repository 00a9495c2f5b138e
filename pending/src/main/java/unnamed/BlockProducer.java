/*
 * Produces values into a ChannelProducer in one of two modes chosen by kind. Kind 0 hands the
 * producer to a stored suspend block. Any other kind launches one child coroutine per ReadContext
 * in a stored collection, and all children write through one collector that wraps the producer.
 * create rebuilds the same mode with new flow, capacity and overflow settings. For kind 1, produce
 * starts its own channel-backed producer that runs this object through a CoroutineLambda.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// kind 0 runs a suspend block, kind 1 merges several sources
public class BlockProducer extends ProducerBase {
    public final int kind;
    /**
     * Holds a SuspendBiFunction for kind 0 and an Iterable of ReadContext otherwise. Each use
     * casts it without a check, so a mismatched type fails there with ClassCastException.
     */
    public final Object source;

    public BlockProducer(final Object x, final Flow2 flow2, final int capacity, final ProducerCallback overflow, final int kind) {
        super(flow2, capacity, overflow);
        this.kind = kind;
        this.source = x;
    }

    @Override
    public Object collectTo(final ChannelProducer producer, final Continuation2 continuation) {
        switch (this.kind) {
            default: {
                // One collector is shared by every launched child, so all contexts send into the
                // same producer.
                final ProducerScopeCollector collector = new ProducerScopeCollector(producer);
                for (final ReadContext context : (Iterable<ReadContext>)this.source) {
                    CoroutineBuilders.launch(producer, null, null, new CoroutineLambda(context, collector, null, 2), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                // A suspension marker is passed straight up so the caller can resume later; any
                // other result of the block is dropped and replaced by the unit value.
                final Object invoke = ((SuspendBiFunction)this.source).invoke(producer, continuation);
                if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke;
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public ProducerBase create(final Flow2 flow2, final int capacity, final ProducerCallback overflow) {
        switch (this.kind) {
            default: {
                // Any kind other than 0 is rebuilt as kind 1, so the copy keeps the collection
                // mode.
                return new BlockProducer((Iterable)this.source, flow2, capacity, overflow, 1);
            }
            case 0: {
                return new BlockProducer((SuspendBiFunction)this.source, flow2, capacity, overflow, 0);
            }
        }
    }

    @Override
    public ReceiveSource produce(final CoroutineScope scope) {
        switch (this.kind) {
            default: {
                return super.produce(scope);
            }
            case 1: {
                final CoroutineLambda body = new CoroutineLambda(this, null, 0);
                // Capacity comes from this instance, while the overflow policy passed here is
                // fixed at SUSPEND.
                final BoundedChannel channel = CoroutineBuilders.createChannel(this.capacity, 4, ProducerCallback.SUSPEND);
                final Flow2 producerContext = FileOps.newContext(scope, this.context);
                final ChannelProducer producer = new ChannelProducer(producerContext, channel, true, true);
                producer.start(CoroutineStart.DEFAULT, producer, body);
                return producer;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                final StringBuilder sb = new StringBuilder("block[");
                sb.append((SuspendBiFunction)this.source);
                sb.append("] -> ");
                sb.append(super.toString());
                return sb.toString();
            }
        }
    }
}
