/*
 * Activation check that reads the owner's status on every isActive call and reports active exactly
 * when that status is enabled.
 */
package unnamed;

public final class StateCheck implements Activatable {
    public NodeState node;
    public final ElementOwner owner;
    public final FloatPairTransform2 transform;

    public StateCheck(NodeState node, ElementOwner owner, FloatPairTransform2 floatPairTransform2) {
        this.node = node;
        this.owner = owner;
        this.transform = floatPairTransform2;
    }

    @Override
    public final boolean isActive() {
        return this.owner.getStatus().isEnabled();
    }
}
