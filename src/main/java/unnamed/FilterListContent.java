package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The filter manager's list content: the open filter's extensions, one row each; removing one
 * stores the filter without it and puts the filter as read again into the screen's filter state.
 */
public final class FilterListContent implements Transformer {
    public final List extensions;
    public final CoroutineScope scope;
    public final FileFilterStore store;
    public final FileFilter filter;
    public final FileFilterManagerScreen screen;
    public final Notifier notifier;
    public final MutableScreenState filterState;

    public FilterListContent(List extensions, CoroutineScope scope, FileFilterStore store, FileFilter filter, FileFilterManagerScreen screen, Notifier notifier, MutableScreenState filterState) {
        this.extensions = extensions;
        this.scope = scope;
        this.store = store;
        this.filter = filter;
        this.screen = screen;
        this.notifier = notifier;
        this.filterState = filterState;
    }

    @Override
    public final Object transform(Object value) {
        MutableScreenState state = this.filterState;
        FileFilterUi.extensionRows((LazyListScope) value, this.extensions, this.scope, this.store, this.filter, updated -> {
            state.setValue(updated);
            return kotlin.Unit.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
