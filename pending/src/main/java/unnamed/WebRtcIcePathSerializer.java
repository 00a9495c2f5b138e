/*
 * Serializer for WebRtcIcePath and its six fields: kind, local and remote family, local and remote
 * protocol, and local turn transport. The static block builds one shared descriptor whose element
 * order fixes indexes 0 to 5. The element serializers come from the lazy WebRtcIcePath.serializers
 * array in that same order. serialize omits each field equal to its Unknown value unless the
 * writer asks for it. deserialize reads elements in whatever order the decoder yields them,
 * recording each seen index in a bitmask handed to the WebRtcIcePath constructor.
 */
package unnamed;

public final class WebRtcIcePathSerializer implements GeneratedSerializer {
    public static final WebRtcIcePathSerializer INSTANCE;
    /**
     * Built in the static block and returned by getDescriptor; serialize and deserialize both open
     * their structures with it.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        // Positions 0 to 5 of the lazy array must line up with the descriptor's element indexes,
        // since the returned array is read by index.
        LazyValue[] lazyValueArray = WebRtcIcePath.serializers;
        LazyValue kindLazy = lazyValueArray[0];
        LazyValue localFamilyLazy = lazyValueArray[1];
        LazyValue remoteFamilyLazy = lazyValueArray[2];
        LazyValue localProtocolLazy = lazyValueArray[3];
        LazyValue remoteProtocolLazy = lazyValueArray[4];
        LazyValue turnTransportLazy = lazyValueArray[5];

        ValueSerializer kindSerializer = (ValueSerializer) kindLazy.getValue();
        ValueSerializer localFamilySerializer = (ValueSerializer) localFamilyLazy.getValue();
        ValueSerializer remoteFamilySerializer = (ValueSerializer) remoteFamilyLazy.getValue();
        ValueSerializer localProtocolSerializer = (ValueSerializer) localProtocolLazy.getValue();
        ValueSerializer remoteProtocolSerializer = (ValueSerializer) remoteProtocolLazy.getValue();
        ValueSerializer turnTransportSerializer = (ValueSerializer) turnTransportLazy.getValue();
        return new ValueSerializer[]{kindSerializer, localFamilySerializer, remoteFamilySerializer, localProtocolSerializer, remoteProtocolSerializer, turnTransportSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebRtcIcePath icePath = (WebRtcIcePath) obj;

        SerialDescriptor serialDescriptor = descriptor;
        // All writes go through this structure writer, which is closed with endStructure after the
        // last field.
        ValueWriter writer = encoder.beginStructure(serialDescriptor);

        LazyValue[] lazyValueArray = WebRtcIcePath.serializers;
        LazyValue kindLazy = lazyValueArray[0];
        LazyValue localFamilyLazy = lazyValueArray[1];
        LazyValue remoteFamilyLazy = lazyValueArray[2];
        LazyValue localProtocolLazy = lazyValueArray[3];
        LazyValue remoteProtocolLazy = lazyValueArray[4];
        LazyValue turnTransportLazy = lazyValueArray[5];

        IcePathKind kind = icePath.kind;
        // A field equal to Unknown is written only when shouldEncode returns true for this
        // descriptor. An all-Unknown path with shouldEncode false therefore produces an empty
        // structure.
        if (writer.shouldEncode(serialDescriptor) || kind != IcePathKind.Unknown) {
            writer.encodeValue(serialDescriptor, 0, (ValueSerializer) kindLazy.getValue(), kind);
        }

        IpVersion localFamily = icePath.localFamily;
        if (writer.shouldEncode(serialDescriptor) || localFamily != IpVersion.Unknown) {
            writer.encodeValue(serialDescriptor, 1, (ValueSerializer) localFamilyLazy.getValue(), localFamily);
        }

        IpVersion remoteFamily = icePath.remoteFamily;
        if (writer.shouldEncode(serialDescriptor) || remoteFamily != IpVersion.Unknown) {
            writer.encodeValue(serialDescriptor, 2, (ValueSerializer) remoteFamilyLazy.getValue(), remoteFamily);
        }

        IceProtocol localProtocol = icePath.localProtocol;
        if (writer.shouldEncode(serialDescriptor) || localProtocol != IceProtocol.Unknown) {
            writer.encodeValue(serialDescriptor, 3, (ValueSerializer) localProtocolLazy.getValue(), localProtocol);
        }

        IceProtocol remoteProtocol = icePath.remoteProtocol;
        if (writer.shouldEncode(serialDescriptor) || remoteProtocol != IceProtocol.Unknown) {
            writer.encodeValue(serialDescriptor, 4, (ValueSerializer) remoteProtocolLazy.getValue(), remoteProtocol);
        }

        // This field is serialized under the element name localTurnTransport at index 5.
        TurnTransport turnTransport = icePath.localTurnTransport;
        if (writer.shouldEncode(serialDescriptor) || turnTransport != TurnTransport.Unknown) {
            writer.encodeValue(serialDescriptor, 5, (ValueSerializer) turnTransportLazy.getValue(), turnTransport);
        }

        writer.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit n is set once element n is read. Input holding only kind and remoteProtocol ends
        // with mask 0x01 | 0x10 = 0x11.
        int mask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        RowReader reader = decoder.beginStructure(serialDescriptor);
        boolean loop = true;
        IcePathKind kind = null;
        IpVersion localFamily = null;
        IpVersion remoteFamily = null;
        IceProtocol localProtocol = null;
        IceProtocol remoteProtocol = null;
        TurnTransport turnTransport = null;

        while (loop) {
            // Yields the next element index to read, or -1 when the structure is done, which ends
            // the loop.
            int index = reader.readSize(serialDescriptor);
            LazyValue[] lazyValueArray = WebRtcIcePath.serializers;
            LazyValue kindLazy = lazyValueArray[0];
            LazyValue localFamilyLazy = lazyValueArray[1];
            LazyValue remoteFamilyLazy = lazyValueArray[2];
            LazyValue localProtocolLazy = lazyValueArray[3];
            LazyValue remoteProtocolLazy = lazyValueArray[4];
            LazyValue turnTransportLazy = lazyValueArray[5];

            switch (index) {
                case -1:
                    loop = false;
                    continue;
                case 0:
                    kind = (IcePathKind) reader.readValue(serialDescriptor, 0, (ValueSerializer) kindLazy.getValue(), kind);
                    mask |= 0x01;
                    continue;
                case 1:
                    localFamily = (IpVersion) reader.readValue(serialDescriptor, 1, (ValueSerializer) localFamilyLazy.getValue(), localFamily);
                    mask |= 0x02;
                    continue;
                case 2:
                    remoteFamily = (IpVersion) reader.readValue(serialDescriptor, 2, (ValueSerializer) remoteFamilyLazy.getValue(), remoteFamily);
                    mask |= 0x04;
                    continue;
                case 3:
                    localProtocol = (IceProtocol) reader.readValue(serialDescriptor, 3, (ValueSerializer) localProtocolLazy.getValue(), localProtocol);
                    mask |= 0x08;
                    continue;
                case 4:
                    remoteProtocol = (IceProtocol) reader.readValue(serialDescriptor, 4, (ValueSerializer) remoteProtocolLazy.getValue(), remoteProtocol);
                    mask |= 0x10;
                    continue;
                case 5:
                    turnTransport = (TurnTransport) reader.readValue(serialDescriptor, 5, (ValueSerializer) turnTransportLazy.getValue(), turnTransport);
                    mask |= 0x20;
                    continue;
                default:
                    // An index outside 0 to 5 is reported through throwUnknownIndex; the null
                    // return is reached only if that call returns.
                    ArgumentChecks.throwUnknownIndex(index);
                    return null;
            }
        }

        reader.skip(serialDescriptor);
        // Fields never read stay null here; the mask passed alongside tells which ones were read.
        return new WebRtcIcePath(mask, kind, localFamily, remoteFamily, localProtocol, remoteProtocol, turnTransport);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        WebRtcIcePathSerializer serializer = new WebRtcIcePathSerializer();
        INSTANCE = serializer;
        // Serial name plus six elements; true marks each element optional, which fits serialize
        // leaving out Unknown values.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.webrtc.models.WebRtcIcePath", serializer, 6);
        pluginSerialDescriptor.addElement("kind", true);
        pluginSerialDescriptor.addElement("localFamily", true);
        pluginSerialDescriptor.addElement("remoteFamily", true);
        pluginSerialDescriptor.addElement("localProtocol", true);
        pluginSerialDescriptor.addElement("remoteProtocol", true);
        pluginSerialDescriptor.addElement("localTurnTransport", true);
        descriptor = pluginSerialDescriptor;
    }
}
