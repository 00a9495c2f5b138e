/*
 * Value holder for four typed components, compared and hashed component by component in field
 * order.
 */
package unnamed;

public final class QuadTuple {
    public final StatusContent first;
    public final FilterUtils second;
    public final ComposeUtils3 third;
    public final DeviceConnectionKt fourth;

    public QuadTuple(StatusContent statusContent, FilterUtils filterUtils, ComposeUtils3 composeUtils3, DeviceConnectionKt deviceConnectionKt) {
        this.first = statusContent;
        this.second = filterUtils;
        this.third = composeUtils3;
        this.fourth = deviceConnectionKt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuadTuple) {
                QuadTuple quadTuple = (QuadTuple) other;
                // Calls equals on this tuple's own components, so a null component here throws
                // NullPointerException, while null components in the other tuple are just passed
                // as arguments.
                return this.first.equals(quadTuple.first) && this.second.equals(quadTuple.second) && this.third.equals(quadTuple.third) && this.fourth.equals(quadTuple.fourth);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order: ((first*31 + second)*31 + third)*31 + fourth.
        return this.fourth.hashCode() + ((this.third.hashCode() + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31)) * 31);
    }
}
