/*
 * Immutable record of one file or directory reached through an Endpoint, carrying size,
 * timestamps, permissions, hidden and link flags, and a sensitivity level with its category. It
 * can be built in two ways: a serialization constructor driven by a presence mask, which rejects
 * input lacking any of the first twelve fields and defaults the last two, and a direct constructor
 * that null-checks the string and sensitivity arguments. equals, hashCode and toString walk the
 * fourteen fields in declaration order. $childSerializers supplies a lazily created serializer for
 * the sensitivity slot alone.
 */
package unnamed;

@Serializable2
public final class FileEndpointEntry {
    public final String name;
    public final String path;
    public final boolean isDirectory;
    public final String mimeType;
    public final long size;
    public final long createdAt;
    public final long updatedAt;
    public final Endpoint endpoint;
    public final FilePermissions permissions;
    public final boolean isHidden;
    public final boolean isSymbolicLink;
    public final boolean isSymbolicLinkKnown;
    public final SecurityLevel sensitivity;
    public final String sensitivityCategory;

    /**
     * One slot per field in declaration order; only index 12, the sensitivity field, holds a
     * value, a lazy built from SerializerProvider10 in PUBLICATION mode, and every other slot is
     * null.
     */
    public static final LazyValue[] $childSerializers;
    public static final FileEndpointEntryCompanion Companion = new FileEndpointEntryCompanion();

    static {
        SerializerProvider10 provider = new SerializerProvider10(13);
        $childSerializers = new LazyValue[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                LazyKt.lazy(InitializationMode.PUBLICATION, provider),
                null
        };
    }

    // Deserialization constructor: bits 0-11 of the mask mark required fields, bits 12-13 the optional ones.
    public FileEndpointEntry(int mask, String name, String path, boolean isDirectory, String mimeType, long size, long createdAt, long updatedAt, Endpoint endpoint, FilePermissions permissions, boolean isHidden, boolean isSymbolicLink, boolean isSymbolicLinkKnown, SecurityLevel securityLevel, String category) {
        // Worked example: a mask of 0x1FFF passes because its low twelve bits are all set; 0x0FFE
        // fails because bit 0 (name) is clear, and the helper gets the mask, the expected 4095 and
        // the serializer's descriptor.
        if (4095 != (mask & 0xFFF)) {
            SerialUtils.throwMissingFieldException(mask, 4095, FileEndpointEntrySerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would raise NullPointerException, so
            // construction never continues past a missing required field.
            throw null;
        }
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
        this.mimeType = mimeType;
        this.size = size;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.endpoint = endpoint;
        this.permissions = permissions;
        this.isHidden = isHidden;
        this.isSymbolicLink = isSymbolicLink;
        this.isSymbolicLinkKnown = isSymbolicLinkKnown;
        // Bit 12 (0x1000) marks sensitivity as present; when it is clear the passed value is
        // ignored, so a mask of exactly 0x0FFF yields SecurityLevel.None and an empty category.
        if ((mask & 0x1000) == 0) {
            this.sensitivity = SecurityLevel.None;
        } else {
            this.sensitivity = securityLevel;
        }
        // Bit 13 (0x2000) marks the category as present; when it is clear any passed category is
        // ignored and the empty string is stored.
        if ((mask & 0x2000) == 0) {
            this.sensitivityCategory = "";
        } else {
            this.sensitivityCategory = category;
        }
    }

    /**
     * Direct constructor: every field is supplied by the caller and no mask or defaults apply.
     */
    public FileEndpointEntry(String name, String path, boolean isDirectory, String mimeType, long size, long createdAt, long updatedAt, Endpoint endpoint, FilePermissions permissions, boolean isHidden, boolean isSymbolicLink, boolean isSymbolicLinkKnown, SecurityLevel sensitivity, String sensitivityCategory) {
        // Each getClass() call is a null check that throws NullPointerException for a null name,
        // path, mimeType, sensitivity or sensitivityCategory; endpoint and permissions are not
        // checked here, yet hashCode dereferences them.
        name.getClass();
        path.getClass();
        mimeType.getClass();
        sensitivity.getClass();
        sensitivityCategory.getClass();
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
        this.mimeType = mimeType;
        this.size = size;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.endpoint = endpoint;
        this.permissions = permissions;
        this.isHidden = isHidden;
        this.isSymbolicLink = isSymbolicLink;
        this.isSymbolicLinkKnown = isSymbolicLinkKnown;
        this.sensitivity = sensitivity;
        this.sensitivityCategory = sensitivityCategory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileEndpointEntry)) {
            return false;
        }
        FileEndpointEntry that = (FileEndpointEntry) other;
        if (!Equality.nullSafeEquals(this.name, that.name)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.path, that.path)) {
            return false;
        }
        if (this.isDirectory != that.isDirectory) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.mimeType, that.mimeType)) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.endpoint, that.endpoint)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.permissions, that.permissions)) {
            return false;
        }
        if (this.isHidden != that.isHidden) {
            return false;
        }
        if (this.isSymbolicLink != that.isSymbolicLink) {
            return false;
        }
        if (this.isSymbolicLinkKnown != that.isSymbolicLinkKnown) {
            return false;
        }
        // sensitivity is compared with != (by reference), unlike the other object fields, which go
        // through nullSafeEquals.
        if (this.sensitivity != that.sensitivity) {
            return false;
        }
        return Equality.nullSafeEquals(this.sensitivityCategory, that.sensitivityCategory);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, the same order equals uses, and
        // the last field is added without a further multiply; name, endpoint, permissions,
        // sensitivity and sensitivityCategory are dereferenced directly, so a null in any of them
        // throws NullPointerException here even though equals tolerates nulls.
        int result = this.name.hashCode() * 31;
        result = HashUtils.mixBoolean(HashUtils.mixString(this.path, result, 31), 31, this.isDirectory);
        result = HashUtils.mixString(this.mimeType, result, 31);
        result = HashUtils.mixLong(this.size, result, 31);
        result = HashUtils.mixLong(this.createdAt, result, 31);
        result = HashUtils.mixLong(this.updatedAt, result, 31);
        result = (this.endpoint.hashCode() + result) * 31;
        // Read the nesting from the inside out: permissions is added and multiplied first, then
        // isHidden, isSymbolicLink and isSymbolicLinkKnown are mixed in that order.
        result = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((this.permissions.hashCode() + result) * 31, 31, this.isHidden), 31, this.isSymbolicLink), 31, this.isSymbolicLinkKnown);
        result = (this.sensitivity.hashCode() + result) * 31;
        return this.sensitivityCategory.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output follows the pattern FileEndpointEntry(name=..., path=..., isDirectory=..., ...)
        // with all fields in declaration order; the CursorValues and Hashing helpers append some
        // of the label and value pairs.
        StringBuilder sb = CursorValues.builderOf("FileEndpointEntry(name=", this.name, ", path=", this.path, ", isDirectory=");
        sb.append(this.isDirectory);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", size=");
        sb.append(this.size);
        CursorValues.appendLongField(sb, ", createdAt=", this.createdAt, ", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        Hashing.appendBooleanPair(", isSymbolicLink=", ", isSymbolicLinkKnown=", sb, this.isSymbolicLink, this.isSymbolicLinkKnown);
        sb.append(", sensitivity=");
        sb.append(this.sensitivity);
        sb.append(", sensitivityCategory=");
        sb.append(this.sensitivityCategory);
        sb.append(")");
        return sb.toString();
    }
}
