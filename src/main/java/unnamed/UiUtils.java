package unnamed;

/** Small helpers of the sync run screens. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The screen key: the prefix followed by the run id. */
    public static String withPrefix(long id, String prefix) {
        return prefix + id;
    }

    /** A new notifier for the screen's empty composer slot, stored in that slot. */
    public static Notifier rememberResourceProvider(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }
}
