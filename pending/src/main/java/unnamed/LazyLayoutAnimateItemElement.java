/*
 * Modifier element that carries three specs, for fade-in, placement and fade-out. create copies
 * them into a new SlotHolder and update writes them into an existing one, so the node always holds
 * the latest element's specs. equals and hashCode both use all three specs.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends ModifierNodeElement {
    public final ScaledTransform placementSpec;
    public final ScaledTransform fadeOutSpec;
    public final ScaledTransform fadeInSpec;

    /**
     * Parameters come in the order fade-in, placement, fade-out, which differs from the order the
     * fields are declared in.
     */
    public LazyLayoutAnimateItemElement(ScaledTransform scaledtransform1, ScaledTransform scaledtransform2, ScaledTransform scaledtransform3) {
        this.fadeInSpec = scaledtransform1;
        this.placementSpec = scaledtransform2;
        this.fadeOutSpec = scaledtransform3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LazyLayoutAnimateItemElement) {
                LazyLayoutAnimateItemElement element = (LazyLayoutAnimateItemElement) other;
                if (this.fadeInSpec.equals(element.fadeInSpec) && this.placementSpec.equals(element.placementSpec) && this.fadeOutSpec.equals(element.fadeOutSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 in fade-in, placement, fade-out order,
        // covering the same fields that equals compares.
        return this.fadeOutSpec.hashCode() + ((this.placementSpec.hashCode() + (this.fadeInSpec.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + this.fadeInSpec + ", placementSpec=" + this.placementSpec + ", fadeOutSpec=" + this.fadeOutSpec + ")";
    }

    @Override
    public final NodeOwner create() {
        SlotHolder slotholder = new SlotHolder();
        slotholder.first = this.fadeInSpec;
        slotholder.second = this.placementSpec;
        // first, second and third hold fade-in, placement and fade-out; update must keep this same
        // mapping.
        slotholder.third = this.fadeOutSpec;
        return slotholder;
    }

    @Override
    public final void update(NodeOwner node) {
        // The cast assumes the node was made by create; any other NodeOwner type throws
        // ClassCastException.
        SlotHolder slotholder = (SlotHolder) node;
        slotholder.first = this.fadeInSpec;
        slotholder.second = this.placementSpec;
        slotholder.third = this.fadeOutSpec;
    }
}
