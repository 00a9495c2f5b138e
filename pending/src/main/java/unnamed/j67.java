/*
 * d1 requires a non-null descriptor and returns idd.Y(d2).c ORed with 1 for even indexes and with
 * 2 for all others.
 */
package unnamed;

public final class j67 extends jq7 {
    public j67(long tag, vo3 format, g39 output, fba descriptor) {
        super(tag, format, output, descriptor);
    }

    @Override
    public final long d1(fba descriptor, int index) {
        descriptor.getClass();
        return index % 2 == 0 ? idd.Y(this.d2).c | 1L : idd.Y(this.d2).c | 2L;
    }
}
