/*
 * Pairs a Dispatcher with a RingBuffer that each instance creates with argument 2.
 */
package unnamed;

public final class ServiceHolder2 {
    public final RingBuffer buffer;
    public final Dispatcher dispatcher;

    public ServiceHolder2(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.buffer = new RingBuffer(2);
    }
}
