/*
 * Adapts AddressContent.compute into a two-argument transformer. The first argument is cast to
 * DrawScope2, the second to Float, and kind picks the boolean flag passed along.
 */
package unnamed;

public final class FloatRangeFunction implements BiTransformer {
    public final int kind;
    public final Anchor[] anchors;

    public FloatRangeFunction(Anchor[] anchors, int kind) {
        this.kind = kind;
        this.anchors = anchors;
    }

    @Override
    public final Object transform(Object obj, Object obj2) {
        float floatValue = (Float) obj2;
        int i = this.kind;
        Anchor[] anchors = this.anchors;
        DrawScope2 scope = (DrawScope2) obj;
        switch (i) {
            case 0:
                return AddressContent.compute(scope, false, anchors, floatValue);
            // Every kind other than 0 passes true, so kind 1 and kind 7 behave the same.
            default:
                return AddressContent.compute(scope, true, anchors, floatValue);
        }
    }
}
