package unnamed;

/** Makes a screen's notifier for an empty composer slot. */
public final class NotifierFactory {
    private NotifierFactory() {
    }

    public static Notifier createNotifier(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }
}
