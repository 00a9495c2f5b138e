package unnamed;

/**
 * The wall clock read in epoch milliseconds; a session's cache and stream limiter time with it.
 */
public final class SystemClockMillis implements ActionCallback {

    @Override
    public final Object invoke() {
                return CursorValues.of(Environment2.SYSTEM);
    }
}
