/*
 * Serializes and deserializes ForgotPasswordRequest as a structure with one string element, email.
 * The descriptor is built once in the static block. deserialize reads elements until the decoder
 * reports the end, and serialize writes the single field.
 */
package unnamed;

public final class ForgotPasswordRequestSerializer implements GeneratedSerializer {

    public static final ForgotPasswordRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ForgotPasswordRequestSerializer forgotPasswordRequestSerializer = new ForgotPasswordRequestSerializer();
        INSTANCE = forgotPasswordRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.pro.data.remote.dto.ForgotPasswordRequest", forgotPasswordRequestSerializer, 1);
        // false marks email as not optional, so decoding treats it as required.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // i7 keeps the loop running until index -1 arrives; i8 records a bit for each element
        // read, bit 0 for email.
        int i7 = 1;
        int i8 = 0;
        String str = null;
        while (i7 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                // Any index other than 0 is unknown, since the descriptor declares one element.
                if (decodeElementIndex != 0) {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i8 |= 1;
            } else {
                i7 = 0;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask goes to the constructor, so input without email arrives with mask 0 and that
        // constructor decides how to react.
        return new ForgotPasswordRequest(i8, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForgotPasswordRequest request = (ForgotPasswordRequest) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, request.email);
        beginStructure.endStructure(descriptor2);
    }
}
