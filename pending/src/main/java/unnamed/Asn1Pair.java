/*
 * Parses and rebuilds a pair of an ObjectId and a parameter object that is stored as a two-element
 * sequence whose second element is tagged.
 */
package unnamed;

public final class Asn1Pair extends Asn1Object {

    public ObjectId oid;
    public Asn1Object params;

    /**
     * An existing Asn1Pair comes back as is, and null gives null. Any other object is read as a
     * sequence that needs elements 0 and 1.
     */
    public static Asn1Pair getInstance(Asn1Object asn1Object) {
        if (asn1Object instanceof Asn1Pair) {
            return (Asn1Pair) asn1Object;
        }
        if (asn1Object != null) {
            Asn1Sequence sequence = Asn1Sequence.getInstance(asn1Object);
            Asn1Pair pair = new Asn1Pair();
            pair.oid = ObjectId.getInstance(sequence.get(0));
            pair.params = TaggedValue.getInstance(sequence.get(1)).getObject();
            return pair;
        }
        return null;
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        // Puts params back under tag number 0, which is the element getInstance reads from
        // position 1.
        DerSequence sequence = new DerSequence(oid, new DerTaggedObject(true, 0, params), 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
