/*
 * Singleton ColorSpaceModel for sRGB whose getters all read from the shared
 * ColorSpaceDefaults.SRGB spec; toColor passes r, g, b and alpha through unchanged together with
 * that spec, and toString is the fixed text sRGB.
 */
package unnamed;

public final class SrgbColorSpace implements ColorSpaceModel {
    public static final SrgbColorSpace INSTANCE = new SrgbColorSpace();
    public final RgbSpace colorSpaceSpec = ColorSpaceDefaults.SRGB;

    @Override
    public final float[] getPrimaries() {
        return colorSpaceSpec.primaries;
    }

    @Override
    public final float[] getTransform() {
        return colorSpaceSpec.transform;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and the hashCode below both come from the shared SRGB spec rather than from
        // this wrapper, so the two stay consistent with each other.
        return Equality.nullSafeEquals(ColorSpaceDefaults.SRGB, other);
    }

    @Override
    public final String getName() {
        return colorSpaceSpec.name;
    }

    @Override
    public final ColorComponents toColor(float r, float g, float b, float alpha) {
        RgbSpace spec = this.colorSpaceSpec;
        return new ColorComponents(r, g, b, alpha, spec);
    }

    @Override
    public final int hashCode() {
        return ColorSpaceDefaults.SRGB.hashCode();
    }

    @Override
    public final ReferencePoint getReferencePoint() {
        return colorSpaceSpec.referencePoint;
    }

    @Override
    public final ComponentModel getComponentModel() {
        return colorSpaceSpec.componentModel;
    }

    @Override
    public final String toString() {
        return "sRGB";
    }
}
