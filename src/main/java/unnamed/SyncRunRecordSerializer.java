/*
 * Converts SyncRunRecord to and from kotlinx.serialization encoders and decoders as a structure of
 * 29 indexed elements. The static block builds the descriptor once. childSerializers, deserialize
 * and serialize all follow the same index order, and they take the serializers for non-primitive
 * fields from the lazy SyncRunRecord.serializers array by index. deserialize reads elements in
 * whatever order the decoder yields them and records each one it reads as a bit in a mask passed
 * to the record's constructor, while serialize writes elements 0 to 28 in order.
 */
package unnamed;

import kotlin.Lazy;

import java.util.List;
import java.util.Map;

public final class SyncRunRecordSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The descriptor refers to it, so it must be declared above the static
     * block in order to be created before that block runs.
     */
    public static final SyncRunRecordSerializer INSTANCE = new SyncRunRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 29 must equal the number of addElement calls below; element indices follow call
        // order, from 0 to 28.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.SyncRunRecord", INSTANCE, 29);
        // The second argument is isOptional. runId through failureCount (elements 0 to 8) are
        // required, and everything from message (element 9) onward is optional.
        generatedDescriptor.addElement("runId", false);
        generatedDescriptor.addElement("taskId", false);
        generatedDescriptor.addElement("trigger", false);
        generatedDescriptor.addElement("startedAt", false);
        generatedDescriptor.addElement("endedAt", false);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("totalCount", false);
        generatedDescriptor.addElement("successCount", false);
        generatedDescriptor.addElement("failureCount", false);
        generatedDescriptor.addElement("message", true);
        generatedDescriptor.addElement("items", true);
        generatedDescriptor.addElement("policySnapshot", true);
        generatedDescriptor.addElement("targets", true);
        generatedDescriptor.addElement("sourceManifest", true);
        generatedDescriptor.addElement("sourceDirectories", true);
        generatedDescriptor.addElement("sourceDigests", true);
        generatedDescriptor.addElement("copiedCount", true);
        generatedDescriptor.addElement("renamedCount", true);
        generatedDescriptor.addElement("createdDirectoryCount", true);
        generatedDescriptor.addElement("unchangedCount", true);
        generatedDescriptor.addElement("skippedCount", true);
        generatedDescriptor.addElement("transferredBytes", true);
        generatedDescriptor.addElement("transferDurationMillis", true);
        generatedDescriptor.addElement("unsavedFailureCount", true);
        generatedDescriptor.addElement("retryOfRunId", true);
        generatedDescriptor.addElement("participants", true);
        generatedDescriptor.addElement("resultCounts", true);
        generatedDescriptor.addElement("detailCount", true);
        generatedDescriptor.addElement("unsavedDetailCount", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indexed by element index. Only slots 5, 10, 12 to 15, 25 and 26 are read here; the other
        // elements use built-in primitive serializers.
        Lazy[] lazySerializers = SyncRunRecord.serializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Position in this array is the element index. Elements 0, 1, 3, 4, 21, 22, 24, 27 and 28
        // are longs; 6 to 8, 16 to 20 and 23 are ints; 2 and 9 are strings; and 11 is a nullable
        // SyncTask.
        return new KSerializer[]{longSerializer, longSerializer, stringSerializer, longSerializer, longSerializer, (KSerializer) lazySerializers[5].getValue(), intSerializer, intSerializer, intSerializer, stringSerializer, (KSerializer) lazySerializers[10].getValue(), CollectionsKt2.nullable(SyncTaskSerializer.INSTANCE), (KSerializer) lazySerializers[12].getValue(), (KSerializer) lazySerializers[13].getValue(), (KSerializer) lazySerializers[14].getValue(), (KSerializer) lazySerializers[15].getValue(), intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, longSerializer, longSerializer, intSerializer, longSerializer, (KSerializer) lazySerializers[25].getValue(), (KSerializer) lazySerializers[26].getValue(), longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int bit;
        SerialDescriptor serialDescriptor = descriptor;
        // Every read goes through this composite decoder, which is closed by endStructure once the
        // index loop ends.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SyncRunRecord.serializers;
        // Each field starts at zero or null and keeps that value when its element is missing from
        // the input.
        long retryOfRunId = 0;
        input.getClass();
        long unsavedDetailCount = 0;
        long runId = 0;
        long taskId = 0;
        long startedAt = 0;
        long endedAt = 0;
        long transferredBytes = 0;
        long transferDurationMillis = 0;
        long detailCount = 0;
        SyncTask policySnapshot = null;
        List items = null;
        List targets = null;
        String trigger = null;
        String message = null;
        Map sourceDigests = null;
        List sourceManifest = null;
        List sourceDirectories = null;
        SyncRunStatus status = null;
        List participants = null;
        List resultCounts = null;
        // Bit n is set when element n is read, so for input holding only elements 0, 1 and 9 the
        // mask is 1|2|512 = 515.
        int seenMask = 0;
        int totalCount = 0;
        int successCount = 0;
        int failureCount = 0;
        int copiedCount = 0;
        int renamedCount = 0;
        int createdDirectoryCount = 0;
        int unchangedCount = 0;
        int skippedCount = 0;
        int unsavedFailureCount = 0;
        // Loops until the decoder returns -1, the end-of-structure index.
        int reading = 1;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    runId = input.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    taskId = input.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    trigger = input.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    startedAt = input.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    endedAt = input.decodeLongElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The value read so far is passed as the previous value, so a repeated element
                    // is handed the earlier result; for primitive elements a repeat simply
                    // overwrites the earlier value.
                    status = (SyncRunStatus) input.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), status);
                    seenMask |= 32;
                    break;
                case 6:
                    totalCount = input.decodeIntElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    successCount = input.decodeIntElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    failureCount = input.decodeIntElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    message = input.decodeStringElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    items = (List) input.decodeSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), items);
                    seenMask |= 1024;
                    break;
                case 11:
                    // policySnapshot is the only element decoded as nullable, so a null in the
                    // input stays null.
                    policySnapshot = (SyncTask) input.decodeNullableSerializableElement(serialDescriptor, 11, SyncTaskSerializer.INSTANCE, policySnapshot);
                    seenMask |= 2048;
                    break;
                case 12:
                    targets = (List) input.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), targets);
                    seenMask |= 4096;
                    break;
                case 13:
                    sourceManifest = (List) input.decodeSerializableElement(serialDescriptor, 13, (KSerializer) lazySerializers[13].getValue(), sourceManifest);
                    seenMask |= 8192;
                    break;
                case 14:
                    sourceDirectories = (List) input.decodeSerializableElement(serialDescriptor, 14, (KSerializer) lazySerializers[14].getValue(), sourceDirectories);
                    seenMask |= 16384;
                    break;
                case 15:
                    sourceDigests = (Map) input.decodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), sourceDigests);
                    // Each case sets the bit 1 << index; here 32768 = 1 << 15.
                    bit = 32768;
                    seenMask |= bit;
                    break;
                case 16:
                    copiedCount = input.decodeIntElement(serialDescriptor, 16);
                    bit = 65536;
                    seenMask |= bit;
                    break;
                case 17:
                    renamedCount = input.decodeIntElement(serialDescriptor, 17);
                    bit = 131072;
                    seenMask |= bit;
                    break;
                case 18:
                    createdDirectoryCount = input.decodeIntElement(serialDescriptor, 18);
                    bit = 262144;
                    seenMask |= bit;
                    break;
                case 19:
                    unchangedCount = input.decodeIntElement(serialDescriptor, 19);
                    bit = 524288;
                    seenMask |= bit;
                    break;
                case 20:
                    skippedCount = input.decodeIntElement(serialDescriptor, 20);
                    bit = 1048576;
                    seenMask |= bit;
                    break;
                case 21:
                    transferredBytes = input.decodeLongElement(serialDescriptor, 21);
                    seenMask |= 2097152;
                    break;
                case 22:
                    transferDurationMillis = input.decodeLongElement(serialDescriptor, 22);
                    seenMask |= 4194304;
                    break;
                case 23:
                    unsavedFailureCount = input.decodeIntElement(serialDescriptor, 23);
                    bit = 8388608;
                    seenMask |= bit;
                    break;
                case 24:
                    retryOfRunId = input.decodeLongElement(serialDescriptor, 24);
                    seenMask |= 16777216;
                    break;
                case 25:
                    participants = (List) input.decodeSerializableElement(serialDescriptor, 25, (KSerializer) lazySerializers[25].getValue(), participants);
                    bit = 33554432;
                    seenMask |= bit;
                    break;
                case 26:
                    resultCounts = (List) input.decodeSerializableElement(serialDescriptor, 26, (KSerializer) lazySerializers[26].getValue(), resultCounts);
                    bit = 67108864;
                    seenMask |= bit;
                    break;
                case 27:
                    detailCount = input.decodeLongElement(serialDescriptor, 27);
                    seenMask |= 134217728;
                    break;
                case 28:
                    unsavedDetailCount = input.decodeLongElement(serialDescriptor, 28);
                    seenMask |= 268435456;
                    break;
                // Any index outside 0 to 28 goes to ArgumentChecks.unknownIndex.
                default:
                    ArgumentChecks.unknownIndex(index);
                    return null;
            }
        }
        // endStructure runs only after the loop sees -1.
        input.endStructure(serialDescriptor);
        // The mask comes first, followed by the fields in element index order.
        return new SyncRunRecord(seenMask, runId, taskId, trigger, startedAt, endedAt, status, totalCount, successCount, failureCount, message, items, policySnapshot, targets, sourceManifest, sourceDirectories, sourceDigests, copiedCount, renamedCount, createdDirectoryCount, unchangedCount, skippedCount, transferredBytes, transferDurationMillis, unsavedFailureCount, retryOfRunId, participants, resultCounts, detailCount, unsavedDetailCount);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a SyncRunRecord throws ClassCastException, and a null one fails
        // the null check, before anything is written.
        SyncRunRecord record = (SyncRunRecord) obj;
        record.getClass();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = SyncRunRecord.serializers;
        long runId = record.runId;
        SyncTask policySnapshot = record.policySnapshot;
        // Elements are written in index order, from 0 to 28.
        output.encodeLongElement(descriptor, 0, runId);
        output.encodeLongElement(descriptor, 1, record.taskId);
        output.encodeStringElement(descriptor, 2, record.trigger);
        output.encodeLongElement(descriptor, 3, record.startedAt);
        output.encodeLongElement(descriptor, 4, record.endedAt);
        output.encodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), record.status);
        output.Q(6, record.totalCount, descriptor);
        output.Q(7, record.successCount, descriptor);
        output.Q(8, record.failureCount, descriptor);
        output.encodeStringElement(descriptor, 9, record.message);
        output.encodeSerializableElement(descriptor, 10, (KSerializer) lazySerializers[10].getValue(), record.items);
        // Element 11 is written when i returns true for the descriptor or the snapshot is
        // non-null. With a null snapshot and a false result it is left out, while every other
        // element, optional or not, is always written.
        if (output.i(descriptor) || policySnapshot != null) {
            output.encodeNullableSerializableElement(descriptor, 11, SyncTaskSerializer.INSTANCE, policySnapshot);
        }
        // Lists, maps and the status are written through the lazily created serializers at the
        // same slots that childSerializers uses.
        output.encodeSerializableElement(descriptor, 12, (KSerializer) lazySerializers[12].getValue(), record.targets);
        output.encodeSerializableElement(descriptor, 13, (KSerializer) lazySerializers[13].getValue(), record.sourceManifest);
        output.encodeSerializableElement(descriptor, 14, (KSerializer) lazySerializers[14].getValue(), record.sourceDirectories);
        output.encodeSerializableElement(descriptor, 15, (KSerializer) lazySerializers[15].getValue(), record.sourceDigests);
        output.Q(16, record.copiedCount, descriptor);
        output.Q(17, record.renamedCount, descriptor);
        output.Q(18, record.createdDirectoryCount, descriptor);
        output.Q(19, record.unchangedCount, descriptor);
        output.Q(20, record.skippedCount, descriptor);
        output.encodeLongElement(descriptor, 21, record.transferredBytes);
        output.encodeLongElement(descriptor, 22, record.transferDurationMillis);
        output.Q(23, record.unsavedFailureCount, descriptor);
        output.encodeLongElement(descriptor, 24, record.retryOfRunId);
        output.encodeSerializableElement(descriptor, 25, (KSerializer) lazySerializers[25].getValue(), record.participants);
        output.encodeSerializableElement(descriptor, 26, (KSerializer) lazySerializers[26].getValue(), record.resultCounts);
        output.encodeLongElement(descriptor, 27, record.detailCount);
        output.encodeLongElement(descriptor, 28, record.unsavedDetailCount);
        // Closes the structure opened by beginStructure.
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor built in the static block, shared by every call.
        return descriptor;
    }
}
