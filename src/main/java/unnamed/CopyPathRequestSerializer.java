/*
 * kotlinx.serialization serializer for CopyPathRequest as three string elements, srcPath, destPath
 * and requestId, at indices 0 to 2. The descriptor built once in the static block fixes those
 * names and indices, which serialize and deserialize both follow.
 */
package unnamed;

public final class CopyPathRequestSerializer implements GeneratedSerializer {
    public static final CopyPathRequestSerializer INSTANCE = new CopyPathRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.data.CopyPathRequest", INSTANCE, 3);
        // addElement's false marks srcPath, and below destPath, as not optional.
        pluginGeneratedSerialDescriptor.addElement("srcPath", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ElementAnnotation(1, 6));
        pluginGeneratedSerialDescriptor.addElement("destPath", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ElementAnnotation(2, 6));
        DescriptorHelpers.addAnnotatedElement(pluginGeneratedSerialDescriptor, "requestId", true, 3);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // mask records the elements read, bit 1 srcPath, 2 destPath, 4 requestId; input with just
        // the two paths gives mask 3 and a null requestId, and all three go to the constructor.
        int mask = 0;
        boolean reading = true;
        String srcPath = null;
        String destPath = null;
        String requestId = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE; before it, elements may come in any order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                srcPath = input.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                destPath = input.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index != 2) {
                // Any other index goes to ArgumentChecks.unknownIndex, and if that returns, null
                // is returned without endStructure.
                ArgumentChecks.unknownIndex(index);
                return null;
            } else {
                requestId = input.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        return new CopyPathRequest(srcPath, destPath, mask, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CopyPathRequest request = (CopyPathRequest) obj;
        // getClass() throws NullPointerException on a null request before anything is written.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String srcPath = request.srcPath;
        String requestId = request.requestId;
        output.encodeStringElement(serialDescriptor, 0, srcPath);
        output.encodeStringElement(serialDescriptor, 1, request.destPath);
        // Both paths are always written; requestId is left out only when output.i returns false
        // and requestId equals the compared literal.
        if (output.i(serialDescriptor) || !ColorUtils.nullSafeEquals(requestId, "")) {
            output.encodeStringElement(serialDescriptor, 2, requestId);
        }
        output.endStructure(serialDescriptor);
    }
}
