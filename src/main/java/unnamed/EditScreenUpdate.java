package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;

/**
 * The restart block of EditRoleScreen.render: renders the same screen again with the flags it was
 * first called with, marked as forced.
 */
public final class EditScreenUpdate implements TwoArgFunction {
    public final EditRoleScreen screen;
    public final int changed;

    public EditScreenUpdate(EditRoleScreen screen, int changed) {
        this.screen = screen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        this.screen.render(ComposeRuntimeUtils.updateFlags(this.changed | 1), (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
