package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Confirms the port typed into the file share port dialog: the dialog closes, and a port from
 * 1024 to 65535 is stored and published in the scope; other text (a cancelled dialog hands an
 * empty text) is ignored.
 */
public final class SavePortAction implements Transformer {
    public final MutableScreenState dialogState;
    public final CoroutineScope scope;
    public final AppSettings settings;
    public final Notifier notifier;

    public SavePortAction(MutableScreenState dialogState, CoroutineScope scope, AppSettings settings, Notifier notifier) {
        this.dialogState = dialogState;
        this.scope = scope;
        this.settings = settings;
        this.notifier = notifier;
    }

    @Override
    public final Object transform(Object value) {
        String text = (String) value;
        this.dialogState.setValue(Boolean.FALSE);
        Integer port = kotlin.text.StringsKt.toIntOrNull(text.trim());
        if (port != null && 1024 <= port && port < 0x10000) {
            FileShareSettingsUi.savePort(this.scope, this.settings, port);
        }
        return UnitValue.INSTANCE;
    }
}
