/*
 * Element that holds a pointer icon and creates or updates PointerHoverIconNode instances.
 * getState builds a new node carrying the icon. setState pushes a changed icon into an existing
 * node and shows it at once when the node reports the cursor inside its bounds. Equality and
 * hashing depend only on the icon.
 */
package unnamed;

public final class PointerHoverIconElement extends StateHolder3 {
    public final PointerIcon icon;

    public PointerHoverIconElement(PointerIcon icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerHoverIconElement)) {
            return false;
        }

        PointerHoverIconElement that = (PointerHoverIconElement) other;
        PointerIcon pointerIcon2 = that.icon;
        PointerIcon pointerIcon1 = this.icon;

        return pointerIcon1.equals(pointerIcon2);
    }

    @Override
    public final NodeOwner getState() {
        PointerIcon pointerIcon = this.icon;

        PointerHoverIconNode node = new PointerHoverIconNode(pointerIcon, null);
        return node;
    }

    @Override
    public final void setState(NodeOwner state) {
        PointerHoverIconNode node = (PointerHoverIconNode) state;
        PointerIcon icon = node.icon;
        PointerIcon newIcon = this.icon;
        boolean predicate = Equality.nullSafeEquals(icon, newIcon);
        // An equal icon skips the update entirely, so re-applying the same icon never calls
        // displayIcon.
        if (predicate == false) {
            node.icon = newIcon;
            if (node.cursorInBounds) {
                node.displayIcon();
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.icon.hashCode() * 31;
        // Adds the hash of a constant false, matching the overrideDescendants=false that toString
        // reports.
        hash = hash + Boolean.hashCode(false);

        return hash;
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
