/*
 * Holds an encoded key record: an algorithm identifier, a contents octet string, and up to three
 * optional fields carried under tags 0, 1 and 2. One constructor parses a u1 sequence. The other
 * builds the fields from a string and raw arrays. b() writes them back as an ht1 sequence in fixed
 * order, adding each optional field only when it is present.
 */
package unnamed;

public final class PbkdfKeyData extends d1 {

    @Override
    public final q1 b() {
        ht1 sequence;
        p0 vector = new p0(5);
        vector.a(this.algorithm);
        vector.a(this.contents);

        if (this.encryptionParams != null) {
            // Tag numbers 0, 1 and 2 here match the tags the parsing constructor maps to
            // encryptionParams, parameters and checksum, so b() and parsing round-trip.
            vector.a(new kt1(2, 128, 0, this.encryptionParams));
        }

        if (this.parameters != null) {
            vector.a(new kt1(2, 128, 1, this.parameters));
        }

        if (this.checksum != null) {
            vector.a(new kt1(2, 128, 2, this.checksum));
        }

        sequence = new ht1(vector);
        sequence.x = -1;

        return sequence;
    }

    public PbkdfKeyData(u1 sequence) {
        super();

        int tagNumber;
        j1 encryptionParams = null;
        y0 parameters = null;
        j1 checksum = null;
        int i2;

        // Elements 0 and 1 are required, in the order algorithm then contents; the loop reads
        // every later element as a tagged item until the sequence ends.
        this.algorithm = mt1.s(sequence.w(0));
        this.contents = j1.s(sequence.w(1));
        i2 = 2;

        while (i2 != sequence.size()) {

            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            g2 taggedType = g2.w(sequence.w(i2));
            tagNumber = taggedType.x;
            o1 octetStringType = j1.d;
            // Tag 0 fills encryptionParams and tag 2 fills checksum, both as j1; tag 1 fills
            // parameters as y0; any other tag number goes through gr5.h and ends construction with
            // an exception.
            if (tagNumber != 0) {
                if (tagNumber != 1) {
                    if (tagNumber != 2) {
                        gr5.h(taggedType.x, "unknown tag in PbkdKeyData: ");
                        throw null;
                    } else {
                        f00.u(taggedType);
                        q1 primitive = taggedType.t(false, octetStringType);
                        octetStringType.j(primitive);
                        checksum = (j1) primitive;
                    }
                } else {
                    o1 integerType = y0.x;
                    f00.u(taggedType);
                    q1 primitive = taggedType.t(false, integerType);
                    integerType.j(primitive);
                    parameters = (y0) primitive;
                }
            } else {
                f00.u(taggedType);
                q1 primitive = taggedType.t(false, octetStringType);
                octetStringType.j(primitive);
                encryptionParams = (j1) primitive;
            }
            ++i2;
        }

        this.encryptionParams = encryptionParams;
        this.parameters = parameters;
        this.checksum = checksum;
    }

    public PbkdfKeyData(String builder, byte[] contents, byte[] encryptionParams, int parameters, byte[] checksum) {
        super();
        // builder is the algorithm identifier text handed to mt1.
        mt1 algorithmId = new mt1(builder);
        this.algorithm = algorithmId;
        dt1 checksumValue = null;

        // A null contents array ends construction with an exception; an empty one maps to the
        // shared dt1.y instead of a new dt1.
        if (contents == null) {
            atc.o("'contents' cannot be null");
            throw null;
        }

        dt1 contentsValue;
        if (contents.length < 1) {
            contentsValue = dt1.y;
        } else {
            contentsValue = new dt1(wq3.M(contents));
        }
        this.contents = contentsValue;

        dt1 encryptionValue;
        // encryptionParams and checksum follow the same empty-array rule, but stay null when
        // passed null, which leaves them out of b().
        if (encryptionParams != null) {
            if (encryptionParams.length < 1) {
                encryptionValue = dt1.y;
            } else {
                encryptionValue = new dt1(wq3.M(encryptionParams));
            }
        } else {
            encryptionValue = null;
        }
        this.encryptionParams = encryptionValue;

        final y0 parametersValue;
        // parameters is kept only when positive: e.g. 2048 gives y0(2048), while 0 or a negative
        // value leaves it null, so b() writes no tag 1 element.
        if (parameters > 0) {
            parametersValue = new y0(parameters);
        } else {
            parametersValue = null;
        }
        this.parameters = parametersValue;

        if (checksum != null) {
            if (checksum.length < 1) {
                checksumValue = dt1.y;
            } else {
                checksumValue = new dt1(wq3.M(checksum));
            }
        }
        this.checksum = checksumValue;
    }

    public final j1 checksum;
    public final j1 contents;
    public final j1 encryptionParams;
    public final mt1 algorithm;
    public final y0 parameters;
}
