/*
 * Keeps a shared y52 from dv2.d() and returns a layout node's owner, throwing the error from
 * TextHelpers.illegalState when the node has none.
 */
package unnamed;

public abstract class OwnerLookup {
    public static final y52 defaultInstance = dv2.d();

    public static final Owner requireOwner(LayoutNode node) {
        Owner owner = node.owner;
        if (owner == null) {
            throw TextHelpers.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
