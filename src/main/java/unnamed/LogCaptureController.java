package unnamed;

/** The log capture switch (LoggerConfig) as the settings apply the stored flag at start. */
public final class LogCaptureController extends WindowOverlay {
    public static final WindowOverlay INSTANCE = new LogCaptureController();

    private LogCaptureController() {
    }
}
