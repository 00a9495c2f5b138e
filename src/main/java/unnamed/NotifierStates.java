package unnamed;

/** Makes a screen's notifier for an empty composer slot. */
public final class NotifierStates {
    private NotifierStates() {
    }

    public static Notifier remember(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }
}
