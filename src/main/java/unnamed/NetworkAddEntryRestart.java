package unnamed;

import com.teldalor.ui.screen.network.NetworkAddEntryScreen;

/** The add-entry screen's restart block: renders the screen again (ScreenActionHandler kind 16). */
public final class NetworkAddEntryRestart implements SuspendBiFunction {
    public final Object target;

    public NetworkAddEntryRestart(int tag, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                ((Number) obj2).intValue();
                ((NetworkAddEntryScreen) this.target).render(Clock.updateFlags(1), (Composer) obj);
                return UnitValue.INSTANCE;
    }
}
