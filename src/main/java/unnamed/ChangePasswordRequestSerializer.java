/*
 * Serializer for ChangePasswordRequest with two required string elements: oldPassword at index 0
 * and newPassword at index 1. The static block creates the single INSTANCE and the descriptor it
 * shares. serialize writes both strings in index order. deserialize reads elements in any order
 * and records which ones it saw in a bitmask.
 */
package unnamed;

public final class ChangePasswordRequestSerializer implements KSerializer2 {
    public static final ChangePasswordRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChangePasswordRequestSerializer changePasswordRequestSerializer = new ChangePasswordRequestSerializer();
        INSTANCE = changePasswordRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.pro.data.remote.dto.ChangePasswordRequest", changePasswordRequestSerializer, 2);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("oldPassword", false);
        pluginGeneratedSerialDescriptor.addElement("newPassword", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.KSerializer2
    public final void serialize(Encoder encoder, Object obj) {
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
        changePasswordRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, changePasswordRequest.oldPassword);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, changePasswordRequest.newPassword);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.getClass();
        boolean z = true;
        int i = 0;
        String str2 = null;
        String str3 = null;
        // The loop runs until decodeElementIndex returns -1, so elements may come in any order.
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        str3 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        // Each element sets its own bit, 1 for oldPassword and 2 for newPassword.
                        // Input holding only newPassword ends with i == 2 and str2 null.
                        i |= 2;
                    } else {
                        // An index outside 0 and 1 is reported through unknownIndex.
                        Nulls.unknownIndex(index);
                        return null;
                    }
                } else {
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The bitmask tells the constructor which fields were actually present.
        return new ChangePasswordRequest(i, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }
}
