/*
 * Serializable record of an id, a connection type and a path. The three-argument constructor is
 * for direct use. The masked constructor receives a presence mask during deserialization and
 * accepts the values only when all three bits are set. Only the connectionType slot of the child
 * serializers holds a value, a lazily created one; the other two slots are null. equals, hashCode
 * and toString cover all three fields.
 */
package unnamed;

@Serializable2
public final class DeviceReceiveShareSnapshotItem {
    public static final DeviceReceiveShareSnapshotItemCompanion Companion = new DeviceReceiveShareSnapshotItemCompanion();
    /**
     * Slot order follows the field order id, connectionType, path.
     */
    public static final KSerializer3[] childSerializers = new KSerializer3[]{
            null,
            LazyValues.J(InitializationMode.PUBLICATION, new DescriptorSupplier(4)),
            null
    };
    // The generated serializer reads the child serializers under this name.
    public static final LazyValue[] $childSerializers = childSerializers;

    public final String id;
    public final ClientRepo connectionType;
    public final String path;

    public DeviceReceiveShareSnapshotItem(ClientRepo connectionType,
                                          String id, String path) {
        this.id = id;
        this.connectionType = connectionType;
        this.path = path;
    }

    public DeviceReceiveShareSnapshotItem(int n, String id, ClientRepo connectionType, String path) {
        // 7 is bits 1, 2 and 4, one per field. Example: mask 5 lacks bit 2 and goes to
        // SerialUtils.t.
        if ((n & 7) == 7) {
            this.id = id;
            this.connectionType = connectionType;
            this.path = path;
            return;
        }
        // SerialUtils.t gets the received mask, the expected mask 7 and the descriptor; throw null
        // is reached only if it returns.
        SerialUtils.t(n, 7, DeviceReceiveShareSnapshotItemSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceReceiveShareSnapshotItem)) {
            return false;
        }
        DeviceReceiveShareSnapshotItem other = (DeviceReceiveShareSnapshotItem)object;
        if (!ColorUtils.nullSafeEquals(this.id, other.id)) {
            return false;
        }
        if (this.connectionType != other.connectionType) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.path, other.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (31·id + connectionType)·31 + path, using each field's hashCode; every field must
        // be non-null.
        return (this.connectionType.hashCode()
                + (this.id.hashCode() * 31)) * 31
                + this.path.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeviceReceiveShareSnapshotItem(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", connectionType=");
        stringBuilder.append(this.connectionType);
        stringBuilder.append(", path=");
        return DescriptorHelper.k(stringBuilder, this.path, ")");
    }
}
