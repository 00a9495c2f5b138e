/*
 * Thin y95 subclass: a returns the inherited field c, and clone delegates to d_2.
 */
package unnamed;

public final class CloneableWrapper extends y95 implements gh7 {
    @Override
    public final ca5 a() {
        return this.c;
    }

    @Override
    public final Object clone() {
        return d_2();
    }

    public CloneableWrapper(ca5 defaultInstance) {
        super(defaultInstance);
    }
}
