package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The top bar slot of the network list: every state it reads or sets is captured here and handed
 * to NetworkListBars.topBar.
 */
public final class NetworkTopBar implements Function2 {
    public final MutableScreenState selectionMode;
    public final MutableScreenState selectedKeys;
    public final Context3 navigator;
    public final boolean hasActiveFilters;
    public final MutableScreenState draftQuery;
    public final MutableScreenState searchQuery;
    public final MutableScreenState showFilterSheet;
    public final int activeFilterCount;
    public final MutableScreenState menuExpanded;
    public final MutableScreenState sortKey;
    public final MutableScreenState sortReversed;
    public final BooleanState sortedEntries;

    public NetworkTopBar(MutableScreenState selectionMode, MutableScreenState selectedKeys, Context3 navigator, boolean hasActiveFilters, MutableScreenState draftQuery, MutableScreenState searchQuery, MutableScreenState showFilterSheet, int activeFilterCount, MutableScreenState menuExpanded, MutableScreenState sortKey, MutableScreenState sortReversed, BooleanState sortedEntries) {
        this.selectionMode = selectionMode;
        this.selectedKeys = selectedKeys;
        this.navigator = navigator;
        this.hasActiveFilters = hasActiveFilters;
        this.draftQuery = draftQuery;
        this.searchQuery = searchQuery;
        this.showFilterSheet = showFilterSheet;
        this.activeFilterCount = activeFilterCount;
        this.menuExpanded = menuExpanded;
        this.sortKey = sortKey;
        this.sortReversed = sortReversed;
        this.sortedEntries = sortedEntries;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NetworkListBars.topBar(this.selectionMode, this.selectedKeys, this.navigator, this.hasActiveFilters, this.activeFilterCount,
                    this.draftQuery, this.searchQuery, this.showFilterSheet, this.menuExpanded, this.sortKey, this.sortReversed,
                    (List) this.sortedEntries.getValue(), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
