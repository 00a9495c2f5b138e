/*
 * Collects SegmentItem entries for an owning PrefetchController2. Each added index becomes an item
 * built from the owner's current composer and slots.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentBuilder {

    public final PrefetchController2 owner;
    public final int limit;
    public final ArrayList items;

    public SegmentBuilder(PrefetchController2 owner, int limit) {
        this.owner = owner;
        this.limit = limit;
        this.items = new ArrayList<>();
    }

    public final void addItem(int index) {
        PrefetchController2 owner = this.owner;
        w13 composer = owner.composer;
        // With no composer, the index is silently dropped and no item is added.
        if (composer == null) return;

        n31 slots = owner.slots;
        SegmentItem item = new SegmentItem(composer, index, slots, null);
        this.items.add(item);
    }
}
