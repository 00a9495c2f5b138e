package unnamed;

/**
 * What a log line says about where it runs: its time and the running thread's name. The
 * composition's empty-slot marker is kept here too, under the name the compiled code reads.
 */
public final class ProcessInfo {
    public static final Object variant = ComposerDefaults.EMPTY;

    private ProcessInfo() {
    }

    public static String current() {
        return LogClock.timestamp();
    }

    public static String currentTime() {
        return LogClock.timestamp();
    }

    public static String currentName() {
        return Clock.threadLabel();
    }
}
