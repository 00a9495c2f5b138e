/*
 * Content callback that lays out a task item from a large set of captured colors, icons, texts and
 * flags. The constructor copies its arguments into final fields. e receives paddingValues, the
 * composer and change bits, builds a modifier from the padding values, and keeps one
 * StorageConfigRenderer in a composer slot, rebuilding it only when a captured field reports a
 * change. The renderer and modifier then go to ContentBinder.render, and e returns pnc.a on both
 * paths.
 */
package unnamed;

public final class TaskItemComposable implements v65 {
    public final ServerAddress errorIcon;
    public final boolean showDivider;
    public final pm7 surfaceColor;
    public final ServerInfo typography;
    public final pm7 pressedColor;
    public final String subtitle;
    /**
     * Filled from the constructor's visible parameter.
     */
    public final boolean enabled;
    public final ResourceLabel iconSpec;
    public final pm7 hoverColor;
    public final String placeholderText;
    /**
     * Filled from the constructor's checkedShape parameter.
     */
    public final CrossEndpointCopy shape;
    // The first commit types this SearchRequest, the file editor's text search request; the first commit's
    // edit screen hands in its OAuthState (SeafileAuthViewModel).
    public final SeafileAuthViewModel theme;
    public final boolean selected;
    public final pm7 borderColor;
    public final pm7 trailingTint;
    public final boolean dense;
    public final pm7 startPadding;
    public final String supportingText;
    public final pm7 checkedColor;
    public final AsyncLoader textStyle;
    public final ServerAddress dragIcon;
    public final ResourceLabel tagIcon;
    public final boolean checkable;
    public final pm7 overlayColor;
    public final String contentDescription;
    public final pm7 iconTint;
    public final pm7 focusColor;
    public final pm7 trailingIcon;
    public final boolean collapsed;
    public final DirectLinkAddress interactionSource;
    public final pm7 secondaryColor;
    public final pm7 rippleColor;
    public final String tagText;
    public final pm7 leadingIcon;
    public final pm7 disabledColor;
    public final boolean loading;
    public final pm7 primaryColor;
    public final String title;
    public final String accessibilityLabel;
    public final String errorText;
    public final String badgeText;
    public final AsyncLoader checkedIcon;
    public final pm7 tagTint;
    public final pm7 dragColor;
    public final pm7 endPadding;
    public final pm7 errorColor;
    public final pm7 tagBorder;
    public final boolean expandable;

