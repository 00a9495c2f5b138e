/*
 * Serializer for a generic message envelope with three optional elements: code, data and msg. data
 * uses the serializer given to the constructor. serialize writes each element by index and skips
 * any element still at its default unless the format asks for defaults. deserialize reads elements
 * in whatever order the decoder reports them until it gets -1, and records which ones were present
 * in a bit mask that goes to the MessageEnvelope constructor. typeParametersSerializers and
 * childSerializers both expose the constructor's data serializer to the format.
 */
package unnamed;

public final class MessageEnvelopeDtoSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final ValueSerializer dataSerializer;

    public MessageEnvelopeDtoSerializer(ValueSerializer dataSerializer0) {
        // Each element is added with true, which marks it optional. The order of the calls fixes
        // indices 0, 1 and 2 for code, data and msg.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.teldalor.pro.data.remote.dto.MessageEnvelopeDto", this, 3);
        descriptor.addElement("code", true);
        descriptor.addElement("data", true);
        descriptor.addElement("msg", true);
        this.descriptor = descriptor;
        this.dataSerializer = dataSerializer0;
    }

    /**
     * Returns an array with serializers for the type arguments passed to a generated serializer constructor.
     */
    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // Only data is generic, so the array holds just its serializer.
        return new ValueSerializer[]{dataSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final MessageEnvelope envelope = (MessageEnvelope) value;
        envelope.getClass();
        final String msg = envelope.msg;
        final Object data = envelope.data;
        final int code = envelope.code;
        final SerialDescriptor descriptor = this.descriptor;
        final ValueWriter writer = encoder.begin(descriptor);
        // Fields still at their default value are written only when the format asks for defaults
        if (writer.encodesDefaults(descriptor) || code != 0) {
            writer.writeInt(0, code, descriptor);
        }

        // The default of data is null, so a null data is left out unless defaults are encoded. The
        // same rule applies to msg below.
        if (writer.encodesDefaults(descriptor) || data != null) {
            writer.writeNullable(descriptor, 1, this.dataSerializer, data);
        }

        if (writer.encodesDefaults(descriptor) || msg != null) {
            writer.writeNullable(descriptor, 2, StringSerializer.INSTANCE, msg);
        }

        // end closes the structure that begin opened, after all three elements have been
        // considered.
        writer.end(descriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // data and msg are wrapped as nullable to match the nullable writes and reads, while code
        // stays a plain int.
        final ValueSerializer nullableData = CollectionsKt2.nullable(this.dataSerializer);
        final ValueSerializer nullableMsg = CollectionsKt2.nullable(StringSerializer.INSTANCE);
        return new ValueSerializer[]{IntSerializer.INSTANCE, nullableData, nullableMsg};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = this.descriptor;
        final RowReader reader = decoder.begin(descriptor);
        reader.getClass();
        boolean reading = true;
        // seen collects bit 1 for code, 2 for data and 4 for msg. For example, reading only code
        // and msg gives 5.
        int seen = 0;
        int code = 0;
        Object data = null;
        String msg = null;
        while (reading) {
            // The returned value is the next element index, or -1 when the structure ends.
            int readSize = reader.readSize(descriptor);
            if (readSize != -1) {
                if (readSize != 0) {
                    if (readSize != 1) {
                        if (readSize == 2) {
                            msg = (String) reader.readNullable(descriptor, 2, StringSerializer.INSTANCE, msg);
                            seen |= 4;
                        } else {
                            // Any index other than 0, 1 or 2 goes to ArgumentChecks.unknownIndex,
                            // and null is returned without building an envelope.
                            ArgumentChecks.unknownIndex(readSize);
                            return null;
                        }
                    } else {
                        // The current data value is passed along with the read, and a repeated
                        // element replaces it.
                        data = reader.readNullable(descriptor, 1, dataSerializer, data);
                        seen |= 2;
                    }
                } else {
                    code = reader.readEnum(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        reader.end(descriptor);
        // Elements that never appeared keep 0 or null here, and seen tells the constructor which
        // ones were present.
        return new MessageEnvelope<>(seen, code, data, msg);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
