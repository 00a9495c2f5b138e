/*
 * Converts HttpTransferStatus to and from the kotlinx.serialization format through a nine-element
 * descriptor in which every element is optional. Decoding accepts elements in any order, stores
 * each into its own local and sets the matching bit of a presence mask, which is passed to the
 * constructor along with the values. Encoding reads all nine fields first, then writes each one in
 * index order only when it differs from its default or the encoder asks for defaults, so the usual
 * output leaves out unchanged settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpTransferStatusSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block and shared by every encode and decode call.
     */
    private static final SerialDescriptor descriptor;
    public static final HttpTransferStatusSerializer INSTANCE = new HttpTransferStatusSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.operation.HttpTransferStatus", INSTANCE, 9);
        // true marks the element optional, so input may omit it; indices run from 0 to 8 in this
        // addElement order.
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(1, 10));
        pluginGeneratedSerialDescriptor.addElement("recommendedChunkBytes", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(2, 10));
        pluginGeneratedSerialDescriptor.addElement("recommendedParallelRequests", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(3, 10));
        pluginGeneratedSerialDescriptor.addElement("maxChunkBytes", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(4, 10));
        pluginGeneratedSerialDescriptor.addElement("maxParallelRequests", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(5, 10));
        pluginGeneratedSerialDescriptor.addElement("activeRequests", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(6, 10));
        pluginGeneratedSerialDescriptor.addElement("busy", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(7, 10));
        pluginGeneratedSerialDescriptor.addElement("retryAfterMillis", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(8, 10));
        pluginGeneratedSerialDescriptor.addElement("sampledAtMillis", true);
        pluginGeneratedSerialDescriptor.addTag(new VersionTag(9, 10));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The same CompositeDecoder serves the whole loop and is closed by endStructure
        // afterwards.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Presence mask: bit 1 << index is set for each decoded element; for example, busy and
        // retryAfterMillis alone give 64 + 128 = 192.
        int mask = 0;
        // Locals for omitted elements stay 0 or false; the mask is what tells them apart from
        // decoded zeros.
        int version = 0;
        int recommendedChunkBytes = 0;
        int recommendedParallelRequests = 0;
        int maxChunkBytes = 0;
        int maxParallelRequests = 0;
        int activeRequests = 0;
        boolean busy = false;
        long retryAfterMillis = 0L;
        long sampledAtMillis = 0L;
        boolean z2 = true;
        while (z2) {
            // Elements may arrive in any order or repeat; a repeated element overwrites the
            // earlier value.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    version = beginStructure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    recommendedChunkBytes = beginStructure.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    recommendedParallelRequests = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    maxChunkBytes = beginStructure.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    maxParallelRequests = beginStructure.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    activeRequests = beginStructure.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    busy = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    retryAfterMillis = beginStructure.decodeLongElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    sampledAtMillis = beginStructure.decodeLongElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                // An index outside 0 to 8 is reported through throwUnknownIndex, and null is
                // returned if that call comes back.
                default:
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the -1 end marker and before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new HttpTransferStatus(mask, version, recommendedChunkBytes, recommendedParallelRequests, maxChunkBytes, maxParallelRequests, activeRequests, busy, retryAfterMillis, sampledAtMillis);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order: six Int, one Boolean, two Long.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HttpTransferStatus status = (HttpTransferStatus) value;
        // A null value fails this check before anything is written.
        Intrinsics.checkNotNullParameter(status, "value");
        // All fields are read before beginStructure, and the writes that follow use these copies.
        long sampledAtMillis = status.sampledAtMillis;
        long retryAfterMillis = status.retryAfterMillis;
        boolean busy = status.busy;
        int activeRequests = status.activeRequests;
        int maxParallelRequests = status.maxParallelRequests;
        int maxChunkBytes = status.maxChunkBytes;
        int recommendedParallelRequests = status.recommendedParallelRequests;
        int recommendedChunkBytes = status.recommendedChunkBytes;
        int version = status.version;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each element is skipped when it still holds its default value, unless defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || version != 1) {
            beginStructure.encodeIntElement(0, version, serialDescriptor);
        }
        // The default for recommendedChunkBytes and maxChunkBytes is 8388608, and for the two
        // parallel-request counts it is 64. For example, a status with recommendedChunkBytes
        // 4194304 and everything else at its default writes only element 1.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || recommendedChunkBytes != 8388608) {
            beginStructure.encodeIntElement(1, recommendedChunkBytes, serialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || recommendedParallelRequests != 64) {
            beginStructure.encodeIntElement(2, recommendedParallelRequests, serialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || maxChunkBytes != 8388608) {
            beginStructure.encodeIntElement(3, maxChunkBytes, serialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || maxParallelRequests != 64) {
            beginStructure.encodeIntElement(4, maxParallelRequests, serialDescriptor);
        }
        // activeRequests, retryAfterMillis and sampledAtMillis default to 0, so any non-zero value
        // is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || activeRequests != 0) {
            beginStructure.encodeIntElement(5, activeRequests, serialDescriptor);
        }
        // busy defaults to false, so it is written only when true or when defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || busy) {
            beginStructure.encodeBooleanElement(serialDescriptor, 6, busy);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || retryAfterMillis != 0L) {
            beginStructure.encodeLongElement(serialDescriptor, 7, retryAfterMillis);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || sampledAtMillis != 0L) {
            beginStructure.encodeLongElement(serialDescriptor, 8, sampledAtMillis);
        }
        // A status equal to every default produces a structure with no elements unless defaults
        // are encoded.
        beginStructure.endStructure(serialDescriptor);
    }
}
