/*
 * Links nodes that share a slot index into singly linked chains, with each chain's head kept in
 * the owner's slot table and a second list starting at owner.head. enqueue builds a Draw for the
 * attached layout node, moving its box into the outer coordinator's space when the two differ, and
 * hands it to the sink. unlink removes this node from whichever chain holds it.
 */
package unnamed;

public final class SpanNode {

    public final Owner owner;
    public final int index;
    public final long startKey;
    public final long endKey;
    public final NodeOwner node;
    public final Transformer sink;

    public SpanNode next;
    public long savedStart;
    public long savedEnd;
    public long lastRun;
    public long pendingSince;

    public SpanNode(final Owner owner, final int index, final long startKey, final long endKey, final NodeOwner node, final Transformer sink) {
        this.owner = owner;
        this.index = index;
        this.startKey = startKey;
        this.endKey = endKey;
        this.node = node;
        this.sink = sink;
        this.lastRun = Long.MIN_VALUE;
        this.pendingSince = -1L;
    }

    public final void enqueue(final long topLeft, final long bottomRight, final long windowOffset, final long screenOffset, final float[] matrix) {
        final long time = this.owner.time;
        final NodeOwner node = this.node;
        final Point2 coordinator = ComparisonUtils.requireCoordinator(node, 2);
        final Node2 layoutNode = ComparisonUtils.requireLayoutNode(node);
        final boolean attached = layoutNode.isAttached();
        final Ref nodes = layoutNode.nodes;
        Draw instance;
        // A detached layout node yields no Draw, so the call returns without touching the sink.
        if (attached) {
            if ((Point2) nodes.value != coordinator) {
                // integer x/y packed into one long, converted to packed float bits
                final long high = Float.floatToRawIntBits((int) (topLeft >> 32));
                // Each 32-bit half of topLeft is read as an int, converted to float, and its raw
                // bits are stored back in the same half. For example, a high half of 3 becomes the
                // bits of 3.0f.
                final long position = Float.floatToRawIntBits((int) (topLeft & 0xFFFFFFFFL)) & 0xFFFFFFFFL | high << 32;
                final long offset = coordinator.x;
                final Point2 outer = (Point2) nodes.value;
                outer.getClass();
                // The float position is mapped from the coordinator into the outer node's space
                // and rounded back to packed ints.
                final long mapped = OffsetUtils.round(outer.mapPosition(coordinator, position));
                // The end corner is the mapped corner plus coordinator.x, added half by half with
                // int wraparound. For example, mapped halves (10, 20) plus (5, 7) give (15, 27).
                // bottomRight is not used on this path.
                final long end = 0xFFFFFFFFL & (int) (mapped & 0xFFFFFFFFL) + (int) (offset & 0xFFFFFFFFL)
                        | (long) ((int) (mapped >> 32) + (int) (offset >> 32)) << 32;
                instance = new Draw(mapped, end, windowOffset, screenOffset, time, matrix, node);
            }
            else {
                // The node is already in the outer coordinator's space, so the given corners pass
                // through unchanged.
                instance = new Draw(topLeft, bottomRight, windowOffset, screenOffset, time, matrix, node);
            }
        }
        else {
            instance = null;
        }
        if (instance == null) {
            return;
        }
        this.sink.transform(instance);
    }

    public final void unlink() {
        final Owner owner = this.owner;
        final SlotTable slotTable = owner.slots;
        final int index = this.index;
        // Takes out the chain head stored at this index. It is put back below unless this node was
        // that head.
        SpanNode e = (SpanNode) slotTable.remove(index);
        search: {
            if (e != null) {
                // Another node heads the chain, so it is reinserted and its next links are walked
                // to splice this node out. If this node is not found, control falls through to the
                // owner.head list.
                if (e != this) {
                    final int slot = slotTable.insertIndex(index);
                    final Object[] values = slotTable.values;
                    slotTable.keys[slot] = index;
                    values[slot] = e;
                    while (true) {
                        final SpanNode next3 = e.next;
                        if (next3 == null) {
                            break search;
                        }
                        if (next3 == this) {
                            e.next = this.next;
                            this.next = null;
                            return;
                        }
                        e = next3;
                    }
                }
                // This node was the head, so its successor, if any, becomes the new head for the
                // index.
                final SpanNode next5 = this.next;
                this.next = null;
                if (next5 != null) {
                    final int slot = slotTable.insertIndex(index);
                    final Object[] values = slotTable.values;
                    slotTable.keys[slot] = index;
                    values[slot] = next5;
                    return;
                }
                // No node is left for this index. For a placed layout node whose slotId is not -4,
                // the long at offset two in its rect manager entry is ANDed with the constant.
                final Node2 t2 = ComparisonUtils.requireLayoutNode(this.node.node);
                if (t2.isPlaced()) {
                    final RectManager rectManager2 = ((Host) LayoutNodeUtils.requireOwner(t2)).getRectManager();
                    rectManager2.getClass();
                    if (t2.slotId != -4) {
                        final NotificationConfig rects = rectManager2.rects;
                        final int n2 = rectManager2.indexOf(t2);
                        ((long[]) rects.items)[n2 + 2] &= 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }
        // No chain at this index held the node, so it is removed from the list starting at
        // owner.head. If it is the head, head simply advances.
        SpanNode previous = owner.head;
        if (previous == this) {
            owner.head = previous.next;
            this.next = null;
            return;
        }
        SpanNode next;
        SpanNode next2;
        for (next = ((previous != null) ? previous.next : null); next != null; next = next2) {
            if (next == this) {
                if (previous != null) {
                    previous.next = next.next;
                }
                this.next = null;
                return;
            }
            previous = next;
            next2 = next.next;
        }
    }
}
