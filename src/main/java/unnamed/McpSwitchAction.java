package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.mcp.McpManageScreen;

/**
 * The MCP server card's switches. The first constructor is the server switch, the second the
 * local network switch; each hands the new value to the screen's update helper, as a reference to it.
 */
public final class McpSwitchAction extends f75 implements Transformer {
    public final int kind;
    public final McpSettingsStore store;
    public final MutableScreenState settingsState;
    public final McpServerConnector connector;
    public final CoroutineScope scope;
    public final MutableScreenState busyState;
    public final MutableScreenState serverState;
    public final ResourceProvider notifier;

    public McpSwitchAction(McpSettingsStore store, MutableScreenState settingsState, McpServerConnector connector, CoroutineScope scope, MutableScreenState busyState, MutableScreenState serverState, ResourceProvider notifier) {
        super(1, McpManageScreen.class, "updateEnabled", "updateEnabled(Z)V", 0);
        this.kind = 0;
        this.store = store;
        this.settingsState = settingsState;
        this.connector = connector;
        this.scope = scope;
        this.busyState = busyState;
        this.serverState = serverState;
        this.notifier = notifier;
    }

    public McpSwitchAction(McpSettingsStore store, MutableScreenState settingsState, CoroutineScope scope, ResourceProvider notifier, McpServerConnector connector, MutableScreenState busyState, MutableScreenState serverState) {
        super(1, McpManageScreen.class, "updateLocalNetwork", "updateLocalNetwork(Z)V", 0);
        this.kind = 1;
        this.store = store;
        this.settingsState = settingsState;
        this.connector = connector;
        this.scope = scope;
        this.busyState = busyState;
        this.serverState = serverState;
        this.notifier = notifier;
    }

    @Override
    public final Object transform(Object value) {
        boolean checked = ((Boolean) value).booleanValue();
        if (this.kind == 0) {
            McpManageScreen.updateEnabled(this.scope, this.connector, this.store, this.settingsState, this.busyState, this.serverState, (Notifier) this.notifier, checked);
        } else {
            McpManageScreen.updateLocalNetwork(this.scope, this.connector, this.store, this.settingsState, this.busyState, this.serverState, (Notifier) this.notifier, checked);
        }
        return UnitValue.INSTANCE;
    }
}
