/*
 * Element that describes a MeasuredBoxNode by a float and an arbitrary value. g builds a new node
 * with both copied in, with the weight stored as the node's aspectRatio. h writes the same two
 * values into an existing node, so a reused node matches this element. Equality and hash use both
 * fields.
 */
package unnamed;

final class FloatAndObjectElement extends si7 {
    public final float weight;
    public final Object value;

    public FloatAndObjectElement(Object value, float weight) {
        this.weight = weight;
        this.value = value;
    }

    @Override // unnamed.si7
    public final NodeOwner g() {
        MeasuredBoxNode measuredBoxNode = new MeasuredBoxNode();
        measuredBoxNode.aspectRatio = this.weight;
        measuredBoxNode.payload = this.value;
        return measuredBoxNode;
    }

    @Override // unnamed.si7
    public final void h(NodeOwner nodeOwner) {
        // The cast means h must receive a MeasuredBoxNode; any other NodeOwner throws
        // ClassCastException.
        MeasuredBoxNode measuredBoxNode = (MeasuredBoxNode) nodeOwner;
        measuredBoxNode.aspectRatio = this.weight;
        measuredBoxNode.payload = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatAndObjectElement) {
            FloatAndObjectElement floatAndObjectElement = (FloatAndObjectElement) obj;
            if (floatAndObjectElement.weight == this.weight && Objects2.nullSafeEquals(floatAndObjectElement.value, this.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.weight) * 31;
        Object obj = this.value;
        return hash + (obj != null ? obj.hashCode() : 0);
    }
}
