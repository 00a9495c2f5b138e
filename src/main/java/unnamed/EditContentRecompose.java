package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;

/**
 * The restart block of EditRoleScreen.EditContent: draws the same permission row again with the
 * arguments and flags it was first called with, marked as forced.
 */
public final class EditContentRecompose implements TwoArgFunction {
    public final EditRoleScreen screen;
    public final boolean shared;
    public final DevicePermission user;
    public final Transformer onNameChange;
    public final ActionCallback onBack;
    public final int changed;

    public EditContentRecompose(EditRoleScreen screen, boolean shared, DevicePermission user, Transformer onNameChange, ActionCallback onBack, int changed) {
        this.screen = screen;
        this.shared = shared;
        this.user = user;
        this.onNameChange = onNameChange;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        this.screen.EditContent(this.shared, this.user, this.onNameChange, this.onBack, (Composer) composer, ComposeRuntimeUtils.updateFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
