package unnamed;

/**
 * kotlin.time.Duration's companion under the name the compiled code reads it by.
 */
public final class DurationCompanion {
    public static final DurationCompanion INSTANCE = new DurationCompanion();

    public final kotlin.time.Duration.Companion real = kotlin.time.Duration.Companion;

    private DurationCompanion() {
    }
}
