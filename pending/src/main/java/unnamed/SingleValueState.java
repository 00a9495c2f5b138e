/*
 * Holds one ValueSource that is always ready: isPending returns false on every call, and getValue
 * returns the stored source.
 */
package unnamed;

public final class SingleValueState implements PendingAware {
    public final ValueSource value;

    public SingleValueState(ValueSource value) {
        this.value = value;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final ValueSource getValue() {
        return value;
    }
}
