/*
 * Holds one bookmark record as eleven immutable fields, built either by a deserializer or
 * directly. The constructor that takes seenFields is for deserialization: it rejects input that
 * lacks a required field and stores a null icon when the icon's bit is absent. The other
 * constructor assigns every field after null-checking protocol and sourceId. equals, hashCode and
 * toString all cover the same eleven fields in constructor order.
 */
package unnamed;

@SerializableModel
public final class McpBookmarkDto {
    /**
     * Shared object through which callers obtain this type's serializer.
     */
    public static final McpBookmarkDtoSerializerProvider Companion = new McpBookmarkDtoSerializerProvider();
    /**
     * One entry per field, in constructor order. Only index 1, protocol, holds a serializer,
     * created lazily in PUBLICATION mode; the other ten entries are null.
     */
    public static final LazyValue[] childSerializers = new LazyValue[]{null, LazyFactory.create(InitializationMode.PUBLICATION, new SerializerSupplier(15)), null, null, null, null, null, null, null, null, null};
    public final long createdAt;
    public final String icon;
    public final long id;
    public final String name;
    public final String path;
    public final SourceType protocol;
    public final boolean sourceAvailable;
    public final String sourceId;
    public final long sort;
    public final String type;
    public final long updatedAt;

    public McpBookmarkDto(int seenFields, long id, SourceType protocol, String sourceId, String name, String type, String path, String icon, long sort, long createdAt, long updatedAt, boolean sourceAvailable) {
        // Every field except icon is required.
        if (1983 != (seenFields & 0x7bf)) {
            // The mask 0x7bf equals 1983, which sets bits 0 to 5 and 7 to 10 and leaves out bit 6.
            // Seen fields 0x7ff pass, while 0x7f7, which lacks bit 3 for name, fails and reaches
            // throwMissingFields.
            SerialUtils.throwMissingFields(seenFields, 1983, McpBookmarkDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.protocol = protocol;
            this.sourceId = sourceId;
            this.name = name;
            this.type = type;
            this.path = path;
            // Bit 64 is bit 6. Without it, the icon argument is ignored and null is stored.
            if ((seenFields & 64) == 0) {
                this.icon = null;
            } else {
                this.icon = icon;
            }
            this.sort = sort;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
            this.sourceAvailable = sourceAvailable;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof McpBookmarkDto)) {
            return false;
        } else {
            McpBookmarkDto other = (McpBookmarkDto) obj;
            // Fields are compared in constructor order. Primitives and protocol use ==, and
            // strings go through nullSafeEquals, so two null names count as equal.
            if (this.id != other.id) {
                return false;
            } else if (this.protocol != other.protocol) {
                return false;
            } else if (!ObjectChecks.nullSafeEquals(this.sourceId, other.sourceId)) {
                return false;
            } else if (!ObjectChecks.nullSafeEquals(this.name, other.name)) {
                return false;
            } else if (!ObjectChecks.nullSafeEquals(this.type, other.type)) {
                return false;
            } else if (!ObjectChecks.nullSafeEquals(this.path, other.path)) {
                return false;
            } else if (!ObjectChecks.nullSafeEquals(this.icon, other.icon)) {
                return false;
            } else if (this.sort != other.sort) {
                return false;
            } else if (this.createdAt != other.createdAt) {
                return false;
            } else if (this.updatedAt != other.updatedAt) {
                return false;
            } else {
                return this.sourceAvailable == other.sourceAvailable;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in the order
        // equals checks them. A null icon adds 0, but protocol.hashCode() is called directly, so
        // protocol must be non-null.
        int idHash = Long.hashCode(this.id) * 31;
        int protocolHash = (this.protocol.hashCode() + idHash) * 31;
        int sourceIdHash = HashUtils.hashString(this.sourceId, protocolHash, 31);
        int nameHash = HashUtils.hashString(this.name, sourceIdHash, 31);
        int typeHash = HashUtils.hashString(this.type, nameHash, 31);
        int pathHash = HashUtils.hashString(this.path, typeHash, 31);
        String icon = this.icon;
        return Boolean.hashCode(this.sourceAvailable) + HashUtils.hashLong(this.updatedAt, HashUtils.hashLong(this.createdAt, HashUtils.hashLong(this.sort, (pathHash + (icon == null ? 0 : icon.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output lists every field in order, in the form McpBookmarkDto(id=1, protocol=...,
        // ..., sourceAvailable=true).
        StringBuilder builder = new StringBuilder("McpBookmarkDto(id=");
        builder.append(this.id);
        builder.append(", protocol=");
        builder.append(this.protocol);
        BuilderAppends.appendTwoFields(builder, ", sourceId=", this.sourceId, ", name=", this.name);
        BuilderAppends.appendTwoFields(builder, ", type=", this.type, ", path=", this.path);
        ProviderHelpers.appendBetween(builder, ", icon=", this.icon, ", sort=");
        builder.append(this.sort);
        CursorValues.appendLabeledLong(builder, ", createdAt=", this.createdAt, ", updatedAt=");
        return builder.append(this.updatedAt).append(", sourceAvailable=").append(this.sourceAvailable).append(")").toString();
    }

    /**
     * getClass() throws NullPointerException for a null protocol or sourceId. name, type, path and
     * icon may be null.
     */
    public McpBookmarkDto(long id, SourceType protocol, String sourceId, String name, String type, String path, String icon, long sort, long createdAt, long updatedAt, boolean sourceAvailable) {
        protocol.getClass();
        sourceId.getClass();
        this.id = id;
        this.protocol = protocol;
        this.sourceId = sourceId;
        this.name = name;
        this.type = type;
        this.path = path;
        this.icon = icon;
        this.sort = sort;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.sourceAvailable = sourceAvailable;
    }
}
