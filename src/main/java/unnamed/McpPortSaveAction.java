package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.mcp.McpManageScreen;

/**
 * Kind 1: the MCP server card's port save. The port typed in the port field is saved in the
 * settings and shown; a running server is started again on the new port. Text that is no port
 * (a number from 1 to 65535) saves nothing.
 */
public final class McpPortSaveAction implements Transformer {
    public final int kind;
    public final McpSettingsStore store;
    public final MutableScreenState settingsState;
    public final MutableScreenState portText;
    public final CoroutineScope scope;
    public final ResourceProvider notifier;
    public final McpServerConnector connector;
    public final MutableScreenState busyState;
    public final MutableScreenState serverState;

    public McpPortSaveAction(McpSettingsStore store, MutableScreenState settingsState, MutableScreenState portText, CoroutineScope scope, ResourceProvider notifier, McpServerConnector connector, MutableScreenState busyState, MutableScreenState serverState, int kind) {
        this.kind = kind;
        this.store = store;
        this.settingsState = settingsState;
        this.portText = portText;
        this.scope = scope;
        this.notifier = notifier;
        this.connector = connector;
        this.busyState = busyState;
        this.serverState = serverState;
    }

    @Override
    public final Object transform(Object value) {
        Integer port = kotlin.text.StringsKt.toIntOrNull(((String) this.portText.getValue()).trim());
        if (port == null || port.intValue() < 1 || port.intValue() > 65535) {
            return UnitValue.INSTANCE;
        }
        McpSettings settings = McpSettings.copy((McpSettings) this.settingsState.getValue(), false, port.intValue(), false, 5);
        this.store.save(settings);
        this.settingsState.setValue(settings);
        ErrorMessages strings = LocalizedStrings.entries.get(AppUtil.currentLanguage());
        String message;
        if (strings == null || (message = strings.settingSavedMessage()) == null) {
            message = ErrorMessages.defaultSettingSavedMessage;
        }
        Notifier notifier = (Notifier) this.notifier;
        McpManageScreen.showMessage(this.scope, notifier, message);
        if (settings.enabled) {
            McpManageScreen.withLocalNetworkPermission(this.scope, notifier, settings.localNetwork, new ActionTask(this.connector, settings, this.scope, (pm7) this.busyState, (pm7) this.serverState, notifier, 13));
        }
        return UnitValue.INSTANCE;
    }
}
