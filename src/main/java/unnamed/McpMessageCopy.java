package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.mcp.McpManageScreen;

/** The MCP message dialog's copy button: copies the shown message and says so. */
public final class McpMessageCopy implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public McpMessageCopy(CoroutineScope first, String second, Notifier third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
            {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                String text = (String) second;
                Notifier eventBus = (Notifier) third;
                McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
                // The text and the scope both go into the message action.
                SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new McpMessageAction(text, coroutineScope, eventBus, null, 1), 3);
                return unitValue;
            }
    }
}
