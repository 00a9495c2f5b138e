package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** The role editor's save: stores the role in the background. ActionTask kind 8 before. */
public final class RoleSaveAction implements ActionCallback {
    public final Object primary;
    public final Object quinary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object senary;

    /** The scope, the editor screen, the database, the name text, the comment text and the navigator. */
    public RoleSaveAction(Object primary, Object quinary, Object secondary, Object tertiary, Object quaternary, Object senary) {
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
                CoroutineScope scope5 = (CoroutineScope) this.primary;
                EditRoleScreen editRoleScreen = (EditRoleScreen) this.quinary;
                AppDatabase appDatabase = (AppDatabase) this.secondary;
                String roleName2 = (String) this.tertiary;
                String friendlyName2 = (String) this.quaternary;
                Context3 navigator2 = (Context3) this.senary;
                SyncUtilsKt.createStateFlowDefaults(scope5, null, null, new SaveRoleJob(editRoleScreen, appDatabase, roleName2, friendlyName2, navigator2), 3);
                return unit;
    }
}
