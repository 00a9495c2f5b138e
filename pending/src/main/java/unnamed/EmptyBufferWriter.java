/*
 * Shared operation that rewinds a writer: it reports through hg1.a when n is non-zero, calls H,
 * then zeroes t, i, j and o and sets u to n() minus h.
 */
package unnamed;

public final class EmptyBufferWriter extends z45 {
    public static final EmptyBufferWriter DEFAULT_INSTANCE = new EmptyBufferWriter(0, 0, 3);

    public EmptyBufferWriter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(s21 applier, i20 target, soa writer, oa9 tracker, rf8 extra) {
        if (writer.n != 0) {
            hg1.a("Cannot reset when inserting");
        }
        writer.H();
        writer.t = 0;
        writer.u = writer.n() - writer.h;
        writer.i = 0;
        writer.j = 0;
        writer.o = 0;
    }
}
