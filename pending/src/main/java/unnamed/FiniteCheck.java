/*
 * Wraps a LongProvider and answers whether its value, with the sign bit of each 32-bit half
 * cleared, differs from one fixed pattern; kind 0 and every other kind run the same test.
 */
package unnamed;

public final class FiniteCheck implements ComposableFunction {
    public final int kind;
    public final LongProvider source;

    public FiniteCheck(LongProvider longProvider, int i) {
        this.kind = i;
        this.source = longProvider;
    }

    @Override
    public final Object apply() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf((this.source.getValue() & 0x7fffffff7fffffffL) != 9205357640488583168L);
            default:
                return Boolean.valueOf((this.source.getValue() & 0x7fffffff7fffffffL) != 9205357640488583168L);
        }
    }
}
