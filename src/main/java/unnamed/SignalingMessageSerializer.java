package unnamed;

import java.util.List;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for SignalingMessage: type (0) is required; roomId, from, to, sdp, candidate, peers,
 * ts, code, connectionAttemptId, bootstrapAuthorization, shareNonce, tlsFingerprintSha256 and
 * errorMessage (1 to 13) are optional and left out while null. Element i sets bit 1 << i of the
 * mask handed to the message.
 */
public final class SignalingMessageSerializer implements GeneratedSerializer {
    public static final SignalingMessageSerializer INSTANCE = new SignalingMessageSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.webrtc.signaling.SignalingMessage", INSTANCE, 14);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("roomId", true);
        serialDescriptor.addElement("from", true);
        serialDescriptor.addElement("to", true);
        serialDescriptor.addElement("sdp", true);
        serialDescriptor.addElement("candidate", true);
        serialDescriptor.addElement("peers", true);
        serialDescriptor.addElement("ts", true);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("connectionAttemptId", true);
        serialDescriptor.addElement("bootstrapAuthorization", true);
        serialDescriptor.addElement("shareNonce", true);
        serialDescriptor.addElement("tlsFingerprintSha256", true);
        serialDescriptor.addElement("errorMessage", true);
        descriptor = serialDescriptor;
    }

    private static kotlinx.serialization.KSerializer string() {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }

    private static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    private static kotlinx.serialization.KSerializer peers() {
        return nullable((kotlinx.serialization.KSerializer) SignalingMessage.childSerializers[6].getValue());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        SerialBuiltinAdapter string = new SerialBuiltinAdapter(string());
        return new ValueSerializer[]{
            new SerialBuiltinAdapter(kotlinx.serialization.internal.StringSerializer.INSTANCE),
            string,
            new SerialBuiltinAdapter(nullable(PeerInfoSerializer.INSTANCE)),
            new SerialBuiltinAdapter(nullable(PeerInfoSerializer.INSTANCE)),
            string,
            new SerialBuiltinAdapter(nullable(IceCredentialSerializer.INSTANCE)),
            new SerialBuiltinAdapter(peers()),
            new SerialBuiltinAdapter(nullable(kotlinx.serialization.internal.LongSerializer.INSTANCE)),
            string,
            string,
            new SerialBuiltinAdapter(nullable(SessionOptionsSerializer.INSTANCE)),
            string,
            string,
            string};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        SignalingMessage message = (SignalingMessage) value;
        kotlinx.serialization.KSerializer string = string();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, message.type);
        if (output.shouldEncodeElementDefault(descriptor, 1) || message.roomId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, string, message.roomId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || message.from != null) {
            output.encodeNullableSerializableElement(descriptor, 2, PeerInfoSerializer.INSTANCE, message.from);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || message.to != null) {
            output.encodeNullableSerializableElement(descriptor, 3, PeerInfoSerializer.INSTANCE, message.to);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || message.sdp != null) {
            output.encodeNullableSerializableElement(descriptor, 4, string, message.sdp);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || message.candidate != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IceCredentialSerializer.INSTANCE, message.candidate);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || message.peers != null) {
            output.encodeNullableSerializableElement(descriptor, 6, (kotlinx.serialization.KSerializer) SignalingMessage.childSerializers[6].getValue(), message.peers);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || message.ts != null) {
            output.encodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.LongSerializer.INSTANCE, message.ts);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || message.code != null) {
            output.encodeNullableSerializableElement(descriptor, 8, string, message.code);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || message.connectionAttemptId != null) {
            output.encodeNullableSerializableElement(descriptor, 9, string, message.connectionAttemptId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || message.bootstrapAuthorization != null) {
            output.encodeNullableSerializableElement(descriptor, 10, SessionOptionsSerializer.INSTANCE, message.bootstrapAuthorization);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || message.shareNonce != null) {
            output.encodeNullableSerializableElement(descriptor, 11, string, message.shareNonce);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || message.tlsFingerprintSha256 != null) {
            output.encodeNullableSerializableElement(descriptor, 12, string, message.tlsFingerprintSha256);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || message.errorMessage != null) {
            output.encodeNullableSerializableElement(descriptor, 13, string, message.errorMessage);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer string = string();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String type = null;
        String roomId = null;
        PeerInfo from = null;
        PeerInfo to = null;
        String sdp = null;
        IceCredential candidate = null;
        List peers = null;
        Long ts = null;
        String code = null;
        String connectionAttemptId = null;
        SessionOptions bootstrapAuthorization = null;
        String shareNonce = null;
        String tlsFingerprintSha256 = null;
        String errorMessage = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    type = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    roomId = input.decodeNullableSerializableElement(descriptor, 1, string, roomId);
                    break;
                case 2:
                    from = input.decodeNullableSerializableElement(descriptor, 2, PeerInfoSerializer.INSTANCE, from);
                    break;
                case 3:
                    to = input.decodeNullableSerializableElement(descriptor, 3, PeerInfoSerializer.INSTANCE, to);
                    break;
                case 4:
                    sdp = input.decodeNullableSerializableElement(descriptor, 4, string, sdp);
                    break;
                case 5:
                    candidate = input.decodeNullableSerializableElement(descriptor, 5, IceCredentialSerializer.INSTANCE, candidate);
                    break;
                case 6:
                    peers = input.decodeNullableSerializableElement(descriptor, 6, (kotlinx.serialization.KSerializer) SignalingMessage.childSerializers[6].getValue(), peers);
                    break;
                case 7:
                    ts = input.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.LongSerializer.INSTANCE, ts);
                    break;
                case 8:
                    code = input.decodeNullableSerializableElement(descriptor, 8, string, code);
                    break;
                case 9:
                    connectionAttemptId = input.decodeNullableSerializableElement(descriptor, 9, string, connectionAttemptId);
                    break;
                case 10:
                    bootstrapAuthorization = input.decodeNullableSerializableElement(descriptor, 10, SessionOptionsSerializer.INSTANCE, bootstrapAuthorization);
                    break;
                case 11:
                    shareNonce = input.decodeNullableSerializableElement(descriptor, 11, string, shareNonce);
                    break;
                case 12:
                    tlsFingerprintSha256 = input.decodeNullableSerializableElement(descriptor, 12, string, tlsFingerprintSha256);
                    break;
                case 13:
                    errorMessage = input.decodeNullableSerializableElement(descriptor, 13, string, errorMessage);
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new SignalingMessage(seen, type, roomId, from, to, sdp, candidate, peers, ts, code, connectionAttemptId, bootstrapAuthorization, shareNonce, tlsFingerprintSha256, errorMessage);
    }
}
