/*
 * Encodes DeviceSessionCopyProgressEvent as a two-element structure, with requestId at index 0 and
 * progress at index 1, both required. serialize always writes both, and deserialize collects them
 * with a presence mask for the event constructor.
 */
package unnamed;

public final class DeviceSessionCopyProgressEventSerializer implements KSerializer2 {
    public static final DeviceSessionCopyProgressEventSerializer INSTANCE = new DeviceSessionCopyProgressEventSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: a string serializer for 0 and
        // CopyProgressSerializer for 1.
        return new KSerializer[]{StringSerializer.INSTANCE, CopyProgressSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceSessionCopyProgressEvent self = (DeviceSessionCopyProgressEvent) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.requestId);
        output.encodeSerializableElement(serialDesc, 1, CopyProgressSerializer.INSTANCE, self.progress);
        output.endStructure(serialDesc);
    }

    static {
        // INSTANCE is already assigned when this static block runs, since static initializers run
        // in textual order.
        PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.teldalor.service.session.DeviceSessionCopyProgressEvent", INSTANCE, 2);
        // false marks requestId as required; each pushAnnotation attaches a FieldTag to the
        // element added just before it.
        $serialDesc.addElement("requestId", false);
        $serialDesc.pushAnnotation(new FieldTag(1, 4));
        $serialDesc.addElement("progress", false);
        $serialDesc.pushAnnotation(new FieldTag(2, 4));
        descriptor = $serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        DeviceSessionCopyProgressEvent deviceSessionCopyProgressEventV;
        int mask0 = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean stop = false;
        String requestId = null;
        CopyProgress progress = null;
        // Mask bit 1 marks requestId and bit 2 marks progress, so a complete event ends with mask
        // 3; an element never reported stays null with its bit clear.
        while (!stop) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    stop = true;
                    break;
                case 0:
                    requestId = input.decodeStringElement(serialDesc, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    // The previous progress is passed as the old value for a repeated element.
                    progress = (CopyProgress) input.decodeSerializableElement(serialDesc, 1, CopyProgressSerializer.INSTANCE, progress);
                    mask0 |= 2;
                    break;
                // An unknown index goes to DecodingErrors.unknownIndex, and the method returns
                // null.
                default:
                    DecodingErrors.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        deviceSessionCopyProgressEventV = new DeviceSessionCopyProgressEvent(mask0, requestId, progress);
        return deviceSessionCopyProgressEventV;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
