/*
 * Builds a two-part value in one of four ways: from its parts, from raw bytes, from an encodable
 * re-encoded in DER, or by parsing a two-element sequence in i. b rebuilds an ht1 from the pair,
 * and k parses the bytes held in d.
 */
package unnamed;

import java.util.Enumeration;

public final class qcb extends d1 {
    public h0 d;
    public rg c;

    public qcb(rg c, o0 encodable) {
        q1 primitive = encodable.b().q();
        int length = primitive.n(true) + 1;
        byte[] bytes = new byte[length];
        e0 out = new e0(bytes);
        // Re-encode the parameters in DER form
        primitive.m(out, "DER");
        // The buffer is sized from n(true) plus one, so a written count that differs from that
        // size ends construction with a throw.
        if (out.d != length) {
            vf.p("encoded length did not match actual encoding");
            throw null;
        }
        this.d = new ts1(bytes);
        this.c = c;
    }

    public static qcb i(final Object obj) {
        // An existing instance is returned as is; null input yields null.
        if (obj instanceof qcb) {
            return (qcb)obj;
        }
        if (obj != null) {
            final u1 sequence = u1.v(obj);
            final qcb result = new qcb();
            // Elements are read in order, the first into c and the second into d.
            if (sequence.size() == 2) {
                final Enumeration elements = sequence.x();
                result.c = rg.i(elements.nextElement());
                result.d = h0.u(elements.nextElement());
                return result;
            }
            gr5.h(sequence.size(), "Bad sequence size: ");
        }
        return null;
    }

    @Override
    public final q1 b() {
        return new ht1(this.c, this.d);
    }

    public final q1 k() {
        return q1.p(this.d.v());
    }

    public qcb(rg c, h0 d) {
        this.d = d;
        this.c = c;
    }

    public qcb(rg c, byte[] bytes) {
        this.d = new ts1(bytes, 0);
        this.c = c;
    }

    public qcb() {
    }
}
