/*
 * A restart block for one of two composables, chosen by the constructor: variant 0 calls
 * ArrayHash.toggleRow again and variant 1 calls ComposeHelpersKt.SectionHeader again, each with
 * the captured arguments. Both forms share the Object fields payload, onAction and content,
 * casting them back to the types their own constructor took, so each variant may read only the
 * fields its constructor filled.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements SuspendBiFunction {
    public final int variant;
    public final String text;
    public final boolean enabled;
    public final Object payload;
    public final boolean expanded;
    public final Object onAction;
    public final Object content;
    public final int flags;
    public final int extraFlags;

    public ContentLambda2(RowContent content, String text, ImageVector payload, boolean enabled, boolean expanded, ActionCallback onAction, int flags, int extraFlags) {
        this.variant = 1;
        this.content = content;
        this.text = text;
        this.payload = payload;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onAction = onAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * changedArg is only checked as an Integer, and its value is ignored. Both branches return the
     * shared UnitValue.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Object onAction = this.onAction;
        Object payload = this.payload;
        Object content = this.content;
        switch (variant) {
            case 0:
                {
                    // In variant 0, payload holds the Transformer, onAction the Modifier and
                    // content the label String.
                    Transformer onChange = (Transformer) payload;
                    Modifier modifier = (Modifier) onAction;
                    String label = (String) content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // flags | 1 sets bit 0 before updateChangedFlags; this is the bit callers such
                    // as ConnectionStatusUtil pass as shouldExecute's first argument.
                    int updatedFlags = ComposeRuntimeUtils.updateChangedFlags(flags | 1);
                    ArrayHash.toggleRow(text, enabled, onChange, expanded, modifier, label, composer, updatedFlags, extraFlags);
                    return unit;
                }
            default:
                {
                    // In variant 1, content holds the RowContent, payload the ImageVector icon and
                    // onAction the ActionCallback.
                    RowContent row = (RowContent) content;
                    ImageVector icon = (ImageVector) payload;
                    ActionCallback callback = (ActionCallback) onAction;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = ComposeRuntimeUtils.updateChangedFlags(flags | 1);
                    ComposeHelpersKt.SectionHeader(row, text, icon, enabled, expanded, callback, composer, updatedFlags, extraFlags);
                    return unit;
                }
        }
    }

    public ContentLambda2(String text, boolean enabled, Transformer payload, boolean expanded, Modifier onAction, String content, int flags, int extraFlags) {
        this.variant = 0;
        this.text = text;
        this.enabled = enabled;
        this.payload = payload;
        this.expanded = expanded;
        this.onAction = onAction;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
