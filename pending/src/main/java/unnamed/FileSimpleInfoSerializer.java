/*
 * Converts FileSimpleInfo to and from a serial structure through one shared INSTANCE and one
 * descriptor built in the static block. serialize always writes the required elements, and writes
 * each optional element only when the encoder asks for defaults or the value differs from its
 * default. deserialize takes elements in whatever order the decoder reports them and records each
 * one in a presence mask. It then passes the mask and the values to the FileSimpleInfo
 * constructor. The protocol and sensitivity serializers are taken from
 * FileSimpleInfo.$childSerializers in all three places they are needed.
 */
package unnamed;

/**
 * Serializer for FileSimpleInfo, written as 17 elements at indices 0 to 16. The index used in
 * serialize, deserialize and the descriptor must match for every element.
 */
public final class FileSimpleInfoSerializer implements KSerializer2 {
    public static final FileSimpleInfoSerializer INSTANCE = new FileSimpleInfoSerializer();
    /**
     * Built once in the static block; getDescriptor, serialize and deserialize all use this same
     * object, so element indices agree across them.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Returns the element serializers in index order; index 16 uses a nullable StorageReference
     * serializer because that element may be null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Slots 9 and 14 come from FileSimpleInfo's own lazy table, so the protocol and sensitivity
        // element serializers are shared with FileSimpleInfo rather than built here.
        LazyValue[] $typeSerializers = FileSimpleInfo.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) $typeSerializers[9].getValue(), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) $typeSerializers[14].getValue(), StringSerializer.INSTANCE, CollectionUtils2.nullable(StorageReferenceSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FileSimpleInfo self = (FileSimpleInfo) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        LazyValue[] childSerializers = FileSimpleInfo.$childSerializers;
        // Elements 0 and 2 to 8 are always written; the rest are checked against a default first.
        output.encodeStringElement(serialDesc, 0, self.name);
        // Optional element 1 is skipped when description equals the empty string and the encoder
        // does not ask for defaults; the decoder then leaves mask bit 2 clear.
        if (output.shouldEncodeDefaults(serialDesc) || !Objects2.nullSafeEquals(self.description, "")) {
            output.encodeStringElement(serialDesc, 1, self.description);
        }
        output.encodeBooleanElement(serialDesc, 2, self.isDirectory);
        output.encodeBooleanElement(serialDesc, 3, self.isHidden);
        output.encodeStringElement(serialDesc, 4, self.path);
        output.encodeStringElement(serialDesc, 5, self.mimeType);
        output.encodeLongElement(serialDesc, 6, self.size);
        output.encodeLongElement(serialDesc, 7, self.createdDate);
        output.encodeLongElement(serialDesc, 8, self.updatedDate);
        // protocol is written only when it differs from SourceType.Local or defaults are
        // requested, using the serializer at index 9 of the shared table.
        if (output.shouldEncodeDefaults(serialDesc) || self.protocol != SourceType.Local) {
            output.encodeSerializableElement(serialDesc, 9, (KSerializer) childSerializers[9].getValue(), self.protocol);
        }
        if (output.shouldEncodeDefaults(serialDesc) || !Objects2.nullSafeEquals(self.protocolId, "")) {
            output.encodeStringElement(serialDesc, 10, self.protocolId);
        }
        // Boolean elements 11 to 13 default to false, so they are written only when true. For
        // example, with shouldEncodeDefaults false, a file with an empty description, protocol
        // Local, empty protocolId, all three flags false, sensitivity None, an empty category and
        // a null reference writes only the 8 elements 0 and 2 to 8.
        if (output.shouldEncodeDefaults(serialDesc) || self.isIgnored) {
            output.encodeBooleanElement(serialDesc, 11, self.isIgnored);
        }
        if (output.shouldEncodeDefaults(serialDesc) || self.isSymbolicLink) {
            output.encodeBooleanElement(serialDesc, 12, self.isSymbolicLink);
        }
        if (output.shouldEncodeDefaults(serialDesc) || self.isSymbolicLinkKnown) {
            output.encodeBooleanElement(serialDesc, 13, self.isSymbolicLinkKnown);
        }
        if (output.shouldEncodeDefaults(serialDesc) || self.sensitivity != SecurityLevel.None) {
            output.encodeSerializableElement(serialDesc, 14, (KSerializer) childSerializers[14].getValue(), self.sensitivity);
        }
        if (output.shouldEncodeDefaults(serialDesc) || !Objects2.nullSafeEquals(self.sensitivityCategory, "")) {
            output.encodeStringElement(serialDesc, 15, self.sensitivityCategory);
        }
        // storageReference uses the nullable element call, because a null reference is still
        // written when defaults are requested.
        if (output.shouldEncodeDefaults(serialDesc) || self.storageReference != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StorageReferenceSerializer.INSTANCE, self.storageReference);
        }
        output.endStructure(serialDesc);
    }

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when this
        // block runs and the descriptor gets a non-null serializer. The count of 17 covers indices
        // 0 to 16.
        PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.teldalor.data.file.FileSimpleInfo", INSTANCE, 17);
        // The boolean marks whether the element is optional: name is required and description
        // optional, matching what serialize may skip. Each pushAnnotation attaches to the element
        // added just before it.
        $serialDesc.addElement("name", false);
        $serialDesc.pushAnnotation(new FieldTag(1, 7));
        $serialDesc.addElement("description", true);
        $serialDesc.pushAnnotation(new FieldTag(2, 7));
        // The last argument continues the FieldTag numbers 1 and 2 above, one above the element
        // index, so storageReference at index 16 carries 17. The true flags on elements 9 to 16
        // match the optional elements serialize may skip.
        SyntheticOutlines.addTaggedElement($serialDesc, "isDirectory", false, 3);
        SyntheticOutlines.addTaggedElement($serialDesc, "isHidden", false, 4);
        SyntheticOutlines.addTaggedElement($serialDesc, "path", false, 5);
        // The serial name here is "mineType" while the field is mimeType; formats that key
        // elements by name use this descriptor name, so changing it changes the encoded key.
        SyntheticOutlines.addTaggedElement($serialDesc, "mineType", false, 6);
        SyntheticOutlines.addTaggedElement($serialDesc, "size", false, 7);
        SyntheticOutlines.addTaggedElement($serialDesc, "createdDate", false, 8);
        SyntheticOutlines.addTaggedElement($serialDesc, "updatedDate", false, 9);
        SyntheticOutlines.addTaggedElement($serialDesc, "protocol", true, 10);
        SyntheticOutlines.addTaggedElement($serialDesc, "protocolId", true, 11);
        SyntheticOutlines.addTaggedElement($serialDesc, "isIgnored", true, 12);
        SyntheticOutlines.addTaggedElement($serialDesc, "isSymbolicLink", true, 13);
        SyntheticOutlines.addTaggedElement($serialDesc, "isSymbolicLinkKnown", true, 14);
        SyntheticOutlines.addTaggedElement($serialDesc, "sensitivity", true, 15);
        SyntheticOutlines.addTaggedElement($serialDesc, "sensitivityCategory", true, 16);
        SyntheticOutlines.addTaggedElement($serialDesc, "storageReference", true, 17);
        descriptor = $serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The locals start at null, 0 or false; an element the input never reports keeps that
        // value and leaves its mask bit clear.
        int mask0 = 0;
        long size = 0;
        long createdDate = 0;
        long updatedDate = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        LazyValue[] childSerializers = FileSimpleInfo.$childSerializers;
        boolean stop = false;
        StorageReference storageRef = null;
        SourceType sourceType = null;
        SecurityLevel sensitivity = null;
        String modelName = null;
        String modelSummary = null;
        boolean isDir = false;
        boolean isHidden = false;
        String path = null;
        String mimeType = null;
        String protocolId = null;
        boolean ignored = false;
        boolean symbolic = false;
        boolean symbolicKnown = false;
        String sensitivityCategory = null;
        // Each reported index n sets bit 1 << n: index 9 sets 512 and index 16 sets 65536, so a
        // record with all 17 elements ends with mask 131071.
        while (!stop) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // Index -1 ends the structure, after which the loop exits and endStructure is
                // called.
                case -1:
                    stop = true;
                    break;
                case 0:
                    modelName = input.decodeStringElement(serialDesc, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    modelSummary = input.decodeStringElement(serialDesc, 1);
                    mask0 |= 2;
                    break;
                case 2:
                    isDir = input.decodeBooleanElement(serialDesc, 2);
                    mask0 |= 4;
                    break;
                case 3:
                    isHidden = input.decodeBooleanElement(serialDesc, 3);
                    mask0 |= 8;
                    break;
                case 4:
                    path = input.decodeStringElement(serialDesc, 4);
                    mask0 |= 16;
                    break;
                case 5:
                    mimeType = input.decodeStringElement(serialDesc, 5);
                    mask0 |= 32;
                    break;
                case 6:
                    size = input.decodeLongElement(serialDesc, 6);
                    mask0 |= 64;
                    break;
                case 7:
                    createdDate = input.decodeLongElement(serialDesc, 7);
                    mask0 |= 128;
                    break;
                case 8:
                    updatedDate = input.decodeLongElement(serialDesc, 8);
                    mask0 |= 256;
                    break;
                case 9:
                    // The current value is passed as the old value, so a repeated element decodes
                    // against what was read before.
                    sourceType = (SourceType) input.decodeSerializableElement(serialDesc, 9, (KSerializer) childSerializers[9].getValue(), sourceType);
                    mask0 |= 512;
                    break;
                case 10:
                    protocolId = input.decodeStringElement(serialDesc, 10);
                    mask0 |= 1024;
                    break;
                case 11:
                    ignored = input.decodeBooleanElement(serialDesc, 11);
                    mask0 |= 2048;
                    break;
                case 12:
                    symbolic = input.decodeBooleanElement(serialDesc, 12);
                    mask0 |= 4096;
                    break;
                case 13:
                    symbolicKnown = input.decodeBooleanElement(serialDesc, 13);
                    mask0 |= 8192;
                    break;
                case 14:
                    sensitivity = (SecurityLevel) input.decodeSerializableElement(serialDesc, 14, (KSerializer) childSerializers[14].getValue(), sensitivity);
                    mask0 |= 16384;
                    break;
                case 15:
                    sensitivityCategory = input.decodeStringElement(serialDesc, 15);
                    mask0 |= 32768;
                    break;
                case 16:
                    storageRef = (StorageReference) input.decodeNullableSerializableElement(serialDesc, 16, StorageReferenceSerializer.INSTANCE, storageRef);
                    mask0 |= 65536;
                    break;
                // An index outside 0 to 16 goes to DecodingErrors.unknownIndex, and the method
                // returns null instead of a FileSimpleInfo.
                default:
                    DecodingErrors.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // The mask lets FileSimpleInfo tell absent elements apart from ones decoded with the same
        // value.
        return new FileSimpleInfo(mask0, modelName, modelSummary, isDir, isHidden, path, mimeType, size, createdDate, updatedDate, sourceType, protocolId, ignored, symbolic, symbolicKnown, sensitivity, sensitivityCategory, storageRef);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
