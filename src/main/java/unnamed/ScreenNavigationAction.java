package unnamed;

import com.teldalor.ui.screen.sync.SyncEditScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomDevicesScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;

/**
 * One callback type serves many navigation targets. The kind picks the branch, and any kind above
 * 14 falls through to the room devices screen.
 */
public final class ScreenNavigationAction implements ActionCallback {
    public final int kind;
    public final Context3 navigator;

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
        // Every branch returns UnitValue.INSTANCE. Kinds 0, 2, 3 and 5 all just go back one
        // screen.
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
            // kind 3: see TaskResultBack
            // kind 4: see OpenToolScreen
            // kind 5: see NavigateBack
            // kinds 6 to 11: see OpenToolScreen
            case 12:
                // Account and announcement are opened through NavigationHelpers.openSection rather
                // than a direct navigate call.
                NavigationHelpers.openSection(navigator, ScreenState.Account);
                return unit;
            case 13:
                NavigationHelpers.openSection(navigator, ScreenState.Announcement);
                return unit;
            case 14:
                navigator.navigate(new WebRtcRoomEditScreen(null));
                return unit;
            default:
                navigator.navigate(new WebRtcRoomDevicesScreen());
                return unit;
        }
    }
}
