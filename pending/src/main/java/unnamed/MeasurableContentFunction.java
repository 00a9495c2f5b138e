/*
 * Lays out one measured item at the two values read from its placeable. During lookahead the size
 * collapses to zero whenever a predicate on the current state value returns false.
 */
package unnamed;

public final class MeasurableContentFunction extends ArityFunction implements ContentFunction2 {
    public final Transformer transformer;
    public final StateHolder state;

    public MeasurableContentFunction(Transformer transformer, StateHolder stateHolder) {
        super(3);
        this.transformer = transformer;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long packed;
        MeasuringScope scope = (MeasuringScope) obj;
        MeasuredItem placeable = ((ValueCodec) obj2).lookupEntry(((rj1) obj3).a);
        if (scope.inLookahead()) {
            // The predicate matters only in lookahead; outside it the placeable's values are
            // always used. A false result gives packed 0, so layout receives 0 and 0.
            if (!((Boolean) this.transformer.transform(this.state.current.getValue())).booleanValue()) {
                packed = 0;
            } else {
                // positionX goes into the upper 32 bits and positionY into the lower; the mask
                // stops a negative positionY from filling the upper half with ones. Example: 100
                // and 40 pack to 100<<32|40 and unpack to 100 and 40.
                packed = (((long) placeable.positionX) << 32) | (((long) placeable.positionY) & 4294967295L);
            }
        } else {
            packed = (((long) placeable.positionX) << 32) | (((long) placeable.positionY) & 4294967295L);
        }
        // The two halves are split back out and passed to layout together with a PlaceItemAction
        // for the placeable.
        return scope.layout((int) (packed >> 32), (int) (packed & 4294967295L), ButtonState.EMPTY, new PlaceItemAction(placeable, 0));
    }
}
