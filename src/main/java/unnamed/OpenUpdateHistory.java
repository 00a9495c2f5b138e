package unnamed;

import com.teldalor.ui.screen.settings.AppUpdateHistoryScreen;

/** Opens the app's update history. */
public final class OpenUpdateHistory implements ActionCallback {
    public final Context3 navigator;

    public OpenUpdateHistory(Context3 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.navigateTo(new AppUpdateHistoryScreen());
        return UnitValue.INSTANCE;
    }
}
