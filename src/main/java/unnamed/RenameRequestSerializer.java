/*
 * Singleton serializer for a rename request with one required list element, renameInfos. The list
 * serializer is held in a LazyValue at RenameRequest.childSerializers[0], and serialize,
 * childSerializers and deserialize all read it from there. deserialize loops until the decoder
 * reports -1. It sets the presence mask to 1 once the list has been read and passes the mask and
 * the list to the RenameRequest constructor.
 */
package unnamed;

import java.util.List;

public final class RenameRequestSerializer implements GeneratedSerializer {
    public static final RenameRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The static initializer creates the instance first and builds the descriptor with it, so
        // both are set before any method runs.
        RenameRequestSerializer instance = new RenameRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.data.RenameRequest", instance, 1);
        // false marks renameInfos as required rather than optional.
        serialDescriptor.addElement("renameInfos", false);
        serialDescriptor.addAnnotation(new SerialAnnotation(1, 6));
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RenameRequest request = (RenameRequest)value;
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter writer = encoder.begin(serialDescriptor);
        // Taking the serializer from the shared LazyValue means writes and reads use the same list
        // format.
        ValueSerializer listSerializer = (ValueSerializer)RenameRequest.childSerializers[0].getValue();
        writer.writeElement(serialDescriptor, 0, listSerializer, request.renameInfos);
        writer.end(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer)RenameRequest.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        RowReader reader = decoder.begin(serialDescriptor);
        LazyValue[] serializers = RenameRequest.childSerializers;
        reader.getClass();
        boolean reading = true;
        int seen = 0;
        List list = null;

        while (reading) {
            int index = reader.readSize(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    list = (List)reader.readElement(serialDescriptor, 0, (ValueSerializer)serializers[0].getValue(), list);
                    // seen is assigned rather than OR-ed because there is only one element. If the
                    // list never appears, seen stays 0 and list stays null.
                    seen = 1;
                    continue;
                }
                // Any index other than 0 is rejected through ArgumentChecks.unknownIndex, and null
                // is returned.
                ArgumentChecks.unknownIndex(index);
                return null;
            }
            reading = false;
        }

        reader.end(serialDescriptor);
        return new RenameRequest(seen, list);
    }
}
