package unnamed;

import java.util.Map;

/**
 * The sync run detail screen's message dialogs (a failed run's error with its participants, the
 * stop prompt): onConfirm is a suspend action telling whether the dialog may close.
 */
public final class SyncMessageDialog {
    private SyncMessageDialog() {
    }

    public static void show(String message, Map names, Object onConfirm, ActionCallback onDismiss, Lambda1 onTargets, Object composer, int changed, int defaults) {
        SyncRunDetailUi.messageDialog(message, names, onConfirm, RuntimeFunction.function0(onDismiss), onTargets, ComposeBridge.composer(composer), 0);
    }
}
