package unnamed;

/** The about screen's software section: see SoftwareUpdateUi. */
public final class SoftwareUpdateSection {
    private SoftwareUpdateSection() {
    }

    /** The section's flags when the caller sets none. */
    public static final int DEFAULT_FLAGS = 0;

    public static void content(String version, boolean checkSupported, AppUpdateSnapshot snapshot, ActionCallback onCheck, Transformer onRelease,
            Object modifier, UpdateChannel channel, Transformer onChannelChange, ActionCallback onOpenHistory, boolean autoCaptureLogs,
            Transformer onAutoCaptureLogsChange, Object composer, int changed, int defaults) {
        SoftwareUpdateUi.content(version, checkSupported, snapshot, onCheck, onRelease, ComposeBridge.modifier(modifier), channel, onChannelChange,
                onOpenHistory, autoCaptureLogs, onAutoCaptureLogsChange, SectionConfigs.DEFAULT, ComposeBridge.composer(composer), 0, 0);
    }
}
