package unnamed;

import androidx.compose.material3.SnackbarDuration;
import kotlin.coroutines.Continuation;

/** Messages shown on a screen's snackbar host; the result is material3's SnackbarResult. */
public final class Snackbars {
    private Snackbars() {
    }

    public static Object show(MessageHost host, String message, String actionLabel, boolean withDismissAction, SnackbarDuration duration, Continuation continuation) {
        return host.getReal().showSnackbar(message, actionLabel, withDismissAction, duration, continuation);
    }

    /**
     * Bits of {@code defaults}: 2 no action label, 8 the default duration (short without an
     * action, indefinite with one); a null duration is the default too.
     */
    public static Object showMessage(MessageHost host, String message, String actionLabel, SnackbarDuration duration, Continuation continuation, int defaults) {
        if ((defaults & 2) != 0) {
            actionLabel = null;
        }
        if ((defaults & 8) != 0 || duration == null) {
            duration = actionLabel == null ? SnackbarDuration.Short : SnackbarDuration.Indefinite;
        }
        return host.getReal().showSnackbar(message, actionLabel, false, duration, continuation);
    }

    public static Object showDefault(MessageHost host, String message, String actionLabel, SnackbarDuration duration, Continuation continuation, int defaults) {
        return showMessage(host, message, actionLabel, duration, continuation, defaults);
    }
}
