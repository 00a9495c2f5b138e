package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The home screen's floating button as a scaffold slot: a new folder, offered while the open
 * folder takes one. kind only tells the places apart.
 */
public final class NewFolderFab implements Function2 {
    public final FileSelectionViewModel selection;
    public final boolean canCreate;
    public final int kind;

    public NewFolderFab(FileSelectionViewModel selection, boolean canCreate, int kind) {
        this.selection = selection;
        this.canCreate = canCreate;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        HomeSlots.newFolderButton(this.selection, this.canCreate, (androidx.compose.runtime.Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
