package unnamed;

import com.teldalor.ui.screen.network.NetworkManageScreen;

/** The network list screen's restart block: renders the screen again (ScreenActionHandler kind 17). */
public final class NetworkManageRestart implements SuspendBiFunction {
    public final Object target;

    public NetworkManageRestart(int tag, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                NetworkManageScreen networkManageScreen = (NetworkManageScreen) this.target;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                networkManageScreen.render(Clock.updateFlags(1), composer11);
                return UnitValue.INSTANCE;
    }
}
