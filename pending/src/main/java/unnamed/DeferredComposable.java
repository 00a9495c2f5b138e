/*
 * Captures every argument of one NodeUtils.ItemRow call so the row can be invoked again later with
 * a composer. The constructor only stores the values. invoke casts its first argument to Composer,
 * adjusts the stored change flags and replays the call with every field in the original order. It
 * ignores its second argument and returns the unit value.
 */
package unnamed;

public final class DeferredComposable implements SuspendBiFunction {
    public final Modifier2 modifier;
    public final String header;
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean enabled;
    public final boolean selected;
    public final boolean drawBackground;
    public final boolean expanded;
    public final Transformer onHeaderChange;
    public final Transformer onTitleChange;
    public final boolean checked;
    public final boolean editable;
    public final Transformer onCheckedChange;
    public final boolean autoSave;
    public final Transformer onSubtitleChange;
    public final Transformer onDescriptionChange;
    public final Transformer onEnabledChange;
    public final Transformer onSelectedChange;
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    public final Transformer onExpandedChange;
    public final ActionCallback onDismiss;
    public final ActionCallback onConfirm;
    /**
     * Change flags from the original call. invoke does not pass them on as they are but first sets
     * their lowest bit.
     */
    public final int changed;

    public DeferredComposable(Modifier2 modifier, String header, String title, String subtitle, String description, boolean enabled, boolean selected, boolean drawBackground, boolean expanded, Transformer onHeaderChange, Transformer onTitleChange, boolean checked, boolean editable, Transformer onCheckedChange, boolean autoSave, Transformer onSubtitleChange, Transformer onDescriptionChange, Transformer onEnabledChange, Transformer onSelectedChange, ActionCallback onClick, ActionCallback onLongClick, Transformer onExpandedChange, ActionCallback onDismiss, ActionCallback onConfirm, int changed) {
        this.modifier = modifier;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.enabled = enabled;
        this.selected = selected;
        this.drawBackground = drawBackground;
        this.expanded = expanded;
        this.onHeaderChange = onHeaderChange;
        this.onTitleChange = onTitleChange;
        this.checked = checked;
        this.editable = editable;
        this.onCheckedChange = onCheckedChange;
        this.autoSave = autoSave;
        this.onSubtitleChange = onSubtitleChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onEnabledChange = onEnabledChange;
        this.onSelectedChange = onSelectedChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onExpandedChange = onExpandedChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is forced on before updateChangedFlags rewrites the flags. In this
        // document's other composables, that bit is the one passed as the first argument of
        // shouldExecute.
        int updatedChanged = ComposeRuntimeUtils.updateChangedFlags(this.changed | 1);
        // Argument order must match ItemRow's parameter list exactly, with the composer and the
        // adjusted flags appended last. Many neighbouring parameters share types (Strings,
        // booleans, Transformers, ActionCallbacks), so a swapped pair would still compile.
        NodeUtils.ItemRow(this.modifier, this.header, this.title, this.subtitle, this.description, this.enabled, this.selected, this.drawBackground, this.expanded, this.onHeaderChange, this.onTitleChange, this.checked, this.editable, this.onCheckedChange, this.autoSave, this.onSubtitleChange, this.onDescriptionChange, this.onEnabledChange, this.onSelectedChange, this.onClick, this.onLongClick, this.onExpandedChange, this.onDismiss, this.onConfirm, composer, updatedChanged);
        // The call's outcome is not returned; callers of this function only get the shared unit
        // value.
        return UnitValue.INSTANCE;
    }
}
