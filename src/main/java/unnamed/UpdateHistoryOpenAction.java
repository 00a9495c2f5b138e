package unnamed;

import com.teldalor.ui.screen.settings.AppUpdateHistoryScreen;

/** An action over one captured value, selected by kind. Kind 0 opens the app's update history. */
public final class UpdateHistoryOpenAction implements ActionCallback {
    public final Object first;
    public final int kind;

    public UpdateHistoryOpenAction(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Context3) this.first).navigateTo(new AppUpdateHistoryScreen());
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("UpdateHistoryOpenAction kind " + this.kind);
        }
    }
}
