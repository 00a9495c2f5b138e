/*
 * A lambda holding fixed drawing parameters, invoked with a composer group and a flags integer.
 * When composer.V allows it, q picks three long values from dimensions according to highQuality
 * and inverted. It then reads four sv4 values through yq6.O, keyed by lj7 constants, and hands
 * everything to x11.a. Otherwise it calls composer.Y. Both paths return pnc.a.
 */
package unnamed;

public final class EffectsLayerFunction implements u65 {
    public final u7a dimensions;
    public final boolean highQuality;
    public final boolean inverted;
    public final oac clip;
    public final float scale;
    public final f30 paint;
    public final lj8 transform;
    public final u65 overlay;
    public final u65 foreground;
    public final u65 background;
    public final u65 shadow;

    public EffectsLayerFunction(u7a dimensions, boolean highQuality, boolean inverted, u65 background, oac clip, u65 shadow, u65 overlay, u65 foreground, float scale, f30 paint, lj8 transform) {
        this.dimensions = dimensions;
        this.highQuality = highQuality;
        this.inverted = inverted;
        this.background = background;
        this.clip = clip;
        this.shadow = shadow;
        this.overlay = overlay;
        this.foreground = foreground;
        this.scale = scale;
        this.paint = paint;
        this.transform = transform;
    }

    @Override
    public final Object q(Object group, Object flags) {
        dg1 composerGroup = (dg1)group;
        int changed = (Integer)flags;
        // shouldRun is false only when the low two bits of flags equal 2, for example flags 2 or
        // 6. The lowest bit is passed to V separately as forceFlag.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        l95 composer = (l95)composerGroup;
        if (composer.V(forceFlag, shouldRun)) {
            u7a dims = this.dimensions;
            boolean highQuality = this.highQuality;
            boolean inverted = this.inverted;
            // Each of the three values is chosen the same way. When highQuality is false it takes
            // f, g and h. When highQuality is true and inverted false it takes b, c and d. When
            // both are true it takes k, l and m.
            long firstValue = !highQuality ? dims.f : (!inverted ? dims.b : dims.k);
            long secondValue = !highQuality ? dims.g : (!inverted ? dims.c : dims.l);
            long thirdValue = !highQuality ? dims.h : (!inverted ? dims.d : dims.m);
            sv4 slowEffects = yq6.O(lj7.SlowEffects, composer);
            sv4 fastEffects = yq6.O(lj7.FastEffects, composer);
            sv4 fastSpatial = yq6.O(lj7.FastSpatial, composer);
            sv4 defaultEffects = yq6.O(lj7.DefaultEffects, composer);
            // The trailing 0 is passed to x11.a unchanged along with the composer.
            x11.a(this.background, this.clip, firstValue, this.shadow, this.overlay, this.foreground, secondValue, thirdValue, this.scale, this.paint, this.transform, slowEffects, fastEffects, fastSpatial, defaultEffects, composer, 0);
        } else {
            composer.Y();
        }

        return pnc.a;
    }
}
