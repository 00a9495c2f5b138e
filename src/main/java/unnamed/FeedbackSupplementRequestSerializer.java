/*
 * Serializes and deserializes a feedback supplement request whose only element, index 0, is the
 * string content. One shared INSTANCE and a descriptor built once in the static block serve every
 * call. serialize writes content inside a structure. deserialize reads element indices until the
 * end marker and records each element it saw as a bit in a mask, which goes to the request
 * constructor along with the value.
 */
package unnamed;

public final class FeedbackSupplementRequestSerializer implements ModelSerializer {
    public static final FeedbackSupplementRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        FeedbackSupplementRequestSerializer feedbackSupplementRequestSerializer = new FeedbackSupplementRequestSerializer();
        INSTANCE = feedbackSupplementRequestSerializer;
        GeneratedClassDescriptor generatedClassDescriptor = new GeneratedClassDescriptor("com.teldalor.pro.data.remote.dto.FeedbackSupplementRequest", feedbackSupplementRequestSerializer, 1);
        generatedClassDescriptor.addElement("content", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        FeedbackSupplementRequest feedbackSupplementRequest = (FeedbackSupplementRequest) value;
        // Throws NullPointerException for a null value before any structure is begun.
        feedbackSupplementRequest.getClass();
        TypeDescriptor serialDesc = descriptor;
        ValueWriter compositeEncoder = encoder.beginStructure(serialDesc);
        compositeEncoder.encodeStringElement(serialDesc, 0, feedbackSupplementRequest.content);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{StringValueSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDesc = descriptor;
        RowReader beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        int decodeVersion = 1;
        int i = 0;
        String str = null;
        while (decodeVersion != 0) {
            // Each pass yields the next element index; -1 ends the loop.
            int i2 = beginStructure.readSize(serialDesc);
            if (i2 != -1) {
                if (i2 == 0) {
                    str = beginStructure.readString(serialDesc, 0);
                    // Bit 0 marks content as present. E.g. input with content gives mask 1, while
                    // an empty structure gives mask 0 and leaves str null.
                    i |= 1;
                } else {
                    // Any index other than 0 or -1 goes to checkUnknownField, and the method
                    // yields null if that call returns.
                    ArgumentChecks.checkUnknownField(i2);
                    return null;
                }
            } else {
                decodeVersion = 0;
            }
        }
        // Reached only after the end marker, never on the unknown-field path.
        beginStructure.skip(serialDesc);
        return new FeedbackSupplementRequest(i, str);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
