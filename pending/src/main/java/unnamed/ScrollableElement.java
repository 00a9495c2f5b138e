/*
 * Describes a scrollable modifier by its fling source, range state, orientation and reverse flag.
 * getState builds a fresh ScrollableNode from these values, and setState copies them onto an
 * existing node. equals and hashCode cover the same four values. setState invalidates the node
 * only when orientation or reverse differ from what the node holds.
 */
package unnamed;

final class ScrollableElement extends ModifierNodeElement {

    public final ComposableFunction flingSource;
    public final ScrollableRangeSource state;
    public final Orientation orientation;
    public final boolean reverse;

    public ScrollableElement(ComposableFunction flingSource, ScrollableRangeSource state,
                             Orientation orientation, boolean reverse) {
        this.flingSource = flingSource;
        this.state = state;
        this.orientation = orientation;
        this.reverse = reverse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScrollableElement) {
            ScrollableElement element = (ScrollableElement) obj;
            // The fling source is compared by identity and the state by null-safe equality.
            if (this.flingSource == element.flingSource) {
                if (Objects2.nullSafeEquals(this.state, element.state)) {
                    if (this.orientation == element.orientation) {
                        if (this.reverse == element.reverse) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final NodeOwner getState() {
        return new ScrollableNode(this.flingSource,
                this.state,
                this.orientation,
                this.reverse);
    }

    @Override
    public final void setState(NodeOwner node) {
        ScrollableNode scrollableNode = (ScrollableNode) node;
        // Fling source and state are replaced without invalidating the node.
        scrollableNode.flingSource = this.flingSource;
        scrollableNode.state = this.state;
        Orientation orientation = scrollableNode.orientation;
        Orientation orientation2 = this.orientation;
        boolean z = false;
        // Only a changed orientation is written back and invalidates the node.
        if (orientation != orientation2) {
            scrollableNode.orientation = orientation2;
            NodeInvalidator.invalidate(scrollableNode);
        }
        boolean reverse = scrollableNode.reverse;
        boolean reverse2 = this.reverse;
        // z is true when reverse is unchanged; only a change updates the node's reverse handling
        // and invalidates it.
        if (reverse == reverse2) {
            z = true;
        }
        if (!z) {
            scrollableNode.reverse = reverse2;
            scrollableNode.updateReverse();
            NodeInvalidator.invalidate(scrollableNode);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fling source, state and orientation hashes with multiplier 31, in the same
        // order as the equals checks; reverse is then mixed in by hashBoolean.
        int i = (this.orientation.hashCode() + ((this.state.hashCode() +
                (this.flingSource.hashCode() * 31)) * 31)) * 31;

        return Boolean.hashCode(false) + HashUtils.hashBoolean(i, 31, this.reverse);
    }
}
