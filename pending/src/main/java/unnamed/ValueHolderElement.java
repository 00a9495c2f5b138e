package unnamed;

/**
 * Modifier element that carries one ChunkWriter2 into a MeasureModifier node. getState creates a
 * node holding the value as measureBlock, setState swaps the value into an existing node, and
 * equality compares the held value by identity.
 */
final class ValueHolderElement extends ModifierElement {
    public final ChunkWriter2 value;

    public ValueHolderElement(ChunkWriter2 chunkWriter2) {
        this.value = chunkWriter2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ValueHolderElement)) {
                return false;
            }
            // The comparison uses identity, not equals, so two elements whose values are equal but
            // distinct objects compare unequal.
            if (this.value != ((ValueHolderElement) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final NodeOwner getState() {
        MeasureModifier measureModifier = new MeasureModifier();
        measureModifier.measureBlock = this.value;
        return measureModifier;
    }

    /**
     * The node passed in must be a MeasureModifier. Only its block is replaced, so the node itself
     * is reused.
     */
    @Override
    public final void setState(NodeOwner node) {
        ((MeasureModifier) node).measureBlock = this.value;
    }
}
