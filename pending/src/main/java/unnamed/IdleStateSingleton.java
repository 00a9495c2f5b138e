/*
 * Single shared state object compared by identity. setState ignores its node, and getState builds
 * a new MinimumSizeModifierNode on every call, so no two calls return the same node.
 */
package unnamed;

public final class IdleStateSingleton extends StateHolder3 {
    public static final IdleStateSingleton INSTANCE = new IdleStateSingleton();

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    private IdleStateSingleton() {
    }

    @Override
    public void setState(NodeOwner node) {
        // Nothing to update on the node
    }

    @Override
    public NodeOwner getState() {
        return new MinimumSizeModifierNode();
    }
}
