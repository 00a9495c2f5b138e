package unnamed;

/**
 * Shared composables: DEFAULT_STYLE is the confirm button's check mark, labelled Confirm; the copy
 * destination dialog and the access key dialog.
 */
public final class HeaderUtil {
    public static final ComposeLambda4 DEFAULT_STYLE = new ComposeLambda4(-1150383540, false, new ConfirmIcon());

    private HeaderUtil() {
    }

    /** The copy destination screen's dialog of places to copy to (see EndpointDialog). */
    public static void endpointDialog(CopyDestinationRequest state, java.util.List destinations, java.util.List changes, f65 onDismiss, u65 onPick, Object composer, int changed) {
        EndpointDialog.show(state, destinations, changes, onDismiss, onPick, ComposeBridge.composer(composer), changed);
    }

    /** Edits the access key, starting from initialKey; saving hands the key to onSave. */
    public static void showKeyDialog(String initialKey, ActionCallback onDismiss, Transformer onSave, Object modifier, Object composer, int changed) {
        FileShareSettingsUi.keyDialog(initialKey, onDismiss, onSave, ComposeBridge.composer(composer), 0);
    }

    static final class ConfirmIcon implements SuspendBiFunction {
        @Override
        public final Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            l95 composerImpl = (l95) composer;
            if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                IconKt.LabeledText(new hw5(icon), ErrorMessages.confirmLabel, null, 0L, composerImpl, 0, 12);
            } else {
                composerImpl.Y();
            }
            return UnitValue.INSTANCE;
        }
    }
}
