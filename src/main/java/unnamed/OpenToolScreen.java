package unnamed;

import com.teldalor.ui.screen.device.DeviceScreen;
import com.teldalor.ui.screen.file.filter.FileFilterScreen;
import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.network.NetworkManageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen;

/**
 * The toolbox's tools: each kind opens its tool's screen (kinds 4 and 6 to 11 of the
 * navigation callbacks).
 */
public final class OpenToolScreen implements ActionCallback {
    public final int kind;
    public final Context3 navigator;

    public OpenToolScreen(Context3 navigator, int kind) {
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
            case 4:
                navigator.navigate(new DeviceScreen());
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
                // The sync and MCP manage screens are passed as shared INSTANCE objects. The other
                // screens are built fresh on each call.
                navigator.navigate(SyncManageScreen.INSTANCE);
                return unit;
            case 10:
                navigator.navigate(new FileFilterScreen());
                return unit;
            default:
                navigator.navigate(McpManageScreen.INSTANCE);
                return unit;
        }
    }
}
