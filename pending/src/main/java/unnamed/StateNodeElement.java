/*
 * Wraps a NodeSource as an element. getState creates a StateHolderImpl holding the source, and
 * setState updates an existing one when the source differs. Equality and hashing depend only on
 * value.
 */
package unnamed;

final class StateNodeElement
extends StateHolder3 {
    public final NodeSource value;

    public StateNodeElement(NodeSource source) {
        this.value = source;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof StateNodeElement) || !Equality.nullSafeEquals(((StateNodeElement) object).value, this.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final NodeOwner getState() {
        StateHolderImpl stateHolderImpl = new StateHolderImpl();
        stateHolderImpl.k2 = this.value;
        return stateHolderImpl;
    }

    @Override
    public final void setState(NodeOwner nodeOwner) {
        StateHolderImpl stateHolderImpl = (StateHolderImpl) nodeOwner;
        // Z0 runs only on a real change, and before the new value is stored; an equal source
        // leaves the node untouched.
        if (!Equality.nullSafeEquals(stateHolderImpl.k2, this.value)) {
            stateHolderImpl.Z0();
            stateHolderImpl.k2 = this.value;
        }
    }

    @Override
    public final int hashCode() {
        // value must be non-null here, because its hashCode is called directly.
        return this.value.hashCode() * 31;
    }
}
