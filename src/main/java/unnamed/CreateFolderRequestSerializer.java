/*
 * Converts a CreateFoldersRequest to and from a structure with one element, paths. Its list
 * serializer is the lazy one in CreateFoldersRequest.childSerializers[0], so writing and reading
 * share it. Decoding takes elements as the decoder reports them and passes a presence mask to the
 * constructor.
 */
package unnamed;

import java.util.List;

public final class CreateFolderRequestSerializer implements GeneratedSerializer {
    public static final CreateFolderRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) CreateFoldersRequest.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CreateFolderRequestSerializer createFolderRequestSerializer = new CreateFolderRequestSerializer();
        INSTANCE = createFolderRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.data.CreateFolderRequest", createFolderRequestSerializer, 1);
        // The false flag marks paths as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("paths", false);
        pluginGeneratedSerialDescriptor.addAnnotation(new VersionTag(1, 6));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateFoldersRequest value = (CreateFoldersRequest) obj;

        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer) CreateFoldersRequest.childSerializers[0].getValue(), value.paths);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        SerialDescriptor serialDescriptor = descriptor;
        RowReader beginStructure = decoder2.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = CreateFoldersRequest.childSerializers;
        boolean z = true;
        List list2 = null;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements and ends the loop. Index 0 is the only
            // known element.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The earlier list goes in as the old value, so a repeated paths entry reaches
                    // the serializer with what was already decoded. The mask becomes 1, the bit
                    // for paths.
                    list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (ValueSerializer) lazyValueArr[0].getValue(), list2);
                    i2 = 1;
                } else {
                    ArgumentChecks.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If paths never appeared, the constructor gets mask 0 and a null list.
        return new CreateFoldersRequest(i2, list2);
    }
}
