package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;

/**
 * The first value of a text field of EditRoleScreen: kind 0 the role's name, kind 1 its comment;
 * empty when a new role is created or the role has no comment.
 */
public final class RoleStateInit implements ActionCallback {
    public final EditRoleScreen screen;
    public final int kind;

    public RoleStateInit(EditRoleScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DeviceRoleWithCount role = this.screen.role;
        String text;
        if (this.kind == 0) {
            text = role != null ? role.name : null;
        } else {
            text = role != null ? role.comment : null;
        }
        return StateFactory.mutableStateOf(text != null ? text : "");
    }
}
