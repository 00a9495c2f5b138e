package unnamed;

import com.teldalor.ui.screen.mcp.McpManageScreen;

/** The MCP screen's restart block: renders the screen again. */
public final class McpScreenRestart implements SuspendBiFunction {
    public final Object target;

    public McpScreenRestart(int tag, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                McpManageScreen mcpManageScreen = (McpManageScreen) this.target;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                mcpManageScreen.render(Clock.updateFlags(1), composer4);
                return UnitValue.INSTANCE;
    }
}
