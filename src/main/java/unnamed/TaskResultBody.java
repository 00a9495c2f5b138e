package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The page content of a task's results: search, filter, groups and the result lines. */
public final class TaskResultBody implements Function3 {
    public final CacheEntry task;
    public final List entries;
    public final List visibleEntries;
    public final List groupNames;
    public final Map groups;
    public final String searchError;
    public final boolean loading;
    public final boolean filtersActive;
    public final pm7 selectedGroups;
    public final pm7 searchQuery;
    public final pm7 searchRegex;
    public final pm7 filterQuery;
    public final pm7 filterRegex;

    public TaskResultBody(CacheEntry task, List entries, List visibleEntries, List groupNames, Map groups,
            String searchError, boolean loading, boolean filtersActive, pm7 selectedGroups, pm7 searchQuery,
            pm7 searchRegex, pm7 filterQuery, pm7 filterRegex) {
        this.task = task;
        this.entries = entries;
        this.visibleEntries = visibleEntries;
        this.groupNames = groupNames;
        this.groups = groups;
        this.searchError = searchError;
        this.loading = loading;
        this.filtersActive = filtersActive;
        this.selectedGroups = selectedGroups;
        this.searchQuery = searchQuery;
        this.searchRegex = searchRegex;
        this.filterQuery = filterQuery;
        this.filterRegex = filterRegex;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        TaskUi.taskResultBody((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(padding),
                this.task, this.entries, this.visibleEntries, this.groupNames, this.searchError, this.loading,
                this.filtersActive, this.selectedGroups, this.searchQuery, this.searchRegex, this.filterQuery,
                this.filterRegex, ComposeBridge.composer(composer), 0, 0);
        return Unit.INSTANCE;
    }
}
