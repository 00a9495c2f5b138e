/*
 * Value pairing a set of ufrags with a Transformer, used as a Description. Equality requires both
 * fields to be equal, and the hash is the ufrags hash times 31 plus the transformer hash.
 */
package unnamed;

import java.util.Set;

public final class IceDescription implements Description {
    public final Set ufrags;
    public final Transformer apply;

    public IceDescription(Set ufrags, Transformer apply) {
        this.ufrags = ufrags;
        this.apply = apply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IceDescription) {
                IceDescription other = (IceDescription) obj;
                if (this.ufrags.equals(other.ufrags) && this.apply.equals(other.apply)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.ufrags.hashCode() * 31) + this.apply.hashCode();
    }

    @Override
    public final String toString() {
        return "Description(ufrags=" + ufrags + ", apply=" + apply + ")";
    }
}
