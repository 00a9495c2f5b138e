package unnamed;

import com.teldalor.ui.screen.mcp.McpManageScreen;

/** Dismisses one of the MCP page's dialogs (token info, message, delete confirm) by clearing its state. */
public final class McpDialogDismiss implements ActionCallback {
    public final int id;
    public final MutableScreenState state;

    public McpDialogDismiss(int i, MutableScreenState mutableScreenState) {
        this.id = i;
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        switch (i) {
            case 18:
                McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
                mutableScreenState.setValue(null);
                return unitValue;
            case 19:
                McpManageScreen mcpManageScreen2 = McpManageScreen.INSTANCE;
                mutableScreenState.setValue(null);
                return unitValue;
            case 20:
                McpManageScreen mcpManageScreen3 = McpManageScreen.INSTANCE;
                mutableScreenState.setValue(null);
                return unitValue;
            default:
                return unitValue;
        }
    }
}
