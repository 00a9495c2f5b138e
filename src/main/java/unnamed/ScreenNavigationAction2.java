/*
 * Turns a fixed integer id into one navigation step on a Context3 navigator: either pushing a
 * newly built screen object with navigateTo or popping the current one with goBack. The id is set
 * once in the constructor, so each instance performs the same step every time invoke runs. invoke
 * returns UnitValue.INSTANCE on every branch, so its result never tells which branch ran.
 */
package unnamed;

import com.teldalor.ui.screen.device.DeviceMessagesScreen;
import com.teldalor.ui.screen.device.DevicePermissionScreen;
import com.teldalor.ui.screen.device.DeviceRoleScreen;
import com.teldalor.ui.screen.file.share.FileShareHistoryScreen;
import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.network.NetworkAddEntryScreen;
import com.teldalor.ui.screen.settings.AboutSoftwareScreen;
import com.teldalor.ui.screen.settings.AppUpdateHistoryScreen;
import com.teldalor.ui.screen.settings.AppearanceSettingsScreen;
import com.teldalor.ui.screen.settings.DeviceInfoScreen;
import com.teldalor.ui.screen.settings.DirectoriesSettingsScreen;
import com.teldalor.ui.screen.settings.EasyFileShareSettingsScreen;
import com.teldalor.ui.screen.settings.FileShareSettingsScreen;
import com.teldalor.ui.screen.settings.LaboratorySettingsScreen;
import com.teldalor.ui.screen.settings.PageSettingsScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;

// Navigation callback; the action id selects which screen to open or whether to go back.
public final class ScreenNavigationAction2 implements ActionCallback {
    /**
     * Must match one of the case labels below; any other value takes the default branch.
     */
    public final int actionId;
    public final Context3 navigator;

    /**
     * Arguments come navigator first and id second, the reverse of the field order.
     */
    public ScreenNavigationAction2(Context3 context3, int i) {
        this.actionId = i;
        this.navigator = context3;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        UnitValue unitValue = UnitValue.INSTANCE;
        Context3 context3 = this.navigator;
        switch (i) {
            // Example: id 0 pushes a fresh AppUpdateHistoryScreen and returns UnitValue.INSTANCE;
            // a new screen object is built on each call.
            case 0:
                context3.navigateTo(new AppUpdateHistoryScreen());
                return unitValue;
            // kind 1: see NavigateBack
            case 2:
                // Ids 2 to 5, 7, 8, 10, 13, 14, 16, 19 and 20 only go back and push nothing.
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
            // Ids 6, 9 and 15 open device screens: role, permissions and messages.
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
            case 11: {
                // Reading the singleton makes sure the screen class is initialized
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                context3.navigateTo(new FileShareManageScreen());
                return unitValue;
            }
            // Same singleton read as case 11, then the share history screen is pushed.
            case 12: {
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                context3.navigateTo(new FileShareHistoryScreen());
                return unitValue;
            }
            case 13:
                context3.goBack();
                return unitValue;
            case 14:
                context3.goBack();
                return unitValue;
            case 15:
                context3.navigateTo(new DeviceMessagesScreen());
                return unitValue;
            // Loads McpManageScreen's singleton, then goes back rather than pushing any screen.
            case 16: {
                McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
                context3.goBack();
                return unitValue;
            }
            // Id 17 opens the screen for adding a network entry.
            case 17:
                context3.navigateTo(new NetworkAddEntryScreen());
                return unitValue;
            // kind 18: see ScreenNavigationAction2OtherKinds
            case 19:
                context3.goBack();
                return unitValue;
            case 20:
                context3.goBack();
                return unitValue;
            // Ids 21 to 28 each push one settings screen: directories, permissions, device info,
            // laboratory, about, appearance, page and file share.
            case 21:
                context3.navigateTo(new DirectoriesSettingsScreen());
                return unitValue;
            case 22:
                context3.navigateTo(new PermissionSettingsScreen());
                return unitValue;
            case 23:
                context3.navigateTo(new DeviceInfoScreen());
                return unitValue;
            case 24:
                context3.navigateTo(new LaboratorySettingsScreen());
                return unitValue;
            case 25:
                context3.navigateTo(new AboutSoftwareScreen());
                return unitValue;
            case 26:
                context3.navigateTo(new AppearanceSettingsScreen());
                return unitValue;
            case 27:
                context3.navigateTo(new PageSettingsScreen());
                return unitValue;
            case 28:
                context3.navigateTo(new FileShareSettingsScreen());
                return unitValue;
            // Every unmatched id, including negatives and anything above 28, opens
            // EasyFileShareSettingsScreen, so a new id without its own case lands here without
            // error.
            default:
                context3.navigateTo(new EasyFileShareSettingsScreen());
                return unitValue;
        }
    }
}
