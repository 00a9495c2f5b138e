package unnamed;

/**
 * Whether logs are captured (the settings.app.autoCaptureLogs setting): set from the stored
 * setting when the settings load, and again whenever the user switches it.
 */
public final class LoggerConfig {
    public static final LoggerConfig INSTANCE = new LoggerConfig();
    public static volatile boolean enabled;

    private LoggerConfig() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