    /**
     * Stores each argument as given, with no null checks. The parameters are grouped by type,
     * while the fields are assigned in the same order in which e checks them.
     */
    public TaskItemComposable(pm7 primaryColor, pm7 secondaryColor, pm7 leadingIcon, pm7 iconTint, pm7 trailingIcon,
                              pm7 trailingTint, pm7 borderColor, pm7 tagTint, pm7 tagBorder,
                              pm7 rippleColor, pm7 surfaceColor, pm7 errorColor, pm7 hoverColor,
                              pm7 focusColor, pm7 pressedColor, pm7 disabledColor, pm7 dragColor,
                              pm7 startPadding, pm7 endPadding, pm7 overlayColor, pm7 checkedColor,
                              CrossEndpointCopy checkedShape, ResourceLabel iconSpec, ResourceLabel tagIcon,
                              DirectLinkAddress interactionSource, ServerInfo typography, AsyncLoader textStyle,
                              AsyncLoader checkedIcon, SeafileAuthViewModel theme, ServerAddress errorIcon, ServerAddress dragIcon,
                              String title, String subtitle, String contentDescription, String badgeText, String tagText,
                              String supportingText, String placeholderText, String errorText, String accessibilityLabel,
                              boolean visible, boolean selected, boolean showDivider, boolean dense,
                              boolean expandable, boolean collapsed, boolean loading, boolean checkable) {
        this.theme = theme;
        this.shape = checkedShape;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.textStyle = textStyle;
        this.enabled = visible;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.interactionSource = interactionSource;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.badgeText = badgeText;
        this.iconSpec = iconSpec;
        this.iconTint = iconTint;
        this.trailingIcon = trailingIcon;
        this.trailingTint = trailingTint;
        this.borderColor = borderColor;
        this.tagText = tagText;
        this.tagIcon = tagIcon;
        this.tagTint = tagTint;
        this.tagBorder = tagBorder;
        this.rippleColor = rippleColor;
        this.supportingText = supportingText;
        this.typography = typography;
        this.surfaceColor = surfaceColor;
        this.showDivider = showDivider;
        this.placeholderText = placeholderText;
        this.errorColor = errorColor;
        this.errorText = errorText;
        this.errorIcon = errorIcon;
        this.hoverColor = hoverColor;
        this.focusColor = focusColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
        this.dragColor = dragColor;
        this.dense = dense;
        this.accessibilityLabel = accessibilityLabel;
        this.dragIcon = dragIcon;
        this.expandable = expandable;
        this.collapsed = collapsed;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.loading = loading;
        this.overlayColor = overlayColor;
        this.checkable = checkable;
        this.checkedColor = checkedColor;
        this.checkedIcon = checkedIcon;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The casts expect lj8, dg1 and Integer, and unboxing obj3 throws NullPointerException if
        // it is null.
        lj8 paddingValues = (lj8) obj;
        dg1 composer = (dg1) obj2;
        int intValue = (Integer) obj3;

        // getClass() only forces a NullPointerException when paddingValues is null, before its
        // change bits are computed.
        paddingValues.getClass();
        // Bit 4 or 2 is filled from g(paddingValues) only when the caller left both clear.
        if ((intValue & 6) == 0) {
            intValue |= ((l95) composer).g(paddingValues) ? 4 : 2;
        }
        // changed is false only with bits 2 and 16 set and bit 1 clear. With intValue 0 and g
        // false, intValue becomes 2 and 2 & 19 = 2, so changed is true; with intValue 18, 18 & 19
        // = 18, so changed is false.
        boolean changed = (intValue & 19) != 18;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(intValue & 1, changed)) {
            // The modifier starts from ina.c, applies paddingValues through jd8.D and then jd8.I
            // with fixed arguments, so only paddingValues can vary between passes.
            ni7 modifier = jd8.I(jd8.D(ina.c, paddingValues), 16.0F, 0.0F, 16.0F, 12.0F, 2);

            // Each captured field goes through one check: booleans through h, the others through g
            // or i. Using | instead of || makes every check run on each pass. Every field of this
            // class appears here, so a change to any of them yields a new renderer; a new field
            // must be added both here and to the renderer call below.
            boolean invalid = composerImpl.g(this.theme) | composerImpl.i(this.shape)
                    | composerImpl.g(this.primaryColor) | composerImpl.g(this.secondaryColor)
                    | composerImpl.g(this.textStyle) | composerImpl.h(this.enabled)
                    | composerImpl.g(this.title) | composerImpl.g(this.subtitle)
                    | composerImpl.g(this.leadingIcon) | composerImpl.i(this.interactionSource)
                    | composerImpl.g(this.contentDescription) | composerImpl.h(this.selected)
                    | composerImpl.g(this.badgeText) | composerImpl.i(this.iconSpec)
                    | composerImpl.g(this.iconTint) | composerImpl.g(this.trailingIcon)
                    | composerImpl.g(this.trailingTint) | composerImpl.g(this.borderColor)
                    | composerImpl.g(this.tagText) | composerImpl.i(this.tagIcon)
                    | composerImpl.g(this.tagTint) | composerImpl.g(this.tagBorder)
                    | composerImpl.g(this.rippleColor) | composerImpl.g(this.supportingText)
                    | composerImpl.i(this.typography) | composerImpl.g(this.surfaceColor)
                    | composerImpl.h(this.showDivider) | composerImpl.g(this.placeholderText)
                    | composerImpl.g(this.errorColor) | composerImpl.g(this.errorText)
                    | composerImpl.i(this.errorIcon) | composerImpl.g(this.hoverColor)
                    | composerImpl.g(this.focusColor) | composerImpl.g(this.pressedColor)
                    | composerImpl.g(this.disabledColor) | composerImpl.g(this.dragColor)
                    | composerImpl.h(this.dense) | composerImpl.g(this.accessibilityLabel)
                    | composerImpl.i(this.dragIcon) | composerImpl.h(this.expandable)
                    | composerImpl.h(this.collapsed) | composerImpl.g(this.startPadding)
                    | composerImpl.g(this.endPadding) | composerImpl.h(this.loading)
                    | composerImpl.g(this.overlayColor) | composerImpl.h(this.checkable)
                    | composerImpl.g(this.checkedColor) | composerImpl.g(this.checkedIcon);
            Object renderer = composerImpl.Q();
            // The renderer is rebuilt and stored with o0 when a check reports a change or the slot
            // still holds the ag1.a sentinel; otherwise the instance from an earlier pass is
            // reused.
            if (invalid || renderer == ag1.a) {
                // The arguments list the pm7 values first and the booleans last, so they are
                // ordered differently from the fields; match each one against
                // StorageConfigRenderer's parameters when editing.
                renderer = new StorageConfigRenderer(this.primaryColor, this.secondaryColor, this.leadingIcon, this.iconTint, this.trailingIcon, this.trailingTint, this.borderColor,
                        this.tagTint, this.tagBorder, this.rippleColor, this.surfaceColor, this.errorColor, this.hoverColor, this.focusColor, this.pressedColor, this.disabledColor, this.dragColor,
                        this.startPadding, this.endPadding, this.overlayColor, this.checkedColor, this.shape, this.iconSpec, this.tagIcon, this.interactionSource, this.typography,
                        this.checkedIcon, this.textStyle, this.theme, this.errorIcon, this.dragIcon, this.title, this.subtitle,
                        this.contentDescription, this.badgeText, this.tagText, this.supportingText, this.placeholderText, this.errorText,
                        this.accessibilityLabel, this.enabled, this.selected, this.showDivider, this.dense,
                        this.expandable, this.collapsed, this.loading, this.checkable);
                composerImpl.o0(renderer);
            }

            // Only the modifier, the renderer and composerImpl vary between passes; every other
            // argument, including the numeric ones, is fixed.
            ContentBinder.render(false, null, modifier, false, null, null,
                    null, null, null, null, null, 88.0F, 16.0F, 16.0F, null,
                    null, 0,
                    (q65) renderer, composerImpl, 0,
                    221184, 466939);

        } else {

            // When V returns false, Y is called and no renderer is built or rendered.
            composerImpl.Y();
        }

        return pnc.a;
    }
}
