/*
 * Serializable signalling message with one required text type and thirteen optional fields, among
 * them room, peers, SDP, ICE candidate, timestamp and TLS fingerprint. A deserialization
 * constructor rebuilds a message from a presence bitmask and nulls every field whose bit is clear.
 * A second constructor builds messages from a mask of fields to drop; it always leaves peers null
 * and sets code to "ice-restart" unless that field is dropped. Equality, hashing and the text form
 * cover all fourteen fields in constructor order.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.List;

@Serializable2
public final class SignalingMessage {
    public static final SignalingMessageCompanion Companion = new SignalingMessageCompanion();
    /**
     * One entry per serialized field in constructor order; only index 6, the peers list, needs an
     * element serializer, built lazily, and the other thirteen slots are null.
     */
    public static final LazyValue[] childSerializers;
    public final SessionOptions bootstrapAuthorization;
    public final IceCredential candidate;
    public final String code;
    public final String connectionAttemptId;
    public final String errorMessage;
    /**
     * from and to are both optional PeerInfo values, tied to bits 4 and 8 of the presence mask.
     */
    public final PeerInfo from;
    public final List peers;
    public final String roomId;
    public final String sdp;
    public final String shareNonce;
    public final String tlsFingerprintSha256;
    public final PeerInfo to;
    /**
     * ts is a boxed Long, so an absent timestamp stays null rather than 0.
     */
    public final Long ts;
    public final String type;

    static {
        SessionOptions.Companion sessionOptionsCompanion = SessionOptions.Companion;
        // PUBLICATION mode may run the initializer on several threads at once, but every reader
        // ends up with the same published value.
        childSerializers = new LazyValue[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(28)), null, null, null, null, null, null, null};
    }

    /**
     * Deserialization path: seen has bit k set when the k-th field was present in the input,
     * counting type as bit 0. For seen = 19 (bits 0, 1 and 4) only type, roomId and sdp are kept,
     * and every other field is set to null even if an argument was passed for it.
     */
    public SignalingMessage(int seen, String type, String roomId, PeerInfo from, PeerInfo to, String sdp, IceCredential candidate, List peers, Long ts, String code, String connectionAttemptId, SessionOptions bootstrapAuthorization, String shareNonce, String tlsFingerprintSha256, String errorMessage) {
        // type is the only required field; without bit 0 the missing-field exception is raised,
        // reported against the serializer's descriptor.
        if (1 != (seen & 1)) {
            SerialUtils.throwMissingFieldException(seen, 1, SignalingMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Each later field follows the same pattern, with bit values 2, 4, 8 and so on up to 8192
        // for the fourteenth field.
        if ((seen & 2) == 0) {
            this.roomId = null;
        } else {
            this.roomId = roomId;
        }
        if ((seen & 4) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        if ((seen & 8) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
        if ((seen & 16) == 0) {
            this.sdp = null;
        } else {
            this.sdp = sdp;
        }
        if ((seen & 32) == 0) {
            this.candidate = null;
        } else {
            this.candidate = candidate;
        }
        if ((seen & 64) == 0) {
            this.peers = null;
        } else {
            this.peers = peers;
        }
        if ((seen & 128) == 0) {
            this.ts = null;
        } else {
            this.ts = ts;
        }
        if ((seen & 256) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 512) == 0) {
            this.connectionAttemptId = null;
        } else {
            this.connectionAttemptId = connectionAttemptId;
        }
        if ((seen & 1024) == 0) {
            this.bootstrapAuthorization = null;
        } else {
            this.bootstrapAuthorization = bootstrapAuthorization;
        }
        if ((seen & 2048) == 0) {
            this.shareNonce = null;
        } else {
            this.shareNonce = shareNonce;
        }
        if ((seen & 4096) == 0) {
            this.tlsFingerprintSha256 = null;
        } else {
            this.tlsFingerprintSha256 = tlsFingerprintSha256;
        }
        if ((seen & 8192) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Bit values in i mark parameters to replace with null: 8 to, 16 sdp, 32 candidate, 512
     * connectionAttemptId, 1024 bootstrapAuthorization, 2048 shareNonce, 4096 tlsFingerprintSha256
     * and 8192 errorMessage. type, roomId, from and ts are always taken as given.
     */
    public SignalingMessage(String type, String roomId, PeerInfo from, PeerInfo to, String sdp, IceCredential candidate, Long ts, String connectionAttemptId, SessionOptions bootstrapAuthorization, String shareNonce, String tlsFingerprintSha256, String errorMessage, int i) {
        PeerInfo toValue = (i & 8) != 0 ? null : to;
        String sdpValue = (i & 16) != 0 ? null : sdp;
        IceCredential candidateValue = (i & 32) != 0 ? null : candidate;
        // There is no code parameter: code is "ice-restart" unless bit 256 is set, so i = 256 |
        // 8192 = 8448 gives a null code and a null errorMessage and keeps every other argument.
        String codeValue = (i & 256) != 0 ? null : "ice-restart";
        String attemptIdValue = (i & 512) != 0 ? null : connectionAttemptId;
        SessionOptions authorizationValue = (i & 1024) != 0 ? null : bootstrapAuthorization;
        String nonceValue = (i & 2048) != 0 ? null : shareNonce;
        String fingerprintValue = (i & 4096) != 0 ? null : tlsFingerprintSha256;
        String errorMessageValue = (i & 8192) != 0 ? null : errorMessage;
        this.type = type;
        this.roomId = roomId;
        this.from = from;
        this.to = toValue;
        this.sdp = sdpValue;
        this.candidate = candidateValue;
        // This constructor never sets peers.
        this.peers = null;
        this.ts = ts;
        this.code = codeValue;
        this.connectionAttemptId = attemptIdValue;
        this.bootstrapAuthorization = authorizationValue;
        this.shareNonce = nonceValue;
        this.tlsFingerprintSha256 = fingerprintValue;
        this.errorMessage = errorMessageValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignalingMessage)) {
            return false;
        }
        SignalingMessage signalingMessage = (SignalingMessage) other;
        // Each field is compared with ColorUtils.nullSafeEquals in constructor order, and the
        // comparison stops at the first mismatch.
        return ColorUtils.nullSafeEquals(this.type, signalingMessage.type) && ColorUtils.nullSafeEquals(this.roomId, signalingMessage.roomId) && ColorUtils.nullSafeEquals(this.from, signalingMessage.from) && ColorUtils.nullSafeEquals(this.to, signalingMessage.to) && ColorUtils.nullSafeEquals(this.sdp, signalingMessage.sdp) && ColorUtils.nullSafeEquals(this.candidate, signalingMessage.candidate) && ColorUtils.nullSafeEquals(this.peers, signalingMessage.peers) && ColorUtils.nullSafeEquals(this.ts, signalingMessage.ts) && ColorUtils.nullSafeEquals(this.code, signalingMessage.code) && ColorUtils.nullSafeEquals(this.connectionAttemptId, signalingMessage.connectionAttemptId) && ColorUtils.nullSafeEquals(this.bootstrapAuthorization, signalingMessage.bootstrapAuthorization) && ColorUtils.nullSafeEquals(this.shareNonce, signalingMessage.shareNonce) && ColorUtils.nullSafeEquals(this.tlsFingerprintSha256, signalingMessage.tlsFingerprintSha256) && ColorUtils.nullSafeEquals(this.errorMessage, signalingMessage.errorMessage);
    }

    @Override
    public final int hashCode() {
        // type is hashed without a null check. Each nullable field adds 0 when it is null, and
        // every step multiplies the running total by 31.
        int hash1 = this.type.hashCode() * 31;
        String roomId = this.roomId;
        int hash2 = (hash1 + (roomId == null ? 0 : roomId.hashCode())) * 31;
        PeerInfo from = this.from;
        int hash3 = (hash2 + (from == null ? 0 : from.hashCode())) * 31;
        PeerInfo to = this.to;
        int hash4 = (hash3 + (to == null ? 0 : to.hashCode())) * 31;
        String sdp = this.sdp;
        int hash5 = (hash4 + (sdp == null ? 0 : sdp.hashCode())) * 31;
        IceCredential candidate = this.candidate;
        int hash6 = (hash5 + (candidate == null ? 0 : candidate.hashCode())) * 31;
        List peers = this.peers;
        int hash7 = (hash6 + (peers == null ? 0 : peers.hashCode())) * 31;
        Long ts = this.ts;
        int hash8 = (hash7 + (ts == null ? 0 : ts.hashCode())) * 31;
        String code = this.code;
        int hash9 = (hash8 + (code == null ? 0 : code.hashCode())) * 31;
        String connectionAttemptId = this.connectionAttemptId;
        int hash10 = (hash9 + (connectionAttemptId == null ? 0 : connectionAttemptId.hashCode())) * 31;
        SessionOptions bootstrapAuthorization = this.bootstrapAuthorization;
        int hash11 = (hash10 + (bootstrapAuthorization == null ? 0 : bootstrapAuthorization.hashCode())) * 31;
        String shareNonce = this.shareNonce;
        int hash12 = (hash11 + (shareNonce == null ? 0 : shareNonce.hashCode())) * 31;
        String tlsFingerprintSha256 = this.tlsFingerprintSha256;
        int hash13 = (hash12 + (tlsFingerprintSha256 == null ? 0 : tlsFingerprintSha256.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        // The last field is added without a further multiply, which closes the 31-chain.
        return hash13 + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String type = this.type;
        String roomId = this.roomId;
        PeerInfo from = this.from;
        PeerInfo to = this.to;
        String sdp = this.sdp;
        IceCredential candidate = this.candidate;
        List peers = this.peers;
        Long ts = this.ts;
        String code = this.code;
        String connectionAttemptId = this.connectionAttemptId;
        SessionOptions bootstrapAuthorization = this.bootstrapAuthorization;
        String shareNonce = this.shareNonce;
        String tlsFingerprintSha256 = this.tlsFingerprintSha256;
        String errorMessage = this.errorMessage;
        // The field labels are emitted in field order, starting with "SignalingMessage(type=" and
        // ending with ", errorMessage=" and a closing parenthesis.
        StringBuilder builder = CursorValues.startBuilder("SignalingMessage(type=", type, ", roomId=", roomId, ", from=");
        builder.append(from);
        builder.append(", to=");
        builder.append(to);
        builder.append(", sdp=");
        builder.append(sdp);
        builder.append(", candidate=");
        builder.append(candidate);
        builder.append(", peers=");
        builder.append(peers);
        builder.append(", ts=");
        builder.append(ts);
        builder.append(", code=");
        DescriptorHelper.appendPairs(builder, code, ", connectionAttemptId=", connectionAttemptId, ", bootstrapAuthorization=");
        builder.append(bootstrapAuthorization);
        builder.append(", shareNonce=");
        builder.append(shareNonce);
        builder.append(", tlsFingerprintSha256=");
        return Strings.finish(builder, tlsFingerprintSha256, ", errorMessage=", errorMessage, ")");
    }
}
