package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;
import kotlinx.coroutines.CoroutineScope;

/** The role editor's body (kind 1): hands the padding, the texts and the stores to RoleEditorBody. */
public final class EditRoleBody implements v65 {
    public final int kind;
    public final Context3 navigator;
    public final CoroutineScope scope;
    public final SyncManager store;
    public final Transformer onName;
    public final Transformer onComment;
    public final EditRoleScreen screen;
    public final String name;
    public final String comment;

    public EditRoleBody(int kind, Context3 navigator, CoroutineScope scope, SyncManager store, Transformer onName, Transformer onComment, EditRoleScreen screen, String name, String comment) {
        this.kind = kind;
        this.navigator = navigator;
        this.scope = scope;
        this.store = store;
        this.onName = onName;
        this.onComment = onComment;
        this.screen = screen;
        this.name = name;
        this.comment = comment;
    }

    @Override
    public final Object e(Object padding, Object composer, Object changed) {
        DeviceRoleUiKt.RoleEditorBody(padding, this.screen, this.store, this.scope, this.name, this.onName, this.comment, this.onComment, ComposeBridge.composer(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
