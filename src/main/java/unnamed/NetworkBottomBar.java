package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The floating button slot of the network list: every state it reads or sets is captured here and
 * handed to NetworkListParts.actionButtons.
 */
public final class NetworkBottomBar implements Function2 {
    public final Palette palette;
    public final MutableScreenState showSelectionDialog;
    public final MutableScreenState showSelectionAction;
    public final CoroutineScope scope;
    public final NetworkStore networkStore;
    public final StorageRepository storageRepository;
    public final MutableScreenState selectedKeys;
    public final MutableScreenState selectionMode;
    public final Context3 navigator;
    public final BooleanState selectionSummary;
    public final BooleanState selectedEntries;
    public final Notifier notifier;
    public final BooleanState selectionFlag;

    public NetworkBottomBar(Palette palette, MutableScreenState showSelectionDialog, MutableScreenState showSelectionAction, CoroutineScope scope, NetworkStore networkStore, StorageRepository storageRepository, MutableScreenState selectedKeys, MutableScreenState selectionMode, Context3 navigator, BooleanState selectionSummary, BooleanState selectedEntries, Notifier notifier, BooleanState selectionFlag) {
        this.palette = palette;
        this.showSelectionDialog = showSelectionDialog;
        this.showSelectionAction = showSelectionAction;
        this.scope = scope;
        this.networkStore = networkStore;
        this.storageRepository = storageRepository;
        this.selectedKeys = selectedKeys;
        this.selectionMode = selectionMode;
        this.navigator = navigator;
        this.selectionSummary = selectionSummary;
        this.selectedEntries = selectedEntries;
        this.notifier = notifier;
        this.selectionFlag = selectionFlag;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // selectionFlag is true outside the selection mode.
        boolean selecting = !(Boolean) this.selectionFlag.getValue();
        int selectedCount = ((Number) this.selectionSummary.getValue()).intValue();
        NetworkListParts.actionButtons(selecting, selectedCount, this.showSelectionDialog, this.showSelectionAction, this.navigator,
                ComposeBridge.composer(rawComposer), 0);
        return UnitValue.INSTANCE;
    }
}
