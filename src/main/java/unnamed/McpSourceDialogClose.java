package unnamed;

import com.teldalor.ui.screen.mcp.McpManageScreen;

/** Closes the MCP token edit dialog: hides it and forgets the token being edited. */
public final class McpSourceDialogClose implements ActionCallback {
    public final MutableScreenState primary;
    public final MutableScreenState secondary;

    public McpSourceDialogClose(MutableScreenState primaryState, MutableScreenState secondaryState) {
        this.primary = primaryState;
        this.secondary = secondaryState;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState first = this.primary;
        MutableScreenState second = this.secondary;
            {
                McpManageScreen screen = McpManageScreen.INSTANCE;
                first.setValue(Boolean.FALSE);
                second.setValue(null);
                return unitValue;
            }
    }
}
