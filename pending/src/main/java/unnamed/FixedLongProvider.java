/*
 * Answers every resolveLong call with the long fixed at construction and ignores the index; the
 * descriptor only has to be non-null.
 */
package unnamed;

public final class FixedLongProvider extends PolyCodecBase {
    public final long value;

    public FixedLongProvider(long j, Poly poly, ProtoCodec codec, ElementDescriptor elementDescriptor) {
        super(codec, poly, elementDescriptor);
        this.value = j;
    }

    @Override
    public final long resolveLong(ElementDescriptor elementDescriptor, int i) {
        elementDescriptor.getClass();
        return this.value;
    }
}
