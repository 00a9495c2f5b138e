/*
 * Callback that acts on a HomeViewModel according to a fixed kind. Most kinds pass a screen to
 * navigator.b, either a new object on each call or a shared INSTANCE, and the rest store FALSE or
 * TRUE in navigator.d. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.device.DeviceScreen;
import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.file.RecentScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.main.NotificationScreen;
import com.teldalor.ui.screen.main.ToolboxScreen;
import com.teldalor.ui.screen.network.NetworkAddEntryScreen;
import com.teldalor.ui.screen.network.NetworkManageScreen;
import com.teldalor.ui.screen.settings.SettingsScreen;
import com.teldalor.ui.screen.sync.SyncEditScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.task.TaskListScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomDevicesScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen;

public final class NavigationAction implements ActionCallback {
    public final int kind;
    public final HomeViewModel navigator;

    /**
     * kind is stored without any range check, so any int is accepted and is handled by the switch
     * in invoke.
     */
    public NavigationAction(HomeViewModel navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        HomeViewModel navigator = this.navigator;
        switch (kind) {
            case 0:
                // Kinds 0 to 16, except 6, each pass exactly one screen to navigator.b; the cases
                // differ only in which screen they pass.
                navigator.b(new RecentScreen());
                return unitValue;
            case 1:
                navigator.b(new FavoriteScreen());
                return unitValue;
            case 2:
                navigator.b(new BookmarkManageScreen());
                return unitValue;
            case 3:
                navigator.b(new DeviceScreen());
                return unitValue;
            case 4:
                // FileShareScreen, TaskListScreen and SyncManageScreen are passed as their shared
                // INSTANCE, while the other screens are created anew on every call.
                navigator.b(FileShareScreen.INSTANCE);
                return unitValue;
            case 5:
                navigator.b(new NotificationScreen());
                return unitValue;
            // kind 6: see NavigationActionOtherKinds
            case 7:
                navigator.b(new SettingsScreen());
                return unitValue;
            case 8:
                navigator.b(TaskListScreen.INSTANCE);
                return unitValue;
            case 9:
                navigator.b(new ToolboxScreen());
                return unitValue;
            case 10:
                navigator.b(new NetworkAddEntryScreen());
                return unitValue;
            case 11:
                navigator.b(new NetworkManageScreen());
                return unitValue;
            case 12:
                navigator.b(new SyncEditScreen());
                return unitValue;
            case 13:
                navigator.b(SyncManageScreen.INSTANCE);
                return unitValue;
            case 14:
                // WebRtcRoomEditScreen is the only screen built with an argument, and it receives
                // null.
                navigator.b(new WebRtcRoomEditScreen(null));
                return unitValue;
            case 15:
                navigator.b(new WebRtcRoomManageScreen());
                return unitValue;
            case 16:
                navigator.b(new WebRtcRoomDevicesScreen());
                return unitValue;
            case 17: {
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // Kind 17 stores FALSE in navigator.d.
                navigator.d.setValue(Boolean.FALSE);
                return unitValue;
            }
            // Every kind without a case ends up here, including 6, negatives and anything above
            // 17, and stores TRUE where kind 17 stores FALSE.
            default: {
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                navigator.d.setValue(Boolean.TRUE);
                return unitValue;
            }
        }
    }
}
