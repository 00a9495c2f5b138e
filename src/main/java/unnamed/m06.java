package unnamed;

/**
 * The system clock: a is the clock, j() reads the current instant, whose a() gives its epoch
 * milliseconds.
 */
public final class m06 {
    public static final m06 a = new m06();

    private m06() {
    }

    public final Instant j() {
        return new Instant(kotlinx.datetime.Clock.System.INSTANCE.now().toEpochMilliseconds());
    }

    /** One reading of the clock. */
    public static final class Instant {
        public final long millis;

        public Instant(long millis) {
            this.millis = millis;
        }

        public final long a() {
            return this.millis;
        }
    }
}
