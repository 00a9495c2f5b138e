/*
 * Builds one screen's content through three remembered slot lambdas handed to Lengths.render,
 * together with a padding derived from the incoming ParamScope. The notifier and coroutine scope
 * reach all three slots, refreshState reaches the first two, and actionState reaches the first and
 * third, so each of these objects is shared by every slot that holds it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.mcp.McpManageScreen;

/**
 * One class holds three composable bodies, selected by kind. Each constructor maps its arguments
 * onto the shared fields in its own way, and invoke casts them back per kind. Kind 1 is the MCP
 * page's scaffold body: the server settings card, the server state and the token card, padded by
 * the scaffold's insets. The kinds that nothing in the program constructs are in
 * McpManageComposableOtherKinds, kept out of the build.
 */
public final class McpManageComposable implements ContentFunction2 {
    /**
     * Always 1. invoke does not branch on it.
     */
    public final int kind;
    public final MutableScreenState filterState;
    /**
     * Field names do not describe contents: host holds the settings store, items the server
     * connector and listState the ConnectionSource. invoke casts them back by exactly this
     * mapping.
     */
    public final Object host;
    public final Object scope;
    public final Object items;
    public final MutableScreenState pendingState;
    public final MutableScreenState refreshState;
    public final MutableScreenState actionState;
    public final Object holder;
    public final Object sortState;
    public final Object listState;
    public final Object queryState;
    public final Object toggleState;
    public final Object menuState;
    public final Object dismissState;

    /**
     * The fifth through ninth states map to sortState, queryState, toggleState, menuState and
     * dismissState, in that order, and invoke relies on this mapping.
     */
    public McpManageComposable(MutableScreenState mutableScreenState, McpSettingsStore mcpSettingsStore, CoroutineScope coroutineScope, McpServerConnector mcpServerConnector, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, Notifier notifier, MutableScreenState mutableScreenState5, ConnectionSource connectionSource, MutableScreenState mutableScreenState6, MutableScreenState mutableScreenState7, MutableScreenState mutableScreenState8, MutableScreenState mutableScreenState9) {
        this.kind = 1;
        this.filterState = mutableScreenState;
        this.host = mcpSettingsStore;
        this.scope = coroutineScope;
        this.items = mcpServerConnector;
        this.pendingState = mutableScreenState2;
        this.refreshState = mutableScreenState3;
        this.actionState = mutableScreenState4;
        this.holder = notifier;
        this.sortState = mutableScreenState5;
        this.listState = connectionSource;
        this.queryState = mutableScreenState6;
        this.toggleState = mutableScreenState7;
        this.menuState = mutableScreenState8;
        this.dismissState = mutableScreenState9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
            {
                McpSettingsStore settingsStore = (McpSettingsStore) this.host;
                CoroutineScope scope = (CoroutineScope) this.scope;
                McpServerConnector connector = (McpServerConnector) this.items;
                Notifier holder = (Notifier) this.holder;
                MutableScreenState sortState = (MutableScreenState) this.sortState;
                ConnectionSource connectionSource = (ConnectionSource) this.listState;
                MutableScreenState queryState = (MutableScreenState) this.queryState;
                MutableScreenState toggleState = (MutableScreenState) this.toggleState;
                MutableScreenState menuState = (MutableScreenState) this.menuState;
                MutableScreenState dismissState = (MutableScreenState) this.dismissState;
                ParamScope paramScope = (ParamScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                McpManageScreen screen = McpManageScreen.INSTANCE;
                // Bits 1–2 describe the ParamScope. If unset, they become 4 when the scope
                // instance changed and 2 when it did not; flags 0 thus become 2, and 2 & 19 = 2 ≠
                // 18, so the body runs.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changedInstance(paramScope) ? 4 : 2;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    MutableScreenState refreshState = this.refreshState;
                    MutableScreenState actionState = this.actionState;
                    // Each slot is cached under a fixed key. The first slot gets the filter,
                    // settings store, connector and the pending, refresh and action states. The
                    // second gets only the scope, refreshState, sortState and notifier. The third
                    // gets the connection source and the remaining states. 3504 is a composer flag
                    // passed as is.
                    Lengths.render(CounterUtils.padding(Paddings.empty, paramScope), AppUtils5.rememberCachedIcon(-1656944455, new ScreenContentBlock(this.filterState, settingsStore, scope, connector, this.pendingState, refreshState, actionState, holder), composerImpl2), AppUtils5.rememberCachedIcon(1600906264, new SlotContent((Object) scope, refreshState, (Object) sortState, (Object) holder, 10), composerImpl2), AppUtils5.rememberCachedIcon(563789687, new ScreenContentBlock(scope, connectionSource, queryState, actionState, toggleState, menuState, holder, dismissState), composerImpl2), composerImpl2, 3504);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            }
    }
}
