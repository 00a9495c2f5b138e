/*
 * Serves as one callback for two render paths, chosen by mode. Given a UiComposerImpl and an int
 * of flags, it either hands the stored theme pieces and content to ThemeKey or tells the composer
 * to skip. Mode 0 passes colors, modifier, padding and text style through unchanged. Every other
 * mode first swaps each null theme piece for a default and calls the WithDefaults variant. Both
 * paths return UnitValue.INSTANCE.
 */
package unnamed;

public final class ConditionalRenderBlock implements SuspendBiFunction {
    /**
     * Picks the branch in invoke: 0 passes the stored pieces through, and any other value
     * substitutes defaults for null ones.
     */
    public final int mode;
    public final ColorPalette $colorScheme;
    public final ContentPadding $contentPaddingValues;
    public final SuspendBiFunction $content;
    public final UiModifier $modifier;
    public final TextAppearance $textStyle;

    public ConditionalRenderBlock(ColorPalette colorPalette, UiModifier uiModifier, ContentPadding contentPadding, TextAppearance textAppearance, SuspendBiFunction suspendBiFunction, int i) {
        this.mode = i;
        this.$colorScheme = colorPalette;
        this.$modifier = uiModifier;
        this.$contentPaddingValues = contentPadding;
        this.$textStyle = textAppearance;
        this.$content = suspendBiFunction;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0: {
                int i = (Integer) obj2;
                UiComposerImpl composer = (UiComposerImpl) obj;
                // Bit 0 of the flags is the first argument, and the second is false only when the
                // low two bits are exactly 2; for example 2 gives (0, false), 3 gives (1, true)
                // and 6 gives (0, false).
                if (composer.shouldRender(i & 1, (i & 3) != 2)) {
                    ThemeKey.themedContent(this.$colorScheme, this.$modifier, this.$contentPaddingValues, this.$textStyle, this.$content, composer, 0, 0);
                } else {
                    composer.skipRender();
                }
                return unit;
            }
            default: {
                int i = (Integer) obj2;
                UiComposerImpl composer = (UiComposerImpl) obj;
                if (composer.shouldRender(i & 1, (i & 3) != 2)) {
                    ColorPalette colorScheme = this.$colorScheme;
                    // A null palette is replaced by one built from the ColorTokens content colors,
                    // with every other color argument passed as 0.
                    if (colorScheme == null) {
                        PaletteDefaults defaults = ColorPalettes.DEFAULTS;
                        colorScheme = ColorPalettes.create(0L, 0L, 0L, ColorTokens.primaryContent, 0L, 0L, 0L, 0L, ColorTokens.secondaryContent, 0L, 0L, 0L, ColorTokens.tertiaryContent, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorTokens.errorContent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -33558793, 65535);
                    }
                    UiModifier modifier = this.$modifier == null ? EmptyUiModifier.INSTANCE : this.$modifier;
                    ContentPadding padding = this.$contentPaddingValues == null ? new ContentPadding() : this.$contentPaddingValues;
                    TextAppearance textStyle = this.$textStyle;
                    // The content lambda is passed as stored even when null; only the four theme
                    // pieces get defaults.
                    ThemeKey.themedContentWithDefaults(colorScheme, modifier, padding, textStyle == null ? new TextAppearance() : textStyle, this.$content, composer, 0);
                } else {
                    composer.skipRender();
                }
                return unit;
            }
        }
    }
}
