/*
 * Abstract base for a named item with a fixed enabled flag, a mutable sequence number and an
 * owner. Subclasses report size(), and toString() gives the name.
 */
package unnamed;

public abstract class NamedItem2 {
    public final String name;
    public final boolean enabled;
    public long sequence;
    public ItemOwner owner;

    public NamedItem2(final String name, final boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        // -1 marks a sequence that has not been assigned yet.
        this.sequence = -1;
    }

    public abstract long size();

    @Override
    public final String toString() {
        return name;
    }
}
