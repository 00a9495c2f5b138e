/*
 * Serializer for CreateFilesRequest, a structure with a single element named paths. A static block
 * builds the shared instance and its descriptor, marks the element as not optional and attaches
 * one SerialAnnotation. Both directions take the element's serializer lazily from
 * CreateFilesRequest.appComponent[0]. serialize writes the request's variant field as element 0.
 * deserialize loops over element indexes until -1, keeps the last list read, and records in bit 0
 * of a mask that paths was seen.
 */
package unnamed;

import java.util.List;

public final class CreateFileRequestSerializer implements KSerializer2 {
    public static final CreateFileRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateFileRequestSerializer fileRequestSerializer = new CreateFileRequestSerializer();
        INSTANCE = fileRequestSerializer;

        PluginGeneratedSerialDescriptor plugindescriptor = new PluginGeneratedSerialDescriptor(
                "com.teldalor.service.data.CreateFileRequest", fileRequestSerializer, 1);

        plugindescriptor.addElement("paths", false);
        plugindescriptor.m(new SerialAnnotation(1, 6));

        descriptor = plugindescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) CreateFilesRequest.appComponent[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateFilesRequest request = (CreateFilesRequest) obj;

        request.getClass();

        SerialDescriptor serialdescriptor = descriptor;

        CompositeEncoder composite = encoder.beginStructure(serialdescriptor);

        composite.encodeSerializableElement(serialdescriptor, 0, (KSerializer) CreateFilesRequest.appComponent[0].getValue(), request.variant);

        composite.endStructure(serialdescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = descriptor;

        CompositeDecoder composite = decoder.beginStructure(serialdescriptor);

        LazyValue[] serializers = CreateFilesRequest.appComponent;
        composite.getClass();

        boolean flag = true;
        int i = 0;

        List list = null;

        while (flag) {
            int index = composite.decodeElementIndex(serialdescriptor);

            if (index == -1) {
                flag = false;
            } else if (index == 0) {
                // The previous list is passed in, so a repeated element can build on or replace
                // the earlier value.
                list = (List) composite.decodeSerializableElement(serialdescriptor, 0, (KSerializer) serializers[0].getValue(), list);

                i |= 1;
            } else {
                // An index other than 0 or -1 is handed to ArgumentChecks.rejectIndex; the null
                // return is reached only if that call returns.
                ArgumentChecks.rejectIndex(index);

                return null;
            }
        }

        composite.endStructure(serialdescriptor);

        // The mask goes to the constructor with the list. It is 1 when paths was read, and 0 when
        // paths was absent and the list is still null.
        return new CreateFilesRequest(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
