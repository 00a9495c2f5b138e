/*
 * Element that drives an AnimatedSizeNode from a tab positions state, a selected tab index and an
 * animation spec. getState creates a node from these three values and setState writes the same
 * values into an existing node, both setting isVerticalAxis to true so created and updated nodes
 * agree. hashCode and toString also include a fixed true flag, printed as followContentSize.
 */
package unnamed;

public final class TabIndicatorModifier
extends StateHolder3 {
    public final SnapshotValueCell tabPositionsState;
    public final int selectedTabIndex;
    public final MarkerInterface animationSpec;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TabIndicatorModifier)) {
            return false;
        }
        TabIndicatorModifier tabIndicatorModifier = (TabIndicatorModifier)object;
        // tabPositionsState is compared by reference, so only the same state object matches;
        // animationSpec goes through nullSafeEquals.
        if (this.tabPositionsState != tabIndicatorModifier.tabPositionsState) {
            return false;
        }
        if (this.selectedTabIndex != tabIndicatorModifier.selectedTabIndex) {
            return false;
        }
        return Equality.nullSafeEquals(this.animationSpec, tabIndicatorModifier.animationSpec);
    }

    @Override
    public final NodeOwner getState() {
        AnimatedSizeNode animatedSizeNode = new AnimatedSizeNode();
        animatedSizeNode.itemsState = this.tabPositionsState;
        animatedSizeNode.index = this.selectedTabIndex;
        animatedSizeNode.isVerticalAxis = true;
        animatedSizeNode.sizeAnimationSpec = this.animationSpec;
        return animatedSizeNode;
    }

    @Override
    public final int hashCode() {
        // The constant true stands in the hash where toString prints followContentSize=true;
        // animationSpec.hashCode() is called directly, so hashCode needs a non-null spec.
        return this.animationSpec.hashCode() + HashUtils.hashCombineBoolean(Hashing.hashCombineInt(this.selectedTabIndex, this.tabPositionsState.hashCode() * 31, 31), 31, true);
    }

    @Override
    public final void setState(NodeOwner nodeOwner) {
        // The cast requires a node of the kind getState creates; any other NodeOwner throws
        // ClassCastException.
        AnimatedSizeNode animatedSizeNode = (AnimatedSizeNode)nodeOwner;
        animatedSizeNode.itemsState = this.tabPositionsState;
        animatedSizeNode.index = this.selectedTabIndex;
        animatedSizeNode.isVerticalAxis = true;
        animatedSizeNode.sizeAnimationSpec = this.animationSpec;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TabIndicatorModifier(tabPositionsState=");
        stringBuilder.append((Object)this.tabPositionsState);
        stringBuilder.append(", selectedTabIndex=");
        stringBuilder.append(this.selectedTabIndex);
        stringBuilder.append(", followContentSize=true, animationSpec=");
        stringBuilder.append((Object)this.animationSpec);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public TabIndicatorModifier(SnapshotValueCell tabPositionsState, int selectedTabIndex, MarkerInterface animationSpec) {
        this.tabPositionsState = tabPositionsState;
        this.selectedTabIndex = selectedTabIndex;
        this.animationSpec = animationSpec;
    }
}
