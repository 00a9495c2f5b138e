/*
 * Fixes TypedCount to one final type, passing the slot source and count unchanged to its
 * constructor.
 */
package unnamed;

public final class BaseSlotProvider extends TypedCount {

    public BaseSlotProvider(SlotSource slotSource, int slotCount) {
        super(slotSource, slotCount);
    }
}
