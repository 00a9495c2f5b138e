/*
 * Holds thirteen long color values for a theme and gives them value equality. It also offers a
 * helper that resolves an effect set through the composer according to a mode. equals compares
 * every color through ColorOps.equalsColor and stops at the first mismatch. hashCode walks the
 * same thirteen fields in the same order, so a field added to one method must be added to the
 * other in the same position.
 */
package unnamed;

public final class ThemeColorSet13 {

    /**
     * Each color is a raw long; equals compares them through ColorOps.equalsColor rather than with
     * ==.
     */
    public final long primary;

    public final long onPrimary;

    public final long primaryContainer;

    public final long onPrimaryContainer;

    public final long secondary;

    public final long onSecondary;

    public final long tertiary;

    public final long onTertiary;

    public final long background;

    public final long onBackground;

    public final long surface;

    public final long onSurface;

    public final long error;

    /**
     * The arguments map one to one onto the fields in declaration order, with error as the last
     * argument.
     */
    public ThemeColorSet13(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long tertiary, long onTertiary, long background, long onBackground, long surface, long onSurface, long error) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
    }

    /// Resolves [EffectSet.FastEffects] when the mode is [EffectMode.Off],
    /// otherwise [EffectSet.DefaultEffects].
    public static MarkerInterface effectsFor(EffectMode mode, Composer composer) {
        MarkerInterface colors;
        if (mode == EffectMode.Off) {
            ComposerImpl impl = (ComposerImpl) composer;
            // Each branch wraps resolveColor in its own group key, so the Off path and the other
            // path are kept in separate groups.
            impl.startGroup(1539238463);
            colors = CommonUtils.resolveColor(EffectSet.FastEffects, impl);
            impl.endGroup(false);
        } else {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startGroup(1539331773);
            colors = CommonUtils.resolveColor(EffectSet.DefaultEffects, impl);
            impl.endGroup(false);
        }
        return colors;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof ThemeColorSet13)) {
            return false;
        }
        ThemeColorSet13 box = (ThemeColorSet13) other;

        // The comparison order is primary, onPrimary, error, then the remaining fields in
        // declaration order. Any mismatch returns false at once.
        if (!ColorOps.equalsColor(this.primary, box.primary)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.onPrimary, box.onPrimary)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.error, box.error)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.primaryContainer, box.primaryContainer)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.onPrimaryContainer, box.onPrimaryContainer)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.secondary, box.secondary)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.onSecondary, box.onSecondary)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.tertiary, box.tertiary)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.onTertiary, box.onTertiary)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.background, box.background)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.onBackground, box.onBackground)) {
            return false;
        }
        if (!ColorOps.equalsColor(this.surface, box.surface)) {
            return false;
        }
        return ColorOps.equalsColor(this.onSurface, box.onSurface);
    }

    @Override
    public int hashCode() {
        // The seed is primary's hash times 31. Each middle field is then folded in through
        // HashUtils.combine with multiplier 31, in the same order that equals uses.
        int result = Long.hashCode(this.primary) * 31;
        result = HashUtils.combine(this.onPrimary, result, 31);
        result = HashUtils.combine(this.error, result, 31);
        result = HashUtils.combine(this.primaryContainer, result, 31);
        result = HashUtils.combine(this.onPrimaryContainer, result, 31);
        result = HashUtils.combine(this.secondary, result, 31);
        result = HashUtils.combine(this.onSecondary, result, 31);
        result = HashUtils.combine(this.tertiary, result, 31);
        result = HashUtils.combine(this.onTertiary, result, 31);
        result = HashUtils.combine(this.background, result, 31);
        result = HashUtils.combine(this.onBackground, result, 31);
        result = HashUtils.combine(this.surface, result, 31);
        // onSurface's hash is added last without a further multiply, so the final field
        // contributes only by addition.
        return Long.hashCode(this.onSurface) + result;
    }
}
