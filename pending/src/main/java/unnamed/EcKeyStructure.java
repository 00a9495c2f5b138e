/*
 * Models an ASN.1 sequence of an octet string, an integer, an optional integer and an optional
 * algorithm identifier. It is built either from raw values or by parsing an existing sequence.
 * Encoding leaves out the optional integer when it is absent, and leaves out the algorithm when it
 * is absent or equal to defaultAlgorithm, so the default is stored as an omitted element.
 * getAlgorithm restores that default on read.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public final class EcKeyStructure extends Asn1Object {
    public static final AlgorithmId defaultAlgorithm = new AlgorithmId(PkcsIds.DEFAULT_PRF, NullValue.INSTANCE);
    public final OctetString version;
    public final IntegerValue privateKey;
    public final IntegerValue parameters;
    public final AlgorithmId algorithm;

    /**
     * Returns the argument itself when it already has this type, parses any other non-null object
     * as a sequence, and maps null to null.
     */
    public static EcKeyStructure getInstance(Object obj) {
        if (obj instanceof EcKeyStructure) {
            return (EcKeyStructure) obj;
        }
        if (obj != null) {
            return new EcKeyStructure(SequenceValue.fromObject(obj));
        }
        return null;
    }

    @Override
    public final PrimitiveValue toASN1Primitive() {
        EncodableVector vector = new EncodableVector(4);
        vector.add(this.version);
        vector.add(this.privateKey);
        IntegerValue parameters = this.parameters;
        if (parameters != null) {
            vector.add(parameters);
        }
        Asn1Object algorithm = this.algorithm;
        if (algorithm != null && !algorithm.equals(defaultAlgorithm)) {
            vector.add(algorithm);
        }
        DerSequence sequence = new DerSequence(vector);
        sequence.cachedLength = -1;
        return sequence;
    }

    public final BigInteger getParameterValue() {
        IntegerValue parameters = this.parameters;
        if (parameters != null) {
            return parameters.toBigInteger();
        }
        return null;
    }

    public final AlgorithmId getAlgorithm() {
        AlgorithmId algorithm = this.algorithm;
        if (algorithm != null) {
            return algorithm;
        }
        return defaultAlgorithm;
    }

    /**
     * Reads the octets of the first element, the version field, not the privateKey integer.
     */
    public final byte[] getPrivateKeyBytes() {
        return ArrayHash.copyOf(this.version.octets);
    }

    public EcKeyStructure(byte[] bytes, int value, int parameterValue, AlgorithmId algorithm) {
        this.version = new DerOctetString(ArrayHash.copyOf(bytes));
        this.privateKey = IntegerValue.valueOf(value);
        // A parameterValue of zero or below means absent, so it is left out of the encoding; for
        // example, 0 gives null and 3 gives the integer 3.
        this.parameters = parameterValue > 0 ? IntegerValue.valueOf(parameterValue) : null;
        this.algorithm = algorithm;
    }

    public EcKeyStructure(SequenceValue sequence) {
        Enumeration enumeration = sequence.elements();
        // The first two elements are mandatory; a shorter sequence or wrong element types fail
        // here with NoSuchElementException or ClassCastException.
        this.version = (OctetString) enumeration.nextElement();
        this.privateKey = (IntegerValue) enumeration.nextElement();
        // After the two required elements, an IntegerValue is taken as parameters, and whatever
        // element follows it (or a non-integer third element) is read as the algorithm, so the
        // algorithm may be present without the optional integer.
        if (enumeration.hasMoreElements()) {
            Object next = enumeration.nextElement();
            if (next instanceof IntegerValue) {
                this.parameters = IntegerValue.fromObject(next);
                next = enumeration.hasMoreElements() ? enumeration.nextElement() : null;
            } else {
                this.parameters = null;
            }
            if (next != null) {
                this.algorithm = AlgorithmId.fromObject(next);
            } else {
                this.algorithm = null;
            }
        } else {
            this.parameters = null;
            this.algorithm = null;
        }
    }
}
