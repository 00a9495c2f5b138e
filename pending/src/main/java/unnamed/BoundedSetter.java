/*
 * Adapts a SizedNode and a DrawAction into a Transformer that draws a hue ring for a packed value,
 * with the ring radius taken from the node's current dimensions. Every variant value runs the same
 * steps and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class BoundedSetter implements Transformer {
    public final int variant;
    public final SizeSource source;
    public final DrawAction action;

    public BoundedSetter(SizeSource it, DrawAction it0, int i) {
        this.variant = i;
        this.source = it;
        this.action = it0;
    }

    @Override
    public final Object transform(Object obj) {
        switch(this.variant) {
            case 0: {
                PackedLongUtils packed = (PackedLongUtils) obj;
                UnitValue unit = UnitValue.INSTANCE;
                // The radius is the smaller of the high and low 32-bit halves of dimensions; for
                // example, halves 200 and 120 give 120. source must be a SizedNode or the cast
                // fails.
                float radius = Math.min((int) (((SizedNode) this.source).dimensions >> 32), (int) (0xffffffffL & ((SizedNode) this.source).dimensions));
                ComposeHelpers.emitHueRing(packed.packedValue, radius, this.action);
                return unit;
            }
            default: {
                PackedLongUtils packed = (PackedLongUtils) obj;
                UnitValue unit = UnitValue.INSTANCE;
                float radius = Math.min((int) (((SizedNode) this.source).dimensions >> 32), (int) (0xffffffffL & ((SizedNode) this.source).dimensions));
                ComposeHelpers.emitHueRing(packed.packedValue, radius, this.action);
                return unit;
            }
        }
    }
}
