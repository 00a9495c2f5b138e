/*
 * Pairs two mutable state holders, the first seeded from the constructor flag and the second
 * starting at false. current() returns the holder itself.
 */
package unnamed;

public final class BooleanStateHolder implements StateSource {
    public final MutableStateHolder first;
    public final MutableStateHolder second;

    public BooleanStateHolder(boolean initialLatched) {
        this.first = ResultUtils.stateOf(initialLatched);
        this.second = ResultUtils.stateOf(Boolean.FALSE);
    }

    @Override
    public final Object current() {
        return this;
    }
}
