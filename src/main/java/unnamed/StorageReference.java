/*
 * Holds a storage reference made of four string identifiers and an optional
 * DirectoryClassification, with value equality, hashing, copying and a serializer. One constructor
 * takes a mask of present fields and fills absent strings with empty text and absent content with
 * null. Another reads the mask the other way and defaults the fields whose bit is set. copy builds
 * a new instance that always keeps the ancestor fields and takes referenceId, parentId and content
 * either from the source or from its arguments.
 */
package unnamed;

@lba
public final class StorageReference {
    public static final StorageReferenceCompanion Companion = new StorageReferenceCompanion();

    public final String referenceId;
    public final String parentId;
    public final String ancestorId;
    public final String ancestorPath;
    public final DirectoryClassification content;

    public StorageReference(int seen, String referenceId, String parentId, String ancestorId, String ancestorPath, DirectoryClassification content) {
        // Bit 1 is referenceId, 2 parentId, 4 ancestorId, 8 ancestorPath and 16 content. Seen 5
        // keeps referenceId and ancestorId, while parentId and ancestorPath become empty text and
        // content becomes null. Nothing here checks for null, so a null argument with its bit set
        // is stored as null.
        if ((seen & 1) != 0) {
            this.referenceId = referenceId;
        } else {
            this.referenceId = "";
        }

        if ((seen & 2) != 0) {
            this.parentId = parentId;
        } else {
            this.parentId = "";
        }

        if ((seen & 4) != 0) {
            this.ancestorId = ancestorId;
        } else {
            this.ancestorId = "";
        }

        if ((seen & 8) != 0) {
            this.ancestorPath = ancestorPath;
        } else {
            this.ancestorPath = "";
        }

        if ((seen & 16) != 0) {
            this.content = content;
        } else {
            this.content = null;
        }
    }

    public StorageReference(String referenceId, String parentId, String ancestorId, String ancestorPath, DirectoryClassification content) {
        // The four strings must be non-null, since getClass() throws NullPointerException
        // otherwise; content may be null.
        referenceId.getClass();
        parentId.getClass();
        ancestorId.getClass();
        ancestorPath.getClass();

        this.referenceId = referenceId;
        this.parentId = parentId;
        this.ancestorId = ancestorId;
        this.ancestorPath = ancestorPath;
        this.content = content;
    }

    /**
     * A set bit takes the field from source instead of the argument: bit 1 for referenceId, 2 for
     * parentId and 16 for content. ancestorId and ancestorPath always come from source. With mask
     * 3, both ids are kept and newContent is used.
     */
    public static StorageReference copy(StorageReference source, String newReferenceId, String newParentId, DirectoryClassification newContent, int mask) {
        String referenceId = newReferenceId;
        if ((mask & 1) != 0) {
            referenceId = source.referenceId;
        }

        String parentId = newParentId;
        if ((mask & 2) != 0) {
            parentId = source.parentId;
        }

        String ancestorId = source.ancestorId;
        String ancestorPath = source.ancestorPath;
        DirectoryClassification content = newContent;
        if ((mask & 16) != 0) {
            content = source.content;
        }

        // A null source already fails when its ancestor fields are read above, so these checks
        // catch a null id taken from the arguments.
        source.getClass();
        referenceId.getClass();
        parentId.getClass();
        ancestorId.getClass();
        ancestorPath.getClass();
        return new StorageReference(referenceId, parentId, ancestorId, ancestorPath, content);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StorageReference)) {
                return false;
            } else {
                StorageReference val = (StorageReference) other;
                if (!ColorUtils.nullSafeEquals(this.referenceId, val.referenceId)) {
                    return false;
                } else if (!ColorUtils.nullSafeEquals(this.parentId, val.parentId)) {
                    return false;
                } else if (!ColorUtils.nullSafeEquals(this.ancestorId, val.ancestorId)) {
                    return false;
                } else {
                    return ColorUtils.nullSafeEquals(this.ancestorPath, val.ancestorPath) && ColorUtils.nullSafeEquals(this.content, val.content);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from referenceId's hash times 31, folds in the three other strings through
        // HashCodes.accumulate, and adds content's hash, which is 0 when content is null.
        int result = this.referenceId.hashCode() * 31;
        result = HashCodes.accumulate(this.parentId, result, 31);
        result = HashCodes.accumulate(this.ancestorId, result, 31);
        result = HashCodes.accumulate(this.ancestorPath, result, 31);
        DirectoryClassification content = this.content;
        int contentHash;
        if (content == null) {
            contentHash = 0;
        } else {
            contentHash = content.hashCode();
        }
        return result + contentHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.of("StorageReference(id=", this.referenceId, ", parentId=", this.parentId, ", ancestorId=");
        StringBuilderUtils.appendAll(builder, this.ancestorId, ", ancestorPath=", this.ancestorPath, ", content=");
        return builder.append(this.content).append(")").toString();
    }

    /**
     * Here a set bit means use the default: bit 1 gives an empty referenceId, 2 an empty parentId,
     * 4 an empty ancestorId, 8 an empty ancestorPath and 16 null content. Mask 24 keeps the three
     * ids and clears ancestorPath and content. The results still pass through the non-null checks
     * of the main constructor.
     */
    public StorageReference(String referenceId, String parentId, String ancestorId, String ancestorPath, DirectoryClassification content, int mask) {
        this((mask & 1) != 0 ? "" : referenceId, (mask & 2) != 0 ? "" : parentId, (mask & 4) != 0 ? "" : ancestorId, (mask & 8) != 0 ? "" : ancestorPath, (mask & 16) != 0 ? null : content);
    }

    /** The serializer of storage references, as Kotlin code asks a class for it. */
    public static kotlinx.serialization.KSerializer<StorageReference> serializer() {
        return StorageReferenceSerializer.INSTANCE;
    }
}
