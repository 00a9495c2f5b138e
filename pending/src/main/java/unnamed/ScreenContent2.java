/*
 * Stores every argument of one SearchBar call and replays that call when invoked, so the bar can
 * be drawn again from the saved values. The constructor only copies its inputs into final fields.
 * invoke casts its first argument to a ComposerHandle and ignores the second. It then builds two
 * flag words through ComposeRuntimeUtils.updateChangedFlags and hands them, along with the saved
 * defaults mask, to SearchViewKt.SearchBar. The result is always UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

/**
 * Implementing SuspendBiFunction lets this object be passed wherever a two-argument callback of
 * that type is expected, which is the same type as the trailingContent field it carries.
 */
public final class ScreenContent2 implements SuspendBiFunction {
    public final String text;
    public final String hint;
    public final SearchMode searchMode;
    public final ContentColors colors;
    public final boolean active;
    public final boolean enabled;
    public final ContentAlignment alignment;
    public final List items;
    public final int selectedIndex;
    public final List suggestions;
    public final long accentColor;
    public final boolean showDivider;
    public final boolean compact;
    public final float scale;
    public final String query;
    public final boolean loading;
    public final Transformer onTextChange;
    public final Transformer onSearch;
    public final Transformer onActiveChange;
    public final Transformer onModeChange;
    public final Transformer onItemClick;
    public final Transformer onItemLongClick;
    public final Transformer onSuggestionClick;
    public final Transformer onSelectionChange;
    public final ActionCallback onClear;
    public final ActionCallback onBack;
    public final Transformer onQueryChange;
    public final ActionCallback onOpenFilters;
    public final ActionCallback onOpenSort;
    public final ActionCallback onRefresh;
    /**
     * Held as a SuspendBiFunction and forwarded to SearchBar unchanged; this class never calls it.
     */
    public final SuspendBiFunction trailingContent;
    public final ActionCallback onDismiss;
    public final ActionCallback onConfirm;
    public final ActionCallback onCancel;
    public final boolean visible;
    public final Modifier2 modifier;
    /**
     * Raw change flags from construction; invoke does not pass them directly but runs them through
     * updateChangedFlags first.
     */
    public final int changed;
    /**
     * Forwarded untouched as the last SearchBar argument, unlike changed, which is transformed.
     */
    public final int defaults;

    // The first of the three trailing int flags is not kept; invoke builds fresh flags for it.
    public ScreenContent2(String text, String hint, SearchMode searchMode, ContentColors colors, boolean active,
            boolean enabled, ContentAlignment alignment, List items, int selectedIndex, List suggestions,
            long accentColor, boolean showDivider, boolean compact, float scale, String query, boolean loading,
            Transformer onTextChange, Transformer onSearch, Transformer onActiveChange,
            Transformer onModeChange, Transformer onItemClick, Transformer onItemLongClick,
            Transformer onSuggestionClick, Transformer onSelectionChange, ActionCallback onClear,
            ActionCallback onBack, Transformer onQueryChange, ActionCallback onOpenFilters, ActionCallback onOpenSort,
            ActionCallback onRefresh, SuspendBiFunction trailingContent, ActionCallback onDismiss, ActionCallback onConfirm,
            ActionCallback onCancel, boolean visible, Modifier2 modifier, int flags, int changed, int defaults) {
        this.text = text;
        this.hint = hint;
        this.searchMode = searchMode;
        this.colors = colors;
        this.active = active;
        this.enabled = enabled;
        this.alignment = alignment;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.suggestions = suggestions;
        this.accentColor = accentColor;
        this.showDivider = showDivider;
        this.compact = compact;
        this.scale = scale;
        this.query = query;
        this.loading = loading;
        this.onTextChange = onTextChange;
        this.onSearch = onSearch;
        this.onActiveChange = onActiveChange;
        this.onModeChange = onModeChange;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSuggestionClick = onSuggestionClick;
        this.onSelectionChange = onSelectionChange;
        this.onClear = onClear;
        this.onBack = onBack;
        this.onQueryChange = onQueryChange;
        this.onOpenFilters = onOpenFilters;
        this.onOpenSort = onOpenSort;
        this.onRefresh = onRefresh;
        this.trailingContent = trailingContent;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a ComposerHandle; the second
        // argument is never read.
        ComposerHandle composer = (ComposerHandle) obj;
        // The constant 1 goes through updateChangedFlags, so this word comes out the same on every
        // call and does not depend on any field.
        int R = ComposeRuntimeUtils.updateChangedFlags(1);
        int S = ComposeRuntimeUtils.updateChangedFlags(this.changed);

        // Arguments are positional and must match SearchBar's parameter order exactly; the
        // composer and the three flag words come after all the stored values.
        SearchViewKt.SearchBar(this.text, this.hint, this.searchMode, this.colors, this.active, this.enabled, this.alignment, this.items, this.selectedIndex, this.suggestions, this.accentColor, this.showDivider, this.compact, this.scale, this.query, this.loading, this.onTextChange, this.onSearch, this.onActiveChange, this.onModeChange, this.onItemClick, this.onItemLongClick, this.onSuggestionClick, this.onSelectionChange, this.onClear, this.onBack, this.onQueryChange, this.onOpenFilters, this.onOpenSort, this.onRefresh, this.trailingContent, this.onDismiss, this.onConfirm, this.onCancel, this.visible, this.modifier, composer, R, S, this.defaults);

        // SearchBar's own result is discarded; callers always receive the shared UnitValue
        // instance.
        return UnitValue.INSTANCE;
    }
}
