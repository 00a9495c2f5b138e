/*
 * Serializer for McpSyncTaskDto over a fixed 16-element layout, from id at index 0 to pendingState
 * at 15. The static descriptor, the childSerializers array and the index numbers in serialize and
 * deserialize all follow the same order, so reordering a field means changing all four together.
 * serialize writes elements 0–11 unconditionally and writes the last four only when they differ
 * from their defaults or the writer asks for defaults. deserialize takes elements in whatever
 * order the reader yields them. It records each arrival in a bitmask and passes the mask with all
 * values to the McpSyncTaskDto constructor.
 */
package unnamed;

public final class McpSyncTaskDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already assigned when the descriptor is built
     * with it.
     */
    public static final McpSyncTaskDtoSerializer INSTANCE = new McpSyncTaskDtoSerializer();

    /**
     * Assigned once in the static block at the end of the class. It holds element names and
     * optional flags by index.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a McpSyncTaskDto fails with ClassCastException, and a null one fails
        // with NullPointerException at getClass.
        McpSyncTaskDto dto = (McpSyncTaskDto) value;
        dto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter writer = encoder.beginStructure(serialDescriptor);
        long id = dto.id;
        boolean ownedByCurrentDevice = dto.ownedByCurrentDevice;
        String ownerDeviceName = dto.ownerDeviceName;
        String mode = dto.mode;
        String pendingState = dto.pendingState;
        // Elements 0–11 are written every time, in index order.
        writer.encodeLong(serialDescriptor, 0, id);
        writer.encodeString(serialDescriptor, 1, dto.name);
        writer.encodeBoolean(serialDescriptor, 2, dto.enabled);
        writer.encodeString(serialDescriptor, 3, dto.sourceType);
        writer.encodeString(serialDescriptor, 4, dto.sourceRef);
        writer.encodeString(serialDescriptor, 5, dto.sourcePath);
        writer.encodeString(serialDescriptor, 6, dto.targetType);
        writer.encodeString(serialDescriptor, 7, dto.targetRef);
        writer.encodeString(serialDescriptor, 8, dto.targetPath);
        writer.encodeString(serialDescriptor, 9, dto.lastStatus);
        writer.encodeLong(serialDescriptor, 10, dto.lastRunAt);
        writer.encodeLong(serialDescriptor, 11, dto.nextRunAt);
        // Elements 12–15 are optional. Each is written when shouldEncodeElementDefault returns
        // true or its value differs from its default: true, "", "update" and "none". For example,
        // a task owned by this device with ownerDeviceName "", mode "update" and pendingState
        // "none" writes only elements 0–11 when defaults are not requested.
        if (writer.shouldEncodeElementDefault(serialDescriptor) || !ownedByCurrentDevice) {
            writer.encodeBoolean(serialDescriptor, 12, ownedByCurrentDevice);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || !ColorUtils.nullSafeEquals(ownerDeviceName, "")) {
            writer.encodeString(serialDescriptor, 13, ownerDeviceName);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || !ColorUtils.nullSafeEquals(mode, "update")) {
            writer.encodeString(serialDescriptor, 14, mode);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || !ColorUtils.nullSafeEquals(pendingState, "none")) {
            writer.encodeString(serialDescriptor, 15, pendingState);
        }
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Position i holds the serializer for element i, so the array follows the descriptor's
        // order: three long, two boolean and eleven string slots.
        ValueSerializer[] serializers = new ValueSerializer[16];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[0] = longSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        // Puts the boolean serializer in slot 2 and keeps it for reuse in slot 12.
        BooleanSerializer boolSerializer = (BooleanSerializer) (serializers[2] = BooleanSerializer.INSTANCE);
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = stringSerializer;
        serializers[9] = stringSerializer;
        serializers[10] = longSerializer;
        serializers[11] = longSerializer;
        serializers[12] = boolSerializer;
        serializers[13] = stringSerializer;
        serializers[14] = stringSerializer;
        serializers[15] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        RowReader reader = decoder.beginStructure(serialDescriptor);
        reader.getClass();
        // one bit per element index that was read
        int seenMask = 0;
        // Elements that never arrive keep these zero, false or null starting values. The mask
        // passed alongside them records which ones were actually read.
        boolean enabled = false;
        boolean ownedByCurrentDevice = false;
        long id = 0L;
        long lastRunAt = 0L;
        long nextRunAt = 0L;
        String name = null;
        String sourceType = null;
        String sourceRef = null;
        String sourcePath = null;
        String targetType = null;
        String targetRef = null;
        String targetPath = null;
        String lastStatus = null;
        String ownerDeviceName = null;
        String mode = null;
        String pendingState = null;
        int reading = 1;
        while (reading != 0) {
            // readSize yields the next element index, or -1 when the structure is finished. The
            // switch accepts indexes in any order.
            int index = reader.readSize(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The bit for index i is 1 << i: index 0 sets 1, index 10 sets 1024 and index
                    // 15 sets 32768. A repeated index overwrites the earlier value and leaves the
                    // mask unchanged.
                    int withId = seenMask | 1;
                    id = reader.readLong(serialDescriptor, 0);
                    seenMask = withId;
                    break;
                case 1:
                    int withName = seenMask | 2;
                    name = reader.readString(serialDescriptor, 1);
                    seenMask = withName;
                    break;
                case 2:
                    int withEnabled = seenMask | 4;
                    enabled = reader.readBoolean(serialDescriptor, 2);
                    seenMask = withEnabled;
                    break;
                case 3:
                    int withSourceType = seenMask | 8;
                    sourceType = reader.readString(serialDescriptor, 3);
                    seenMask = withSourceType;
                    break;
                case 4:
                    int withSourceRef = seenMask | 16;
                    sourceRef = reader.readString(serialDescriptor, 4);
                    seenMask = withSourceRef;
                    break;
                case 5:
                    int withSourcePath = seenMask | 32;
                    sourcePath = reader.readString(serialDescriptor, 5);
                    seenMask = withSourcePath;
                    break;
                case 6:
                    int withTargetType = seenMask | 64;
                    targetType = reader.readString(serialDescriptor, 6);
                    seenMask = withTargetType;
                    break;
                case 7:
                    int withTargetRef = seenMask | 128;
                    targetRef = reader.readString(serialDescriptor, 7);
                    seenMask = withTargetRef;
                    break;
                case 8:
                    int withTargetPath = seenMask | 256;
                    targetPath = reader.readString(serialDescriptor, 8);
                    seenMask = withTargetPath;
                    break;
                case 9:
                    int withLastStatus = seenMask | 512;
                    lastStatus = reader.readString(serialDescriptor, 9);
                    seenMask = withLastStatus;
                    break;
                case 10:
                    int withLastRunAt = seenMask | 1024;
                    lastRunAt = reader.readLong(serialDescriptor, 10);
                    seenMask = withLastRunAt;
                    break;
                case 11:
                    int withNextRunAt = seenMask | 2048;
                    nextRunAt = reader.readLong(serialDescriptor, 11);
                    seenMask = withNextRunAt;
                    break;
                case 12:
                    int withOwnedByCurrentDevice = seenMask | 4096;
                    ownedByCurrentDevice = reader.readBoolean(serialDescriptor, 12);
                    seenMask = withOwnedByCurrentDevice;
                    break;
                case 13:
                    int withOwnerDeviceName = seenMask | 8192;
                    ownerDeviceName = reader.readString(serialDescriptor, 13);
                    seenMask = withOwnerDeviceName;
                    break;
                case 14:
                    int withMode = seenMask | 16384;
                    mode = reader.readString(serialDescriptor, 14);
                    seenMask = withMode;
                    break;
                case 15:
                    seenMask |= 32768;
                    pendingState = reader.readString(serialDescriptor, 15);
                    break;
                default:
                    // Any index outside 0–15 goes to ArgumentChecks.throwUnknownIndex.
                    ArgumentChecks.throwUnknownIndex(index);
                    return null;
            }
        }
        reader.skip(serialDescriptor);
        // Arguments follow element index order after the mask. For example, input carrying only id
        // and name gives seenMask 3 (bits 0 and 1), with every other argument left at its starting
        // value.
        return new McpSyncTaskDto(seenMask, id, name, enabled, sourceType, sourceRef, sourcePath, targetType, targetRef,
                targetPath, lastStatus, lastRunAt, nextRunAt, ownedByCurrentDevice, ownerDeviceName, mode, pendingState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Static initialization runs in textual order, so INSTANCE is already assigned when passed
        // here. The count 16 matches the sixteen addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.mcp.automation.McpSyncTaskDto", INSTANCE, 16);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("enabled", false);
        serialDescriptor.addElement("sourceType", false);
        serialDescriptor.addElement("sourceRef", false);
        serialDescriptor.addElement("sourcePath", false);
        serialDescriptor.addElement("targetType", false);
        serialDescriptor.addElement("targetRef", false);
        serialDescriptor.addElement("targetPath", false);
        serialDescriptor.addElement("lastStatus", false);
        serialDescriptor.addElement("lastRunAt", false);
        serialDescriptor.addElement("nextRunAt", false);
        // The optional flag is true only for the last four elements, the same four that serialize
        // omits at their defaults.
        serialDescriptor.addElement("ownedByCurrentDevice", true);
        serialDescriptor.addElement("ownerDeviceName", true);
        serialDescriptor.addElement("mode", true);
        serialDescriptor.addElement("pendingState", true);
        descriptor = serialDescriptor;
    }
}
