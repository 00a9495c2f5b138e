/*
 * Wraps the descriptor in a ConnectionPool paired with a RoutingContinuation bound to this
 * object's readIfAbsent; flagged starts false.
 */
package unnamed;

public final class AbsentFieldReader {
    public final ConnectionPool tracker;
    public boolean flagged;

    public AbsentFieldReader(SerialDescriptor serialDescriptor) {
        super();
        serialDescriptor.getClass();
        this.tracker = new ConnectionPool(serialDescriptor, new RoutingContinuation(2,  this, AbsentFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 29));
    }
}
