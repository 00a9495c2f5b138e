/*
 * Converts ShareHistoryRecord values to and from any kotlinx.serialization format through a
 * sixteen-element descriptor. serialize writes the elements in descriptor order. It takes the two
 * device types and the status through serializers held lazily in
 * ShareHistoryRecord.$childSerializers, and writes the last two strings only when a check passes.
 * deserialize accepts elements in whatever order the decoder yields them and sets one bit per
 * element read. It then hands that mask, followed by the values, to a ShareHistoryRecord
 * constructor. childSerializers reports the per-element serializers in the same index order, so
 * all three methods and the descriptor must agree on indices.
 */
package unnamed;

import kotlin.Lazy;

public final class ShareHistoryRecordSerializer implements KSerializer2 {
    /**
     * Declared before the static block so that it is already set when the descriptor is built with
     * it as the owning serializer; static initialisers run in textual order.
     */
    public static final ShareHistoryRecordSerializer INSTANCE = new ShareHistoryRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 16 is the element count and must equal the number of addElement calls. An element's
        // index is its position in this list, which serialize, deserialize and childSerializers
        // all rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.data.file.ShareHistoryRecord", INSTANCE, 16);
        // The second argument marks an element as optional; only errorMessage and savePath,
        // elements 14 and 15, pass true.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("fileName", false);
        pluginGeneratedSerialDescriptor.addElement("filePath", false);
        pluginGeneratedSerialDescriptor.addElement("fileSize", false);
        pluginGeneratedSerialDescriptor.addElement("isDirectory", false);
        pluginGeneratedSerialDescriptor.addElement("sourceDeviceId", false);
        pluginGeneratedSerialDescriptor.addElement("sourceDeviceName", false);
        pluginGeneratedSerialDescriptor.addElement("sourceDeviceType", false);
        pluginGeneratedSerialDescriptor.addElement("targetDeviceId", false);
        pluginGeneratedSerialDescriptor.addElement("targetDeviceName", false);
        pluginGeneratedSerialDescriptor.addElement("targetDeviceType", false);
        pluginGeneratedSerialDescriptor.addElement("isOutgoing", false);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
        pluginGeneratedSerialDescriptor.addElement("savePath", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Writes all fourteen required elements by fixed index. Changing a field's position in the
     * descriptor means changing its index here, in deserialize and in childSerializers.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShareHistoryRecord shareHistoryRecord = (ShareHistoryRecord) value;
        shareHistoryRecord.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, shareHistoryRecord.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, shareHistoryRecord.fileName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, shareHistoryRecord.filePath);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, shareHistoryRecord.fileSize);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, shareHistoryRecord.isDirectory);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, shareHistoryRecord.sourceDeviceId);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, shareHistoryRecord.sourceDeviceName);
        // The source device type uses the lazily created serializer at position 7 of
        // $childSerializers, the same one childSerializers reports. Positions 10 and 13 serve the
        // target device type and the status.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) ShareHistoryRecord.$childSerializers[7].getValue(), shareHistoryRecord.sourceDeviceType);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, shareHistoryRecord.targetDeviceId);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, shareHistoryRecord.targetDeviceName);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, (KSerializer) ShareHistoryRecord.$childSerializers[10].getValue(), shareHistoryRecord.targetDeviceType);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 11, shareHistoryRecord.isOutgoing);
        compositeEncoder.encodeLongElement(serialDescriptor, 12, shareHistoryRecord.timestamp);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 13, (KSerializer) ShareHistoryRecord.$childSerializers[13].getValue(), shareHistoryRecord.status);
        // errorMessage is written when compositeEncoder.i returns true for this descriptor.
        // Otherwise it is written only when Objects2.nullSafeEquals reports it unequal to the
        // empty string, so an empty message is omitted.
        if (compositeEncoder.i(serialDescriptor) || !Objects2.nullSafeEquals(shareHistoryRecord.errorMessage, "")) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, shareHistoryRecord.errorMessage);
        }
        // savePath follows the same rule as errorMessage, using element 15.
        if (compositeEncoder.i(serialDescriptor) || !Objects2.nullSafeEquals(shareHistoryRecord.savePath, "")) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, shareHistoryRecord.savePath);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array must list serializers in descriptor index order. The last two are wrapped as
        // nullable because errorMessage and savePath may hold null.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) ShareHistoryRecord.$childSerializers[7].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) ShareHistoryRecord.$childSerializers[10].getValue(), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) ShareHistoryRecord.$childSerializers[13].getValue(), CollectionUtils2.nullable(StringSerializer.INSTANCE), CollectionUtils2.nullable(StringSerializer.INSTANCE)};
    }

    /**
     * Reads elements until the decoder signals the end, then builds the record from whatever was
     * seen; fields absent from the input keep the defaults set below.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] childSerializers;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        childSerializers = ShareHistoryRecord.$childSerializers;
        compositeDecoder.getClass();
        // Start values for fields the input never supplies: numbers at 0, booleans false,
        // references null. The mask passed to the constructor records which fields actually
        // arrived.
        long id = 0;
        Platform targetDeviceType = null;
        // Loop flag; it stays 1 until decodeElementIndex returns -1, which marks the end of the
        // structure.
        int i = 1;
        boolean isDirectory = false;
        boolean isOutgoing = false;
        long fileSize = 0;
        // Bit n is set when element n is read; reading only id, fileName and status gives 1 | 2 |
        // 8192 = 8195.
        int seen = 0;
        String fileName = null;
        String filePath = null;
        String sourceDeviceId = null;
        String sourceDeviceName = null;
        String targetDeviceId = null;
        String targetDeviceName = null;
        Platform sourceDeviceType = null;
        long timestamp = 0;
        SubmissionStatus submissionStatus = null;
        String errorMessage = null;
        String savePath = null;
        while (i != 0) {
            // Elements may arrive in any order. A repeated index overwrites the earlier value, and
            // its bit stays set.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    fileName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    filePath = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    fileSize = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    isDirectory = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    sourceDeviceId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    sourceDeviceName = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    // The value decoded so far is passed as the previous value, so the decoder
                    // receives it when the element appears again.
                    sourceDeviceType = (Platform) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer) childSerializers[7].getValue(), sourceDeviceType);
                    seen |= 128;
                    break;
                case 8:
                    targetDeviceId = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    targetDeviceName = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    targetDeviceType = (Platform) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, (KSerializer) childSerializers[10].getValue(), targetDeviceType);
                    seen |= 1024;
                    break;
                case 11:
                    isOutgoing = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    submissionStatus = (SubmissionStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, (KSerializer) childSerializers[13].getValue(), submissionStatus);
                    seen |= 8192;
                    break;
                case 14:
                    // The nullable decode may produce null, and that null is stored as the field's
                    // value.
                    errorMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, errorMessage);
                    seen |= 16384;
                    break;
                case 15:
                    savePath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, savePath);
                    seen |= 32768;
                    break;
                default:
                    // Any index other than -1 and 0 to 15 is reported through
                    // SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The seen mask comes first, then the sixteen values in descriptor order.
        return new ShareHistoryRecord(seen, id, fileName, filePath, fileSize, isDirectory, sourceDeviceId, sourceDeviceName, sourceDeviceType, targetDeviceId, targetDeviceName, targetDeviceType, isOutgoing, timestamp, submissionStatus, errorMessage, savePath);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
