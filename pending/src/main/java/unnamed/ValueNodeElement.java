/*
 * Describes a node holding a Transformer block: create builds a LayerBlockNode with it, and update
 * assigns it to an existing node and schedules a redraw.
 */
package unnamed;

final class ValueNodeElement extends StateHolder3 {

    public final Transformer value;

    public ValueNodeElement(Transformer transformer) {
        this.value = transformer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        // Compares the transformers by reference, so a new transformer instance makes two elements
        // unequal even when it behaves the same.
        return this.value == ((ValueNodeElement) obj).value;
    }

    @Override
    public final NodeOwner create() {
        return new LayerBlockNode(this.value);
    }

    @Override
    public final void update(NodeOwner node) {
        LayerBlockNode layerBlockNode = (LayerBlockNode) node;
        ComposeUiUtils.scheduleRedraw(layerBlockNode, layerBlockNode.block = this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
