/*
 * Holds one favorite entry as an immutable value: an id, a file locator, a name, a directory flag,
 * a MIME type, a size, two timestamps and a pinned flag. The serialization path builds it through
 * the constructor that takes a bitmask of the fields it saw, and that constructor rejects any
 * incomplete set. Other code can call the plain nine-argument constructor directly. Equality,
 * hashing and the text form all cover the same nine fields in declaration order.
 */
package unnamed;

@Serializable2
public final class FavoriteDto {
    public static final Companion Companion = new Companion();
    public final long id;
    public final FileLocator locator;
    public final String name;
    public final boolean isDirectory;
    public final String mimeType;
    public final long size;
    public final long createdAt;
    public final long updatedAt;
    public final boolean pinned;

    /**
     * Bit n of seenFields is set when field n was read, and 511 is binary 111111111. The check
     * passes only when all nine low bits are set: for example 0x1FF passes, while 0x1FE (bit 0,
     * the id, clear) fails.
     */
    public FavoriteDto(int seenFields, long id, FileLocator locator, String name, boolean isDirectory, String mimeType, long size, long createdAt, long updatedAt, boolean pinned) {
        // All nine properties are required.
        if (511 != (seenFields & 511)) {
            SerialUtils.throwMissingFieldException(seenFields, 511, FavoriteDtoSerializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so no field is ever assigned from an incomplete set.
            throw null;
        }
        this.id = id;
        this.locator = locator;
        this.name = name;
        this.isDirectory = isDirectory;
        this.mimeType = mimeType;
        this.size = size;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.pinned = pinned;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteDto)) {
            return false;
        }
        FavoriteDto favoriteDto = (FavoriteDto) obj;
        // The long and boolean fields are compared by value, and the locator, name and MIME type
        // through the areEqual helper.
        if (this.id != favoriteDto.id || !ArrayDequeKt3.areEqual(this.locator, favoriteDto.locator) || !ArrayDequeKt3.areEqual(this.name, favoriteDto.name) || this.isDirectory != favoriteDto.isDirectory || !ArrayDequeKt3.areEqual(this.mimeType, favoriteDto.mimeType) || this.size != favoriteDto.size || this.createdAt != favoriteDto.createdAt || this.updatedAt != favoriteDto.updatedAt || this.pinned != favoriteDto.pinned) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is (Long.hashCode(id) * 31 + locator.hashCode()) * 31, so a null locator throws
        // here. The helpers then fold in the remaining fields in declaration order with a factor
        // of 31, and the pinned hash is added last.
        return Boolean.hashCode(this.pinned) + HashUtils.hashLong(this.updatedAt, HashUtils.hashLong(this.createdAt, HashUtils.hashLong(this.size, HashUtils.hashString(this.mimeType, HashUtils.hashBoolean(HashUtils.hashString(this.name, (this.locator.hashCode() + Long.hashCode(this.id) * 31) * 31, 31), 31, this.isDirectory), 31), 31), 31), 31);
    }

    public final String toString() {
        // The printed prefix is McpFavoriteDto, not the class name, so log searches must use that
        // text.
        StringBuilder builder = new StringBuilder("McpFavoriteDto(id=");
        builder.append(this.id);
        builder.append(", locator=");
        builder.append(this.locator);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isDirectory=");
        builder.append(this.isDirectory);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", pinned=");
        builder.append(this.pinned);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores every argument as given, with no presence check, so a null locator or name is kept
     * until equals, hashCode or toString reads it.
     */
    public FavoriteDto(long id, FileLocator locator, String name, boolean isDirectory, String mimeType, long size, long createdAt, long updatedAt, boolean pinned) {
        this.id = id;
        this.locator = locator;
        this.name = name;
        this.isDirectory = isDirectory;
        this.mimeType = mimeType;
        this.size = size;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.pinned = pinned;
    }
}
