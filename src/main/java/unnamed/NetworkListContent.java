package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The page content of the network list: a row for each shown entry (NetworkListParts.listBody).
 * NetworkManageScreen built it under the task list's content name, a class of another shape.
 */
public final class NetworkListContent implements Function3 {
    public final MutableScreenState selectedKeys;
    public final MutableScreenState selectionMode;
    public final Context3 navigator;
    public final CoroutineScope scope;
    public final NetworkStore networkStore;
    public final StorageRepository storageRepository;
    public final BooleanState sortedEntries;
    public final BooleanState selectionSummary;
    public final BooleanState selectionFlag;
    public final BooleanState storeProjection;
    public final Notifier notifier;
    public final MutableScreenState pendingEntry;

    public NetworkListContent(MutableScreenState selectedKeys, MutableScreenState selectionMode, Context3 navigator, CoroutineScope scope,
            NetworkStore networkStore, StorageRepository storageRepository, BooleanState sortedEntries, BooleanState selectionSummary,
            BooleanState selectionFlag, BooleanState storeProjection, Notifier notifier, MutableScreenState pendingEntry) {
        this.selectedKeys = selectedKeys;
        this.selectionMode = selectionMode;
        this.navigator = navigator;
        this.scope = scope;
        this.networkStore = networkStore;
        this.storageRepository = storageRepository;
        this.sortedEntries = sortedEntries;
        this.selectionSummary = selectionSummary;
        this.selectionFlag = selectionFlag;
        this.storeProjection = storeProjection;
        this.notifier = notifier;
        this.pendingEntry = pendingEntry;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        NetworkListParts.listBody((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(padding),
                (List) this.sortedEntries.getValue(), this.selectedKeys, this.selectionMode, (Set) this.storeProjection.getValue(),
                this.navigator, this.pendingEntry, ComposeBridge.composer(composer), 0);
        return UnitValue.INSTANCE;
    }
}
