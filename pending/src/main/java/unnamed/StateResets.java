package unnamed;

/** Resets a state holder's callback, then sets its value. */
public final class StateResets {
    private StateResets() {
    }

    public static void resetAndSet(MultiStateHolder holder, long value) {
        holder.getCallback().reset();
        holder.update(value);
    }
}
