/*
 * Converts HttpWebRtcDiscoverResponse to and from a structured encoding with three nullable
 * elements: host (index 0), code (1) and message (2). serialize writes only non-null elements
 * unless the encoder asks for defaults. deserialize reads elements in whatever order the decoder
 * yields them, records which arrived in a bit mask and passes that mask to the response
 * constructor. The descriptor built in the static block defines the names, indices and optional
 * flags that both directions rely on.
 */
package unnamed;

public final class HttpWebRtcDiscoverResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, so the block passes a non-null
     * serializer to the descriptor. Moving this field below the block would pass null.
     */
    public static final HttpWebRtcDiscoverResponseSerializer INSTANCE = new HttpWebRtcDiscoverResponseSerializer();
    private static final SerialDescriptor descriptor;

    public HttpWebRtcDiscoverResponseSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HttpWebRtcDiscoverResponse value2 = (HttpWebRtcDiscoverResponse) value;
        value2.getClass();
        String message = value2.message;
        String code = value2.code;
        PeerInfo peerInfo = value2.host;
        SerialDescriptor serialDesc = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        // Null is the default for each element, so a null value is skipped unless
        // shouldEncodeElementDefault says defaults must be written.
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || peerInfo != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, PeerInfoSerializer.INSTANCE, peerInfo);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || code != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, code);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || message != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, message);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // Order must match the descriptor indices: position 0 serializes host, and positions 1 and
        // 2 the two strings.
        return new ValueSerializer[]{CollectionsKt2.nullable(PeerInfoSerializer.INSTANCE), CollectionsKt2.nullable(StringSerializer.INSTANCE), CollectionsKt2.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDesc = descriptor;
        RowReader beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        String code = null;
        String message = null;
        PeerInfo peerInfo = null;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // Yields the next element index, or -1 when the structure ends.
            int index = beginStructure.readSize(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                peerInfo = (PeerInfo) beginStructure.readNullableSerializableElement(serialDesc, 0, PeerInfoSerializer.INSTANCE, peerInfo);
                // Mask bits are host 1, code 2 and message 4. A body with only code and message
                // gives 6.
                seenMask |= 1;
            } else if (index == 1) {
                code = (String) beginStructure.readNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, code);
                seenMask |= 2;
            } else if (index == 2) {
                message = (String) beginStructure.readNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, message);
                seenMask |= 4;
            } else {
                // An index outside 0 to 2 is reported, and decoding yields null.
                ArgumentChecks.failUnknownIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new HttpWebRtcDiscoverResponse(seenMask, peerInfo, code, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.webrtc.signaling.HttpWebRtcDiscoverResponse", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("host", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
