/*
 * Holds either an identifier or a parsed parameter structure, together with a 64-byte table, and
 * converts between that and a sequence form. from accepts an existing instance, or a sequence
 * whose first element is the identifier or the parameters and whose optional second element
 * replaces the default byte table. b writes the same layout back and leaves out the byte table
 * when it equals DEFAULT_BYTES, so a value built with the default encodes to a one-element
 * sequence. from logs any shape it cannot accept and returns null.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public final class SignatureParameters extends d1 {
    /**
     * Holds 64 bytes, the same length from requires of a replacement table; b compares it by
     * content.
     */
    public static final byte[] DEFAULT_BYTES = {-87, -42, -21, 69, -15, 60, 112, -126, -128, -60, -106, 123, 35, 31, 94, -83, -10, 88, -21, -92, -64, 55, 41, 29, 56, -39, 107, -16, 37, -54, 78, 23, -8, -23, 114, 13, -58, 21, -76, 58, 40, -105, 95, 11, -63, -34, -93, 100, 56, -75, 100, -22, 44, 23, -97, -48, 18, 62, 109, -72, -6, -59, 121, 4};

    /**
     * Set only when no identifier is given; b encodes it when identifier is null.
     */
    public uv1 parameters;
    public byte[] bytes;
    public h1 identifier;

    public SignatureParameters(h1 identifier) {
        this.bytes = DEFAULT_BYTES;
        this.identifier = identifier;
    }

    /**
     * Leaves every field null; from sets bytes and parameters right after.
     */
    public SignatureParameters() {
    }

    public static SignatureParameters from(Object obj) {
        if (obj instanceof SignatureParameters) {
            return (SignatureParameters) obj;
        }
        if (obj == null) {
            Logger4.error("object parse error");
            return null;
        }
        u1 sequence = u1.v(obj);
        SignatureParameters signatureParameters;
        // The identifier form skips parameter parsing entirely and keeps the default bytes unless
        // a second element overrides them.
        if (sequence.w(0) instanceof h1) {
            h1 identifier = h1.w(sequence.w(0));
            signatureParameters = new SignatureParameters(identifier);
        } else {
            o0 first = sequence.w(0);
            uv1 parameters;
            if (first instanceof uv1) {
                parameters = (uv1) first;
            } else if (first != null) {
                u1 parameterSequence = u1.v(first);
                parameters = new uv1();
                // Without a tagged version this first value stays zero.
                parameters.c = BigInteger.valueOf(0L);
                int index;
                // An optional tagged version number may precede the remaining elements
                if (parameterSequence.w(0) instanceof g2) {
                    g2 tagged = (g2) parameterSequence.w(0);
                    // Only a tagged element whose x() is true and whose tag number x is 0 is
                    // accepted; anything else aborts the parse.
                    if (!tagged.x() || tagged.x != 0) {
                        Logger4.error("object parse error");
                        return null;
                    }
                    parameters.c = y0.s(tagged).u();
                    index = 1;
                } else {
                    index = 0;
                }
                // index is 1 after a tag and 0 otherwise, so the field and the four values after
                // it shift by one: with a tag those values come from positions 2 to 5, without it
                // from 1 to 4.
                o0 fieldObject = parameterSequence.w(index);
                tv1 field;
                if (fieldObject instanceof tv1) {
                    field = (tv1) fieldObject;
                } else if (fieldObject != null) {
                    u1 fieldSequence = u1.v(fieldObject);
                    field = new tv1();
                    field.c = y0.s(fieldSequence.w(0)).w();
                    // The second entry is either a single number or a sequence of three numbers
                    // read into d, x and y; any other type aborts.
                    if (fieldSequence.w(1) instanceof y0) {
                        field.d = ((y0) fieldSequence.w(1)).w();
                    } else {
                        if (!(fieldSequence.w(1) instanceof u1)) {
                            Logger4.error("object parse error");
                            return null;
                        }
                        u1 terms = u1.v(fieldSequence.w(1));
                        field.d = y0.s(terms.w(0)).w();
                        field.x = y0.s(terms.w(1)).w();
                        field.y = y0.s(terms.w(2)).w();
                    }
                } else {
                    field = null;
                }
                parameters.d = field;
                parameters.x = y0.s(parameterSequence.w(index + 1));
                parameters.y = j1.s(parameterSequence.w(index + 2));
                parameters.X = y0.s(parameterSequence.w(index + 3));
                index += 4;
                parameters.Y = j1.s(parameterSequence.w(index));
            } else {
                parameters = null;
            }
            signatureParameters = new SignatureParameters();
            signatureParameters.bytes = DEFAULT_BYTES;
            signatureParameters.parameters = parameters;
        }
        // Only a two-element sequence carries its own table; the assignment happens before the
        // length check, and any length other than 64 returns null.
        if (sequence.size() == 2 && (signatureParameters.bytes = j1.s(sequence.w(1)).c).length != 64) {
            Logger4.error("object parse error");
            return null;
        }
        return signatureParameters;
    }

    @Override
    public final q1 b() {
        p0 vector = new p0(2);
        d1 identifier = this.identifier;
        vector.a(identifier == null ? this.parameters : identifier);
        // The byte table is only encoded when it differs from the default
        if (!Arrays.equals(this.bytes, DEFAULT_BYTES)) {
            vector.a(new dt1(this.bytes));
        }
        ht1 encoded = new ht1(vector);
        encoded.x = -1;
        return encoded;
    }
}
