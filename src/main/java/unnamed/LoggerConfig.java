package unnamed;

/**
 * Whether logs are captured (the settings.app.autoCaptureLogs setting): set from the stored
 * setting when the settings load, and again whenever the user switches it. LoggingConfig and
 * LogCaptureController are the same switch under the names their callers use.
 */
public class LoggerConfig {
    public static volatile boolean enabled;

    LoggerConfig() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
