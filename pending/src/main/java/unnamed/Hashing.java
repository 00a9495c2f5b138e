package unnamed;

/** Helpers of the compiled screens. */
public final class Hashing {
    private Hashing() {
    }

    // A screen's notifier for an empty composer slot, stored in that slot.

    public static Notifier createNotifier(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier rememberNotifier(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier newNotifier(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier create(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier h(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }
}
