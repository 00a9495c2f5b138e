/*
 * Encodes a set with an explicit length, computed once and cached in cachedLength, where -1 means
 * not yet computed. encode writes the identifier, the length and then every element in array
 * order. encodedLength derives its size from the same cached length through computeLength.
 */
package unnamed;

public final class DefiniteLengthSet extends BaseSet {
    public int cachedLength;

    public DefiniteLengthSet(Encodable[] elements) {
        super(false, elements);
        this.cachedLength = -1;
    }

    @Override
    public final void encode(TaggedHolder out, boolean withTag) {
        out.writeIdentifier(49, withTag);
        DerOutput derOut = out.derStream();
        Encodable[] elements = this.elements;
        int count = elements.length;
        int cachedLength = this.cachedLength;
        int i = 0;
        // Small sets compute their length while converting the elements once
        if (cachedLength < 0 && count <= 16) {
            // Example: three elements of 5, 7 and 3 encoded bytes give a length of 15, which is
            // cached, and the converted elements are written without a second conversion. Sets of
            // more than 16 elements, or sets already cached, use computeLength and convert each
            // element again while writing.
            PrimitiveObject[] rawElements = new PrimitiveObject[count];
            int totalSize = 0;
            for (int j = 0; j < count; j++) {
                PrimitiveObject raw = elements[j].toPrimitive().toDer();
                rawElements[j] = raw;
                totalSize += raw.encodedLength(true);
            }
            this.cachedLength = totalSize;
            out.writeLength(totalSize);
            for (; i < count; i++) {
                derOut.writePrimitive(rawElements[i]);
            }
        } else {
            out.writeLength(this.computeLength());
            for (; i < count; i++) {
                derOut.writePrimitive(elements[i].toPrimitive());
            }
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return TaggedHolder.taggedVarintSize(this.computeLength(), withTag);
    }

    @Override
    public final PrimitiveObject toDer() {
        return this;
    }

    public final int computeLength() {
        int cachedLength = this.cachedLength;
        // Every constructor starts at -1, so the first call sums each element's encoded length and
        // later calls return the stored total.
        if (cachedLength < 0) {
            Encodable[] elements = this.elements;
            int total = 0;
            for (Encodable element : elements) {
                total += element.toPrimitive().toDer().encodedLength(true);
            }
            this.cachedLength = total;
            return total;
        }
        return cachedLength;
    }

    public DefiniteLengthSet() {
        this.cachedLength = -1;
    }

    public DefiniteLengthSet(EncodableVector vector, boolean sort) {
        super(vector, sort);
        this.cachedLength = -1;
    }

    public DefiniteLengthSet(Encodable[] elements, Encodable[] sortedElements) {
        super(elements, sortedElements);
        this.cachedLength = -1;
    }
}
