package unnamed;

/**
 * The companion of MessageEnvelope: builds its serializer for the serializer of the payload.
 */
public final class MessageEnvelopeCompanion {
    public final ValueSerializer serializer(kotlinx.serialization.KSerializer dataSerializer) {
        ValueSerializer payload = dataSerializer instanceof ValueSerializer ? (ValueSerializer) dataSerializer : new SerialBuiltinAdapter(dataSerializer);
        return new MessageEnvelopeDtoSerializer(payload);
    }
}
