package unnamed;

/** Makes a screen's notifier for an empty composer slot. */
public final class NotifierUtils {
    private NotifierUtils() {
    }

    public static Notifier createHolder(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }
}
