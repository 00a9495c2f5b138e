package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CopyProgress (CopyPathProgress): progressCur (0), progressMax (1), path (2),
 * message (3), done (4) and success (5), each optional and left out while 0, "" or false.
 */
public final class CopyProgressSerializer implements GeneratedSerializer {
    public static final CopyProgressSerializer INSTANCE = new CopyProgressSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.session.CopyPathProgress", INSTANCE, 6);
        serialDescriptor.addElement("progressCur", true);
        serialDescriptor.pushAnnotation(new FieldTag(1, 4));
        serialDescriptor.addElement("progressMax", true);
        serialDescriptor.pushAnnotation(new FieldTag(2, 4));
        serialDescriptor.addElement("path", true);
        serialDescriptor.pushAnnotation(new FieldTag(3, 4));
        serialDescriptor.addElement("message", true);
        serialDescriptor.pushAnnotation(new FieldTag(4, 4));
        serialDescriptor.addElement("done", true);
        serialDescriptor.pushAnnotation(new FieldTag(5, 4));
        serialDescriptor.addElement("success", true);
        serialDescriptor.pushAnnotation(new FieldTag(6, 4));
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new ValueSerializer[]{
            new SerialBuiltinAdapter(kotlinx.serialization.internal.LongSerializer.INSTANCE),
            new SerialBuiltinAdapter(kotlinx.serialization.internal.LongSerializer.INSTANCE),
            new SerialBuiltinAdapter(kotlinx.serialization.internal.StringSerializer.INSTANCE),
            new SerialBuiltinAdapter(kotlinx.serialization.internal.StringSerializer.INSTANCE),
            new SerialBuiltinAdapter(kotlinx.serialization.internal.BooleanSerializer.INSTANCE),
            new SerialBuiltinAdapter(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CopyProgress progress = (CopyProgress) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || progress.progressCur != 0L) {
            output.encodeLongElement(descriptor, 0, progress.progressCur);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || progress.progressMax != 0L) {
            output.encodeLongElement(descriptor, 1, progress.progressMax);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !progress.path.equals("")) {
            output.encodeStringElement(descriptor, 2, progress.path);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !progress.message.equals("")) {
            output.encodeStringElement(descriptor, 3, progress.message);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || progress.done) {
            output.encodeBooleanElement(descriptor, 4, progress.done);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || progress.success) {
            output.encodeBooleanElement(descriptor, 5, progress.success);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long progressCur = 0L;
        long progressMax = 0L;
        String path = null;
        String message = null;
        boolean done = false;
        boolean success = false;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                progressCur = input.decodeLongElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                progressMax = input.decodeLongElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                path = input.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                message = input.decodeStringElement(descriptor, 3);
                seen |= 8;
            } else if (index == 4) {
                done = input.decodeBooleanElement(descriptor, 4);
                seen |= 16;
            } else if (index == 5) {
                success = input.decodeBooleanElement(descriptor, 5);
                seen |= 32;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new CopyProgress(seen, progressCur, progressMax, path, message, done, success);
    }
}
