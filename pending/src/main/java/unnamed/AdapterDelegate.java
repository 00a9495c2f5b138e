/*
 * Holds a Host and builds a fresh AdapterNode around it on each getState call, while equality is
 * by identity and the hash follows the source host.
 */
package unnamed;

public final class AdapterDelegate extends StateHolder3 {
    public final Host source;

    public AdapterDelegate(Host source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final NodeOwner getState() {
        return new AdapterNode(this.source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final void setState(NodeOwner nodeOwner) {
        AdapterNode node = (AdapterNode) nodeOwner;
    }
}
