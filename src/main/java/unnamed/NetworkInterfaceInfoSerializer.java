/*
 * Converts NetworkInterfaceInfo to and from a structured format through one shared descriptor with
 * five elements: name, displayName, isUp, isLoopback and addresses. serialize writes the five in
 * index order. deserialize reads elements in whatever order the decoder yields them, records which
 * arrived in a bit mask, and passes values and mask to the NetworkInterfaceInfo constructor. The
 * addresses element uses the serializer at index 4 of NetworkInterfaceInfo.serializers.
 */
package unnamed;

import java.util.List;

public final class NetworkInterfaceInfoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final NetworkInterfaceInfoSerializer INSTANCE = new NetworkInterfaceInfoSerializer();

    static {
        // INSTANCE is declared above this block, so it is already set when the descriptor is built
        // with it.
        NetworkInterfaceInfoSerializer networkInterfaceInfoSerializer = INSTANCE;
        GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("com.teldalor.service.http.NetworkInterfaceInfo", networkInterfaceInfoSerializer, 5);
        // Element indexes follow call order, 0 to 4; the decode branches and encode calls below
        // rely on that order.
        classDescriptor.addElement("name", false);
        classDescriptor.addElement("displayName", false);
        classDescriptor.addElement("isUp", false);
        classDescriptor.addElement("isLoopback", false);
        classDescriptor.addElement("addresses", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order must match the descriptor: two strings, two booleans, then the lazily obtained
        // addresses serializer.
        LazyValue[] lazyValueArr = NetworkInterfaceInfo.serializers;
        return new ValueSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (ValueSerializer) lazyValueArr[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        RowReader rowReaderBeginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = NetworkInterfaceInfo.serializers;
        rowReaderBeginStructure.getClass();
        String strReadString = null;
        String strReadString2 = null;
        boolean zReadBoolean = false;
        boolean zReadBoolean2 = false;
        List list = null;
        // Bit n is set when element n is read, so reading name and isUp gives 1 | 4 = 5, and all
        // five give 31.
        int i = 0;
        boolean z3 = true;
        while (z3) {
            // The decoder returns the next element index, or -1 once the structure has no more.
            int index = rowReaderBeginStructure.readSize(serialDescriptor);
            if (index == -1) {
                z3 = false;
            } else if (index == 0) {
                strReadString = rowReaderBeginStructure.readString(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                strReadString2 = rowReaderBeginStructure.readString(serialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                zReadBoolean = rowReaderBeginStructure.readBoolean(serialDescriptor, 2);
                i |= 4;
            } else if (index == 3) {
                zReadBoolean2 = rowReaderBeginStructure.readBoolean(serialDescriptor, 3);
                i |= 8;
            } else {
                if (index != 4) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                // The list read so far, null at first, is passed back in with the read.
                list = (List) rowReaderBeginStructure.readValue(serialDescriptor, 4, (ValueSerializer) lazyValueArr[4].getValue(), list);
                i |= 16;
            }
        }
        rowReaderBeginStructure.skip(serialDescriptor);
        return new NetworkInterfaceInfo(i, strReadString, strReadString2, zReadBoolean, zReadBoolean2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkInterfaceInfo value = (NetworkInterfaceInfo) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter valueWriterBeginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = NetworkInterfaceInfo.serializers;
        // All five elements are written every time, in descriptor order.
        valueWriterBeginStructure.encodeStringElement(serialDescriptor, 0, value.name);
        valueWriterBeginStructure.encodeStringElement(serialDescriptor, 1, value.displayName);
        valueWriterBeginStructure.encodeBooleanElement(serialDescriptor, 2, value.isUp);
        valueWriterBeginStructure.encodeBooleanElement(serialDescriptor, 3, value.isLoopback);
        valueWriterBeginStructure.encodeSerializableElement(serialDescriptor, 4, (ValueSerializer) lazyValueArr[4].getValue(), value.addresses);
        valueWriterBeginStructure.endStructure(serialDescriptor);
    }
}
