/*
 * Pairs an algorithm entry with a parameter entry. It encodes them as a two-element sequence and
 * rebuilds an instance from such a sequence through getInstance.
 */
package unnamed;

import java.util.Enumeration;

/**
 * An algorithm entry paired with its parameters.
 */
public final class HashAlgorithmInfo
        extends Asn1Object
        implements AlgorithmIdentifiers {
    public AlgorithmEntry algorithm;
    public ParameterEntry parameters;

    public HashAlgorithmInfo() {
    }

    public HashAlgorithmInfo(AlgorithmEntry algorithm, ParameterEntry parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Returns a sequence holding the algorithm and the parameters.
     */
    @Override
    public PrimitiveValue toASN1Primitive() {
        return new EncodedSequence(algorithm, parameters);
    }

    /**
     * Returns an existing instance unchanged and returns null for null. Any other object is read
     * as a sequence: its first element wraps the algorithm sequence and its second holds the
     * parameters.
     */
    public static HashAlgorithmInfo getInstance(Object obj) {
        if (obj instanceof HashAlgorithmInfo) {
            return (HashAlgorithmInfo) obj;
        }
        ParameterEntry params = null;
        if (obj != null) {
            SequenceObject row = SequenceObject.of(obj);

            HashAlgorithmInfo ai = new HashAlgorithmInfo();
            Enumeration e = row.elements();

            // the first element wraps the algorithm sequence
            SequenceObject algIdent = SequenceObject.of(((EncodableValue) e.nextElement()).toASN1Primitive());

            // Check the token and load up the appropriate one.
            EncodableValue first = algIdent.get(0);
            // When the algorithm sequence starts with this identifier, its second element is read
            // as an EcKeyStructure. Otherwise the whole algorithm sequence is parsed into a
            // generic AlgorithmEntry.
            ObjectId id = AlgorithmIdentifiers.parameterizedAlgorithm;
            if (first.equals(id)) {
                EcKeyStructure ecImpParams = EcKeyStructure.getInstance(algIdent.get(1));
                ai.algorithm = new AlgorithmEntry(id, ecImpParams);
            } else {
                SequenceObject sequence = SequenceObject.of(algIdent);
                AlgorithmEntry entry = new AlgorithmEntry();
                entry.content = SequenceParser.parse(sequence);
                ai.algorithm = entry;
            }

            // By the Enumeration contract, nextElement throws NoSuchElementException when the
            // outer sequence has only one element.
            Object obj2 = e.nextElement();
            // An element that is already a ParameterEntry is kept as is, any other non-null
            // element is parsed, and a null element leaves parameters null.
            if (obj2 instanceof ParameterEntry) {
                params = (ParameterEntry) obj2;
            } else if (obj2 != null) {
                SequenceObject sequence = SequenceObject.of(obj2);
                params = new ParameterEntry();
                params.content = SequenceParser.parse(sequence);
            }
            ai.parameters = params;
            return ai;
        }
        return null;
    }
}
