package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.mcp.McpManageScreen;

/**
 * The MCP page's server switch, run once the local network permission allows it: applies the
 * settings to the server unless a previous run is still busy.
 */
public final class McpServerSwitchAction implements ActionCallback {
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object secondary;
    public final Object senary;

    public McpServerSwitchAction(McpServerConnector primary, McpSettings tertiary, CoroutineScope quaternary, pm7 quinary, pm7 secondary, Notifier senary) {
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.senary = senary;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        pnc unit = pnc.a;
                McpServerConnector connector = (McpServerConnector) this.primary;
                McpSettings handshake = (McpSettings) this.tertiary;
                CoroutineScope scope9 = (CoroutineScope) this.quaternary;
                pm7 isBusy = (pm7) this.quinary;
                pm7 isLoading3 = (pm7) this.secondary;
                Notifier notifier4 = (Notifier) this.senary;
                McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
                FetchSuspendLambda2 onPageReady = new FetchSuspendLambda2(true, connector, handshake, null, 0);
                // A running job blocks a second launch. onPageReady is still built first, even
                // when the call returns early.
                if (((Boolean) isBusy.getValue()).booleanValue()) {
                    return unit;
                }
                SyncUtilsKt.createStateFlowDefaults(scope9, null, null, new McpSuspendTask(onPageReady, isBusy, isLoading3, scope9, notifier4, null), 3);
                return unit;
    }
}
