/*
 * Converts DeviceSessionControlRequest to and from the kotlinx.serialization format through a
 * fixed three-element descriptor: requestId, method and an optional payload. Decoding reads
 * elements in whatever order the decoder yields them and records in a bit mask which ones arrived;
 * encoding writes them in index order. The shared INSTANCE is also the serializer that owns the
 * descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSessionControlRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final DeviceSessionControlRequestSerializer INSTANCE = new DeviceSessionControlRequestSerializer();

    static {
        // Element indices follow the addElement order: 0 is requestId, 1 is method and 2 is
        // payload; the boolean marks only payload as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.session.DeviceSessionControlRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("requestId", false);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(1, 4));
        pluginGeneratedSerialDescriptor.addElement("method", false);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(2, 4));
        pluginGeneratedSerialDescriptor.addElement("payload", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(3, 4));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Locals start at 0 or null and keep those values for any element the input omits.
        int i3 = 0;
        String str2 = null;
        byte[] bArr2 = null;
        boolean z = true;
        int i4 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Index -1 signals that the decoder has no more elements, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i4 |= 2;
                } else if (decodeElementIndex != 2) {
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    // bArr2 is passed as the previous-value argument; on a first occurrence it is
                    // null.
                    bArr2 = (byte[]) beginStructure.decodeSerializableElement(serialDescriptor, 2, ByteArraySerializer.INSTANCE, bArr2);
                    i4 |= 4;
                }
            } else {
                i3 = beginStructure.decodeIntElement(serialDescriptor, 0);
                // Bits are 1 << index: requestId and method alone give mask 3, and all three give
                // 7.
                i4 |= 1;
            }
        }
        // endStructure runs after the loop so the decoder can finish the structure before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        return new DeviceSessionControlRequest(i4, i3, str2, bArr2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceSessionControlRequest request = (DeviceSessionControlRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        int requestId = request.requestId;
        byte[] payload = request.payload;
        // Both required elements are always written, in descriptor order.
        beginStructure.encodeIntElement(0, requestId, serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 1, request.method);
        // The payload is only written when defaults are encoded or it is not the default empty array.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(payload, new byte[0])) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, ByteArraySerializer.INSTANCE, payload);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: Int for 0, String for 1, ByteArray for 2.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
    }
}
