package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;

/** The role editor's title: editing a stored role or making a new one. */
public final class RoleScreenContent implements kotlin.jvm.functions.Function2 {
    public final EditRoleScreen screen;

    public RoleScreenContent(EditRoleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new NavigationLambda.TitleText(this.screen.hasRole ? "Edit role" : "New role").invoke(composer, changed);
    }
}
