package unnamed;

import java.util.Map;

/** Creates snapshot states. */
public final class StateUtil {
    public static SnapshotValueCell createState(Object value) {
        return SnapshotValueCell.of(value);
    }

    /** The text an error dialog shows for an error: its message, or null where it has none. */
    public static String errorMessage(Throwable error) {
        return error.getMessage();
    }

    /**
     * The sync run detail screen's message dialogs (a failed run's error with its participants, the
     * stop prompt): onConfirm is a suspend action telling whether the dialog may close.
     */
    public static void showMessageDialog(String message, Map names, Object onConfirm, Lambda0 onDismiss, Lambda1 onTargets, Object composer, int changed, int defaults) {
        SyncRunDetailUi.messageDialog(message, names, onConfirm, RuntimeFunction.function0(onDismiss), onTargets, ComposeBridge.composer(composer), 0);
    }
}
