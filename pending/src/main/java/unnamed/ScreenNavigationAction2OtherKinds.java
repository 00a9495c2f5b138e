package unnamed;

import com.teldalor.ui.screen.device.DeviceMessagesScreen;
import com.teldalor.ui.screen.device.DevicePermissionScreen;
import com.teldalor.ui.screen.device.DeviceRoleScreen;
import com.teldalor.ui.screen.file.share.FileShareHistoryScreen;
import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.network.NetworkAddEntryScreen;
import com.teldalor.ui.screen.settings.AppUpdateHistoryScreen;

// Cases of ScreenNavigationAction2 for kinds that nothing in the tree constructs; kept out of the build.
public final class ScreenNavigationAction2OtherKinds {
    static Object invoke() {
        switch (i) {
            case 0:
                context3.navigateTo(new AppUpdateHistoryScreen());
                return unitValue;
            case 2:
                context3.goBack();
                return unitValue;
            case 3:
                context3.goBack();
                return unitValue;
            case 4:
                context3.goBack();
                return unitValue;
            case 5:
                context3.goBack();
                return unitValue;
            case 6:
                context3.navigateTo(new DeviceRoleScreen());
                return unitValue;
            case 7:
                context3.goBack();
                return unitValue;
            case 8:
                context3.goBack();
                return unitValue;
            case 9:
                context3.navigateTo(new DevicePermissionScreen());
                return unitValue;
            case 10:
                context3.goBack();
                return unitValue;
            case 13:
                context3.goBack();
                return unitValue;
            case 14:
                context3.goBack();
                return unitValue;
            case 15:
                context3.navigateTo(new DeviceMessagesScreen());
                return unitValue;
            case 16: {
                // The McpManageScreen singleton is read, but this id still only goes back and does
                // not open any MCP screen.
                McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
                context3.goBack();
                return unitValue;
            }
            case 17:
                context3.navigateTo(new NetworkAddEntryScreen());
                return unitValue;
            case 18:
                // Id 18 does not push a screen. It opens the local location through
                // NavigatorActions.
                NavigatorActions.openLocation(context3, SourceType.Local);
                return unitValue;
            case 19:
                context3.goBack();
                return unitValue;
            case 20:
                context3.goBack();
                return unitValue;
        }
    }
}
