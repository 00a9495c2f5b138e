/*
 * Holds three parts, a version, an issuer and a signature, read either from a u1 sequence or from
 * given values. b writes them back in that order into an ht1 sequence. A sequence shorter than 3
 * goes to gr5.h with its size, and elements after index 2 are ignored.
 */
package unnamed;

public final class TaggedSequence extends d1 {
    public final rg version;
    public final t86 issuer;
    public final j1 signature;

    public TaggedSequence(u1 seq) {
        if (seq.size() < 3) {
            gr5.h(seq.size(), "Bad sequence size: ");
            throw null;
        }

        this.version = rg.i(seq.w(0));
        t86 tbs = null;
        o0 rawTbs = seq.w(1);
        
        // Element 1 is used as it is when it is already a t86. Otherwise it is read as a sequence
        // and wrapped in a new t86 through its c field. A null element leaves issuer null.
        if (rawTbs instanceof t86) {
            tbs = (t86) rawTbs;
        } else if (rawTbs != null) {
            u1 innerSeq = u1.v(rawTbs);
            t86 inner = new t86();
            inner.c = rg.i(innerSeq);
            tbs = inner;
        }
        this.issuer = tbs;

        this.signature = j1.s(seq.w(2));
    }

    @Override
    public final q1 b() {
        p0 vec = new p0(3);
        vec.a(this.version);
        vec.a(this.issuer);
        vec.a(this.signature);
        ht1 derSeq = new ht1(vec);
        derSeq.x = -1;
        return derSeq;
    }

    public TaggedSequence(rg serial, t86 issuer, byte[] content) {
        this.version = serial;
        this.issuer = issuer;
        // The content bytes go through wq3.M before being wrapped in dt1.
        this.signature = new dt1(wq3.M(content));
    }
}
