/*
 * Holds one file entry's metadata: name, path, directory flag, size, created and updated times,
 * three boolean flags, and an optional StorageReference. Three constructors fill the same fields.
 * The plain one requires name and path. The mask one resets the optional trailing fields to
 * defaults. The serialization one enforces name, path and isDirectory and defaults any optional
 * field that was absent. copyWithPath rebuilds an entry with a new path and reference, keeping
 * everything else.
 */
package unnamed;

@Serializable2
public final class NetworkFileEntry {
    public static final NetworkFileEntryCompanion Companion = new NetworkFileEntryCompanion();

    public final String name;

    public final String path;

    public final boolean isDirectory;

    public final long size;

    public final long createdDate;

    public final long updatedDate;

    public final boolean isHidden;

    public final boolean isSymbolicLink;

    public final boolean isSymbolicLinkKnown;

    /**
     * Optional. It is null when absent from serialized input or dropped through the mask
     * constructor.
     */
    public final StorageReference reference;

    // Deserialization constructor; the bits of seen mark which fields were present
    public NetworkFileEntry(int seen, String name, String path, boolean isDirectory, long size, long createdDate, long updatedDate, boolean isHidden, boolean isSymbolicLink, boolean isSymbolicLinkKnown, StorageReference reference) {
        // Bits 1, 2 and 4 mark name, path and isDirectory, which have no defaults, and
        // throwMissingFields reports any that are missing against the serializer's descriptor. For
        // example, seen = 5 lacks bit 2, so path is reported.
        if (7 != (seen & 7)) {
            SerializationChecks.throwMissingFields(seen, 7, NetworkFileEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
        // Bits 8 to 512 follow the field order, and each absent field gets 0, false or null. For
        // example, seen = 15 keeps size but sets both dates to 0.
        if ((seen & 8) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seen & 16) == 0) {
            this.createdDate = 0L;
        } else {
            this.createdDate = createdDate;
        }
        if ((seen & 32) == 0) {
            this.updatedDate = 0L;
        } else {
            this.updatedDate = updatedDate;
        }
        if ((seen & 64) == 0) {
            this.isHidden = false;
        } else {
            this.isHidden = isHidden;
        }
        if ((seen & 128) == 0) {
            this.isSymbolicLink = false;
        } else {
            this.isSymbolicLink = isSymbolicLink;
        }
        if ((seen & 256) == 0) {
            this.isSymbolicLinkKnown = false;
        } else {
            this.isSymbolicLinkKnown = isSymbolicLinkKnown;
        }
        if ((seen & 512) == 0) {
            this.reference = null;
            return;
        }
        this.reference = reference;
    }

    /**
     * Goes through the ten-argument constructor, so path must be non-null. All other values,
     * including name, come from the source entry.
     */
    public static NetworkFileEntry copyWithPath(NetworkFileEntry networkFileEntry, String path, StorageReference reference) {
        String name = networkFileEntry.name;
        boolean isDirectory = networkFileEntry.isDirectory;
        long size = networkFileEntry.size;
        long createdDate = networkFileEntry.createdDate;
        long updatedDate = networkFileEntry.updatedDate;
        boolean isHidden = networkFileEntry.isHidden;
        boolean isSymbolicLink = networkFileEntry.isSymbolicLink;
        boolean isSymbolicLinkKnown = networkFileEntry.isSymbolicLinkKnown;
        return new NetworkFileEntry(name, path, isDirectory, size, createdDate, updatedDate, isHidden, isSymbolicLink, isSymbolicLinkKnown, reference);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkFileEntry)) {
            return false;
        }
        NetworkFileEntry networkFileEntry = (NetworkFileEntry) obj;
        // Compares field by field in declaration order and returns false at the first mismatch.
        // Longs and booleans compare by value, strings and reference through a null-safe check.
        if (!ColorUtils.nullSafeEquals(this.name, networkFileEntry.name)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.path, networkFileEntry.path)) {
            return false;
        }
        if (this.isDirectory != networkFileEntry.isDirectory) {
            return false;
        }
        if (this.size != networkFileEntry.size) {
            return false;
        }
        if (this.createdDate != networkFileEntry.createdDate) {
            return false;
        }
        if (this.updatedDate != networkFileEntry.updatedDate) {
            return false;
        }
        if (this.isHidden != networkFileEntry.isHidden) {
            return false;
        }
        if (this.isSymbolicLink != networkFileEntry.isSymbolicLink) {
            return false;
        }
        if (this.isSymbolicLinkKnown != networkFileEntry.isSymbolicLinkKnown) {
            return false;
        }
        return ColorUtils.nullSafeEquals(this.reference, networkFileEntry.reference);
    }

    @Override
    public final int hashCode() {
        // Dereferences name and path, relying on them being non-null. reference is the only
        // null-guarded field, and its hash is added last without a further multiply.
        int iHashCode = this.name.hashCode() * 31;
        int withDirectory = HashUtils.combineBoolean(HashUtils.combineString(this.path, iHashCode, 31), 31, this.isDirectory);
        int withSize = HashUtils.combineLong(this.size, withDirectory, 31);
        int withCreated = HashUtils.combineLong(this.createdDate, withSize, 31);
        int withFlags = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineLong(this.updatedDate, withCreated, 31), 31, this.isHidden), 31, this.isSymbolicLink), 31, this.isSymbolicLinkKnown);
        StorageReference storageReference = this.reference;
        return withFlags + (storageReference == null ? 0 : storageReference.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with helper calls passed the labels that follow
        // each value.
        StringBuilder sbConcatFields = StringBuilderUtil.concatFields("NetworkFileEntry(name=", this.name, ", path=", this.path, ", isDirectory=");
        sbConcatFields.append(this.isDirectory);
        sbConcatFields.append(", size=");
        sbConcatFields.append(this.size);
        StringBuilderUtil.appendLongs(sbConcatFields, ", createdDate=", this.createdDate, ", updatedDate=");
        sbConcatFields.append(this.updatedDate);
        sbConcatFields.append(", isHidden=");
        sbConcatFields.append(this.isHidden);
        Hashing.appendBooleanFields(", isSymbolicLink=", ", isSymbolicLinkKnown=", sbConcatFields, this.isSymbolicLink, this.isSymbolicLinkKnown);
        sbConcatFields.append(", reference=");
        sbConcatFields.append(this.reference);
        sbConcatFields.append(")");
        return sbConcatFields.toString();
    }

    /**
     * Only name and path are null-checked; reference may be null.
     */
    public NetworkFileEntry(String name, String path, boolean isDirectory, long size, long createdDate, long updatedDate, boolean isHidden, boolean isSymbolicLink, boolean isSymbolicLinkKnown, StorageReference reference) {
        name.getClass();
        path.getClass();
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
        this.size = size;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.isHidden = isHidden;
        this.isSymbolicLink = isSymbolicLink;
        this.isSymbolicLinkKnown = isSymbolicLinkKnown;
        this.reference = reference;
    }

    /**
     * Mask bits 16 to 512 replace createdDate, updatedDate, isHidden, isSymbolicLink,
     * isSymbolicLinkKnown and reference with 0, false or null. No bit affects name, path,
     * isDirectory or size, which always come from the arguments. For example, i = 512 keeps
     * everything except reference, which becomes null.
     */
    public NetworkFileEntry(String str, String str2, boolean z, long j, long j2, long j3, boolean z2, boolean z3, boolean z4, StorageReference storageReference, int i) {
        this(str, str2, z, j, (i & 16) != 0 ? 0L : j2, (i & 32) != 0 ? 0L : j3, (i & 64) != 0 ? false : z2, (i & 128) != 0 ? false : z3, (i & 256) != 0 ? false : z4, (i & 512) != 0 ? null : storageReference);
    }
}
