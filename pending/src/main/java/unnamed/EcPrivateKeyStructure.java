/*
 * Builds and reads an ASN.1 private-key sequence of the integer 1, an octet string holding the
 * key, an optional explicit [0] parameters object and an optional explicit [1] public key. Two
 * constructors assemble that sequence, a third wraps one already parsed, and from converts other
 * objects. Accessors read the key from element 1 and find tagged elements by scanning the
 * sequence.
 */
package unnamed;

import java.math.BigInteger;

public final class EcPrivateKeyStructure extends Asn1Object {
    public final AsnSequence sequence;

    public EcPrivateKeyStructure(AsnSequence sequence) {
        this.sequence = sequence;
    }

    public EcPrivateKeyStructure(int size, BigInteger key, AsnBitString publicKey, AsnEncodable params) {
        AsnPrimitive primitive;
        // The key is written unsigned into (size + 7) / 8 bytes, so 256 bits give 32 bytes and 521
        // bits give 66.
        byte[] keyBytes = BigIntegerBytes.toUnsignedBytes((size + 7) / 8, key);
        AsnVector vector = new AsnVector(4);
        vector.add(AsnInteger.ONE);
        vector.add(new DefiniteOctetString(keyBytes));
        if (params != null) {
            vector.add(new DefiniteTaggedObject(true, 0, params));
        }
        if (publicKey != null) {
            vector.add(new DefiniteTaggedObject(true, 1, publicKey));
        }
        DefiniteSequence definiteSequence = new DefiniteSequence(vector);
        definiteSequence.encodedLength = -1;
        primitive = definiteSequence;
        this.sequence = (AsnSequence) primitive;
    }

    /**
     * Takes the key octets as given and never adds a [1] public key element.
     */
    public EcPrivateKeyStructure(AsnOctetString octetString, AsnPrimitive params) {
        AsnPrimitive primitive;
        AsnVector vector = new AsnVector(4);
        vector.add(AsnInteger.ONE);
        vector.add(octetString);
        if (params != null) {
            vector.add(new DefiniteTaggedObject(true, 0, params));
        }
        DefiniteSequence definiteSequence = new DefiniteSequence(vector);
        definiteSequence.encodedLength = -1;
        primitive = definiteSequence;
        this.sequence = (AsnSequence) primitive;
    }

    public static EcPrivateKeyStructure from(Object obj) {
        if (obj instanceof EcPrivateKeyStructure) {
            return (EcPrivateKeyStructure) obj;
        }
        // Any other non-null object is parsed through AsnSequence.from; null yields null.
        if (obj != null) {
            return new EcPrivateKeyStructure(AsnSequence.from(obj));
        }
        return null;
    }

    @Override
    public final AsnPrimitive toPrimitive() {
        return this.sequence;
    }

    public final BigInteger getPrivateKey() {
        // Signum 1 reads the octets as a non-negative magnitude even when the first byte has its
        // high bit set.
        return new BigInteger(1, ((AsnOctetString) this.sequence.elementAt(1)).octets);
    }

    public final AsnBitString getParameters() {
        // Looks up the element tagged [1], the slot the first constructor fills with the public
        // key, asking for base type 3.
        return (AsnBitString) findTaggedObject(1, 3);
    }

    // Returns the first element tagged with the given tag; a negative type means no base type is required.
    public final AsnPrimitive findTaggedObject(int tag, int type) {
        AsnSequence seq = this.sequence;
        int size = seq.size();
        for (int index = 0; index < size; index++) {
            AsnTaggedObject tagged = AsnTaggedObject.ofTag(seq.elementAt(index), tag);
            if (tagged != null) {
                if (type < 0) {
                    return tagged.base().toPrimitive();
                }
                return tagged.baseOfType(type);
            }
        }
        return null;
    }
}
