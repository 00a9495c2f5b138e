/*
 * Wraps a platform color filter built from a packed long color and an integer blend mode, and
 * keeps both inputs as fields for equality, hashing and text output. The filter is built once, in
 * the super call, before either field is assigned.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterHolder {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        super(createFilter(blendMode, color));
        this.color = color;
        this.blendMode = blendMode;
    }

    // Uses the platform blend mode filter on API 29 and later, a PorterDuff filter before that.
    private static ColorFilter createFilter(int blendMode, long color) {
        // Both branches turn the long color into an ARGB int. The newer branch calls ensureLoaded
        // before create, and the older one maps the same integer mode to a PorterDuff mode
        // instead.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilters.ensureLoaded();
            return BlendModeFilters.create(ColorConversions.toArgb(color), CollectionsKt2.toBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(ColorConversions.toArgb(color), CollectionsKt2.toPorterDuffMode(blendMode));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlendModeColorFilter) {
                BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) other;
                if (UnsignedLongs.equal(this.color, blendModeColorFilter.color)) {
                    if (this.blendMode == blendModeColorFilter.blendMode) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Blend mode plus 31 times the color's hash, which covers the same two fields that equals
        // compares.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return Strings.concat("BlendModeColorFilter(color=", ColorValue.toColorString(this.color), ", blendMode=", NttTablesB.blendModeName(this.blendMode), ")");
    }
}
