/*
 * ItemFilter2 that rejects every entry, because matches always returns false; toString returns the
 * label given at construction.
 */
package unnamed;

public final class NeverMatchFilter implements ItemFilter2 {
    public final String label;

    public NeverMatchFilter(String str) {
        this.label = str;
    }

    @Override
    public final boolean matches(AbstractDescriptor fsEntry) {
        return false;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
