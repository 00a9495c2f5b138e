package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** The role editor's back: leaves at once when nothing was changed, else asks first. ActionTask kind 7 before. */
public final class RoleEditBack implements ActionCallback {
    public final Object primary;
    public final Object quinary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object senary;

    /** The editor screen, the name text, the comment text, the scope, the navigator and the snackbar. */
    public RoleEditBack(Object primary, Object quinary, Object secondary, Object tertiary, Object quaternary, Object senary) {
        this.primary = primary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.senary = senary;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                EditRoleScreen roleScreen = (EditRoleScreen) this.primary;
                String roleName = (String) this.quinary;
                String friendlyName = (String) this.secondary;
                CoroutineScope scope4 = (CoroutineScope) this.tertiary;
                Context3 navigator = (Context3) this.quaternary;
                Notifier notifier = (Notifier) this.senary;
                CacheList nameState = roleScreen.nameState;
                DeviceRole2 role = roleScreen.role;
                // For an existing role, leaving is silent only if name, description and role state
                // all equal the stored ones, with a missing description matching the empty string.
                // For a new role, only when every field is empty. Otherwise DiscardChangesPrompt runs.
                if (roleScreen.hasRole) {
                    if (Objects.equals(roleName, role.name)) {
                        String description = role.comment;
                        if (Objects.equals(friendlyName, description != null ? description : "") && Objects.equals(new HashSet(nameState), new HashSet(roleScreen.roleState))) {
                            navigator.goBack();
                            return unit;
                        }
                    }
                } else if (roleName.length() <= 0 && friendlyName.length() <= 0 && nameState.isEmpty()) {
                    navigator.goBack();
                    return unit;
                }
                SyncUtilsKt.createStateFlowDefaults(scope4, Dispatchers.getMain(), null, new DiscardChangesPrompt(notifier, navigator), 2);
                return unit;
    }
}
