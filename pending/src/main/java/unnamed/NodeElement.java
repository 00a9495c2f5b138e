/*
 * Pairs a NodeConfig with an enabled flag. getState makes a new PassthroughElement that carries
 * both values, and setState copies them onto an existing one. equals and hashCode compare both
 * fields, so two elements with equal configs and the same flag are interchangeable.
 */
package unnamed;

final class NodeElement extends StateHolder3 {
    public final NodeConfig config;
    public final boolean enabled;

    public NodeElement(final NodeConfig config, final boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final NodeOwner getState() {
        final PassthroughElement passthroughElement = new PassthroughElement();
        passthroughElement.owner = this.config;
        passthroughElement.attached = this.enabled;
        return passthroughElement;
    }

    @Override
    public final void setState(final NodeOwner state) {
        // state must be a PassthroughElement, or the cast throws ClassCastException.
        final PassthroughElement state2 = (PassthroughElement)state;
        state2.owner = this.config;
        state2.attached = this.enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NodeElement)) {
                // A null or foreign object becomes null here, so the check below returns false for
                // it.
                o = null;
            }
            final NodeElement nodeElement = (NodeElement)o;
            if (nodeElement == null || !this.config.equals(nodeElement.config) || this.enabled != nodeElement.enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true, whose Boolean hash is 1231, and a config hash of 1 give 1231 + 31
        // = 1262.
        return Boolean.hashCode(this.enabled) + this.config.hashCode() * 31;
    }
}
