/*
 * Serializable request holding a list of uuids, with value equality and a lazily built serializer
 * table.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class FeedbackDeleteRequest {
    public static final FeedbackDeleteRequestCompanion Companion = new FeedbackDeleteRequestCompanion();
    public static final LazyValue[] serializers;
    public final List uuids;

    public FeedbackDeleteRequest(List uuids) {
        this.uuids = uuids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackDeleteRequest)) {
            return false;
        }
        FeedbackDeleteRequest that = (FeedbackDeleteRequest) other;
        return ColorUtils.areEqual(this.uuids, that.uuids);
    }

    @Override
    public final int hashCode() {
        return this.uuids.hashCode();
    }

    @Override
    public final String toString() {
        String prefix = "FeedbackDeleteRequest(uuids=";
        List values = this.uuids;
        String sum = Hashing.surround(prefix, ")", values);
        return sum;
    }

    /**
     * Deserialization constructor: bit 0 of seen records that uuids was present. For example, seen
     * 1 is accepted and seen 0 goes to throwMissingField. The trailing throw null guarantees the
     * constructor cannot complete on that path.
     */
    public FeedbackDeleteRequest(int seen, List uuids) {
        if ((seen & 1) != 1) {
            SerialUtils.throwMissingField(seen, 1, FeedbackDeleteRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuids = uuids;
    }

    static {
        // Slot 0 holds the serializer for uuids. LazyFactory creates it on first access, in
        // PUBLICATION mode.
        LazyValue[] lazyValues = new LazyValue[1];
        SerializerProvider10 provider = new SerializerProvider10(5);
        lazyValues[0] = LazyFactory.create(InitializationMode.PUBLICATION, provider);
        serializers = lazyValues;
    }
}
