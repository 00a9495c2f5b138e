package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Runs HomeScreen.renderSelectionBar again when its restart scope is invalidated, with the same
 * arguments and the first flags plus the force bit.
 */
public final class SelectionBarUpdate implements Function2 {
    public final HomeScreen screen;
    public final List selectedFiles;
    public final String currentPath;
    public final StorageRepository storageRepository;
    public final FileFilterStore filterStore;
    public final ActionCallback onAction;
    public final int changed;

    public SelectionBarUpdate(HomeScreen screen, List selectedFiles, String currentPath, StorageRepository storageRepository,
            FileFilterStore filterStore, ActionCallback onAction, int changed) {
        this.screen = screen;
        this.selectedFiles = selectedFiles;
        this.currentPath = currentPath;
        this.storageRepository = storageRepository;
        this.filterStore = filterStore;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        this.screen.renderSelectionBar(this.selectedFiles, this.currentPath, this.storageRepository, this.filterStore,
                this.onAction, (UiComposer) composer, ComposeRuntimeUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
