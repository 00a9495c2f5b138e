package unnamed;

import com.teldalor.ui.screen.settings.EasyFileShareSettingsScreen;

import kotlinx.coroutines.CoroutineScope;

/**
 * Confirms the port typed into the easy file share's port dialog (variant 5): the dialog closes,
 * a port from 1024 to 65535 is stored, and a running server moves to a changed port. Other text
 * is ignored. A failure to restart is shown on the message host.
 */
public final class PortConfirmHandler implements Transformer {
    public final MutableValue showPortDialog;
    public final AppSettings model;
    public final MutableValue portState;
    public final ShareServer server;
    public final CoroutineScope scope;
    public final MessageHostState messageHost;
    public final int variant;

    public PortConfirmHandler(MutableValue showPortDialog, AppSettings model, MutableValue portState, ShareServer server, CoroutineScope scope, MessageHostState messageHost, int variant) {
        this.showPortDialog = showPortDialog;
        this.model = model;
        this.portState = portState;
        this.server = server;
        this.scope = scope;
        this.messageHost = messageHost;
        this.variant = variant;
    }

    @Override
    public final Object transform(Object value) {
        String text = (String) value;
        this.showPortDialog.setValue(Boolean.FALSE);
        Integer port = kotlin.text.StringsKt.toIntOrNull(text.trim());
        if (port != null && 1024 <= port && port < 0x10000) {
            // Read before the new value is stored, so the comparison sees the old port.
            int previous = ((Number) this.portState.getValue()).intValue();
            this.model.setEasyFilePort(port);
            if (port != previous && this.server.isRunning()) {
                try {
                    this.server.start(port);
                } catch (Throwable error) {
                    EasyFileShareSettingsScreen.launchTask(this.scope, this.messageHost, String.valueOf(error.getMessage()));
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
