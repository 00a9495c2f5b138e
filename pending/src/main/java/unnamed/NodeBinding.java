/*
 * Binds a kq7 key to a qq7 node. g makes a new node for the key, and h moves an existing node to
 * this key and swaps in a fresh nlb holder. Equality and hashCode depend on the key alone.
 */
package unnamed;

final class NodeBinding extends si7 {
    public final kq7 key;

    public NodeBinding(kq7 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NodeBinding) {
            NodeBinding other = (NodeBinding) obj;
            return q26.q(other.key, this.key);
        }
        return false;
    }

    @Override
    public final mi7 g() {
        return new qq7(this.key, null);
    }

    @Override
    public final void h(mi7 node) {
        qq7 target = (qq7) node;
        target.k2 = this.key;
        nlb holder = target.l2;
        // The old holder is cleared only while its b still refers to this node; a holder pointing
        // at another node is left untouched.
        if ((qq7) holder.b == target) {
            holder.b = null;
            holder.e = null;
            holder.d = z41.x0;
        }

        nlb newHolder = new nlb(10);
        target.l2 = newHolder;
        // The new holder is linked back to the node only while j2 is set; otherwise it stays as
        // constructed.
        if (target.j2) {
            newHolder.b = target;
            newHolder.c = null;
            target.m2 = null;
            newHolder.d = new g73(29, target);
            newHolder.e = target.L0();
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
