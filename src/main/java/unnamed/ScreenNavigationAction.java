/*
 * Runs one navigation step on the navigator, chosen by kind. Kinds 0, 2, 3 and 5 go back, and most
 * other kinds open a management, edit or device screen. Kinds 12 and 13 open the Account and
 * Announcement sections through NavigationHelpers. Kinds 9 and 11 reuse the SyncManageScreen and
 * McpManageScreen singletons instead of new instances. Each branch returns the unit value.
 */
package unnamed;

import com.teldalor.ui.screen.device.DeviceScreen;
import com.teldalor.ui.screen.file.filter.FileFilterScreen;
import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.network.NetworkManageScreen;
import com.teldalor.ui.screen.sync.SyncEditScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomDevicesScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen;

public final class ScreenNavigationAction implements ActionCallback {
    public final int kind;
    public final Context3 navigator;

    /**
     * kind is not checked here, so any value outside the listed cases reaches the default branch
     * in run.
     */
    public ScreenNavigationAction(Context3 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Context3 navigator = this.navigator;
        switch (kind) {
            case 0:
                navigator.goBack();
                return unit;
            case 1:
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                navigator.navigate(new SyncEditScreen());
                return unit;
            case 2:
                navigator.goBack();
                return unit;
            case 3:
                int i = TaskResultScreen.DEFAULT_INDEX;
                navigator.goBack();
                return unit;
            case 4:
                navigator.navigate(new DeviceScreen());
                return unit;
            case 5:
                navigator.goBack();
                return unit;
            case 6:
                navigator.navigate(new WebRtcRoomManageScreen());
                return unit;
            case 7:
                navigator.navigate(new FileShareManageScreen());
                return unit;
            case 8:
                navigator.navigate(new NetworkManageScreen());
                return unit;
            case 9:
                navigator.navigate(SyncManageScreen.INSTANCE);
                return unit;
            case 10:
                navigator.navigate(new FileFilterScreen());
                return unit;
            case 11:
                navigator.navigate(McpManageScreen.INSTANCE);
                return unit;
            case 12:
                // Account and Announcement are ScreenState values given to
                // NavigationHelpers.openSection instead of screen objects.
                NavigationHelpers.openSection(navigator, ScreenState.Account);
                return unit;
            case 13:
                NavigationHelpers.openSection(navigator, ScreenState.Announcement);
                return unit;
            case 14:
                navigator.navigate(new WebRtcRoomEditScreen(null));
                return unit;
            // The default branch covers kind 15 and any unlisted kind, including negative ones.
            default:
                navigator.navigate(new WebRtcRoomDevicesScreen());
                return unit;
        }
    }
}
