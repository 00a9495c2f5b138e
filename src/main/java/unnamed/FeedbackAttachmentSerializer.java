/*
 * Converts FeedbackAttachmentDto to and from a kotlinx.serialization format as a structure of five
 * optional elements: uuid, originalName, contentType, size and createdAt. The static block builds
 * one shared instance and the descriptor that both directions use, so element indices 0 to 4 must
 * match across the descriptor, serialize, deserialize and childSerializers. Writing leaves out
 * values equal to their defaults; reading accepts elements in any order and records which ones
 * arrived in a bitmask.
 */
package unnamed;

public final class FeedbackAttachmentSerializer implements KSerializer2 {
    public static final FeedbackAttachmentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FeedbackAttachmentSerializer serializer = new FeedbackAttachmentSerializer();
        INSTANCE = serializer;
        // The descriptor is given the serializer instance, so INSTANCE is created first; the count
        // 5 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.pro.data.remote.dto.FeedbackAttachmentDto", serializer, 5);
        // true marks each element as optional, so input may leave any of them out.
        serialDescriptor.addElement("uuid", true);
        serialDescriptor.addElement("originalName", true);
        serialDescriptor.addElement("contentType", true);
        serialDescriptor.addElement("size", true);
        serialDescriptor.addElement("createdAt", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeedbackAttachmentDto dto = (FeedbackAttachmentDto) value;

        String createdAt = dto.createdAt;
        long size = dto.size;
        String contentType = dto.contentType;
        String originalName = dto.originalName;
        String uuid = dto.uuid;
        SerialDescriptor descriptor = FeedbackAttachmentSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Fields holding their default value are skipped unless defaults are requested
        if (output.shouldEncodeElementDefault(descriptor) || !ColorUtils.nullSafeEquals(uuid, "")) {
            output.encodeStringElement(descriptor, 0, uuid);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !ColorUtils.nullSafeEquals(originalName, "")) {
            output.encodeStringElement(descriptor, 1, originalName);
        }
        // Unlike the other strings, contentType's default is application/octet-stream, so an empty
        // contentType is written rather than skipped.
        if (output.shouldEncodeElementDefault(descriptor) || !ColorUtils.nullSafeEquals(contentType, "application/octet-stream")) {
            output.encodeStringElement(descriptor, 2, contentType);
        }
        // A size of 0 is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor) || size != 0L) {
            output.encodeLongElement(descriptor, 3, size);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !ColorUtils.nullSafeEquals(createdAt, "")) {
            output.encodeStringElement(descriptor, 4, createdAt);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the element indices, so slot 3 holds the long serializer for size.
        KSerializer[] serializers = new KSerializer[5];

        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = LongSerializer.INSTANCE;
        serializers[4] = stringSerializer;

        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = FeedbackAttachmentSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.getClass();

        // mask gets bit 1 << index for each element read, and flag stays 1 until
        // decodeElementIndex returns -1, meaning no elements remain. Input with only uuid and size
        // gives mask 1 | 8 = 9.
        int mask = 0, flag = 1;
        String uuid = null;
        String originalName = null;
        String contentType = null;
        String createdAt = null;
        // Elements absent from the input stay null or 0 here.
        long size = 0L;
        while (flag != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    createdAt = input.decodeStringElement(descriptor, 4);
                                    mask |= 0x10;
                                    continue;
                                }
                                // An index outside 0 to 4 throws through Nulls.throwUnknownIndex.
                                Nulls.throwUnknownIndex(index);
                                return null;
                            }
                            size = input.decodeLongElement(descriptor, 3);
                            mask |= 8;
                            continue;
                        }
                        contentType = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    }
                    originalName = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                uuid = input.decodeStringElement(descriptor, 0);
                mask |= 1;
                continue;
            }
            flag = 0;
        }

        input.endStructure(descriptor);
        // The mask goes to the constructor along with the values, including nulls for absent
        // strings.
        return new FeedbackAttachmentDto(mask, uuid, originalName, contentType, size, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
