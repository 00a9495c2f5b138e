/*
 * Restartable wrapper around one call to ComposeRuntimeUtils.render. The constructor captures
 * every argument of a text-field render, and invoke replays that call with whatever composer it is
 * given. The integer given as the second argument is only null-checked. The flags come from the
 * captured changed and defaultFlags values instead.
 */
package unnamed;

public final class TextFieldLambda implements SuspendBiFunction {
    public final CharSequence text;
    public final SuspendBiFunction value;
    public final AlignmentBase state;
    public final ContentFunction2 visualTransformation;
    public final SuspendBiFunction leadingIcon;
    public final SuspendBiFunction trailingIcon;
    public final SuspendBiFunction prefix;
    public final SuspendBiFunction suffix;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean readOnly;
    public final Host interactionSource;
    public final ParamScope paramScope;
    public final FieldColors colors;
    public final SuspendBiFunction supportingContent;
    /**
     * Changed-flags bitmask captured when the wrapper is built; invoke always sets bit 0 of it
     * before passing it on.
     */
    public final int changed;
    public final int defaultFlags;

    public TextFieldLambda(
            CharSequence text,
            SuspendBiFunction value,
            AlignmentBase state,
            ContentFunction2 visualTransformation,
            SuspendBiFunction leadingIcon,
            SuspendBiFunction trailingIcon,
            SuspendBiFunction prefix,
            SuspendBiFunction suffix,
            boolean singleLine,
            boolean enabled,
            boolean readOnly,
            Host interactionSource,
            ParamScope paramScope,
            FieldColors colors,
            SuspendBiFunction supportingContent,
            int changed, int defaultFlags
    ) {
        this.text = text;
        this.value = value;
        this.state = state;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.paramScope = paramScope;
        this.colors = colors;
        this.supportingContent = supportingContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both masks go through updateFlags, but changed has bit 0 forced on first, so 6 becomes 7
        // and 7 stays 7, while defaultFlags goes in as captured.
        ComposeRuntimeUtils.render(this.text, value, state, visualTransformation, leadingIcon, trailingIcon, prefix, suffix, singleLine, enabled, readOnly, interactionSource, paramScope, colors, supportingContent, composer, ComposeRuntimeUtils.updateFlags(changed | 1), ComposeRuntimeUtils.updateFlags(defaultFlags));
        return UnitValue.INSTANCE;
    }
}
