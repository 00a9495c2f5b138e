package unnamed;

import androidx.compose.material3.SnackbarDuration;
import kotlin.coroutines.Continuation;

/** A screen's message host: made for an empty composer slot, and messages shown on it. */
public final class MessageHosts {
    private MessageHosts() {
    }

    public static Notifier rememberMessageHost(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier obtain(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    /** Shows a message with an optional action; the result is material3's SnackbarResult. */
    public static Object show(MessageHost host, String message, String actionLabel, boolean withDismissAction, SnackbarDuration duration, Continuation continuation) {
        return host.getReal().showSnackbar(message, actionLabel, withDismissAction, duration, continuation);
    }
}
