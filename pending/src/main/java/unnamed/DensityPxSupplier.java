/*
 * Converts a fixed dp value to pixels through the held density on every invoke, returning the
 * float boxed as the result.
 */
package unnamed;

public final class DensityPxSupplier implements ComposableFunction {

    public final int pxMode;
    public final Density2 density;
    public final float dpValue;

    public DensityPxSupplier(Density2 density, float dpValue, int pxMode) {
        this.pxMode = pxMode;
        this.density = density;
        this.dpValue = dpValue;
    }

    @Override
    public final Object invoke() {
        float px;
        // Every pxMode value reaches the same toPx call, so the mode does not change the result.
        switch (this.pxMode) {
            case 0:
                px = this.density.toPx(this.dpValue);
                break;
            default:
                px = this.density.toPx(this.dpValue);
                break;
        }
        return px;
    }
}
