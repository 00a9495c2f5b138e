/*
 * Immutable pairing of an HctColor and a double scale.
 */
package unnamed;

public final class ScaledValue {
    public final double scale;
    public final HctColor unit;

    public ScaledValue(HctColor unit, double scale) {
        this.unit = unit;
        this.scale = scale;
    }
}
