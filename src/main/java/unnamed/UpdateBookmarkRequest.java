/*
 * Serializable request carrying a bookmark id, name, path, icon kind and icon path, with
 * value-based equals, hashCode and toString. The decoding constructor takes a bitmask of the
 * elements seen and demands the first four. The direct constructor takes all five and rejects null
 * references.
 */
package unnamed;

@lba
public final class UpdateBookmarkRequest {
    public static final UpdateBookmarkRequestCompanion Companion = new UpdateBookmarkRequestCompanion();
    // The first commit builds a one-argument IndexedSupplier(6) here; IndexedSupplier has only its
    // (kind, payload) form, whose kind 6 is a transfer's progress descriptor. The bookmark kind's
    // serializer is IndexedDefaultProvider kind 11, as DrawerBookmark's first-commit line builds it.
    public static final LazyValue[] $childSerializers = new LazyValue[]{null, null, null, b8d.J(InitializationMode.PUBLICATION, new IndexedDefaultProvider(11)), null};
    public final long id;
    public final String name;
    public final String path;
    public final BookmarkKind iconType;
    public final String iconPath;

    public UpdateBookmarkRequest(int seen, long id, BookmarkKind iconType, String name, String path, String iconPath) {
        // Bits 1, 2, 4 and 8 mark id, name, path and iconType, so all four must be set. Example:
        // seen = 23 (16 + 7) lacks 8, so 23 & 15 gives 7, which is not 15, and the call goes to
        // hs6.t with the descriptor; the throw null runs only if that call returns.
        if ((seen & 15) != 15) {
            hs6.t(seen, 15, UpdateBookmarkRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.path = path;
        this.iconType = iconType;
        // Bit 16 is iconPath; without it the field becomes an empty string.
        if ((seen & 16) == 0) {
            this.iconPath = "";
        } else {
            this.iconPath = iconPath;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBookmarkRequest)) {
            return false;
        }
        UpdateBookmarkRequest updateBookmarkRequest = (UpdateBookmarkRequest) obj;
        // iconType is compared with !=, by reference, while name, path and iconPath go through
        // q26.q.
        if (this.id != updateBookmarkRequest.id || !q26.q(this.name, updateBookmarkRequest.name) || !q26.q(this.path, updateBookmarkRequest.path) || this.iconType != updateBookmarkRequest.iconType || !q26.q(this.iconPath, updateBookmarkRequest.iconPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31, chains name and path through HashUtils.combine, adds
        // iconType's hash, multiplies by 31 and adds iconPath's hash.
        return this.iconPath.hashCode() + ((this.iconType.hashCode() + HashUtils.combine(this.path, HashUtils.combine(this.name, Long.hashCode(this.id) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateBookmarkRequest(id=").append(this.id).append(", name=").append(this.name).append(", path=").append(this.path).append(", iconType=").append(this.iconType).append(", iconPath=");
        return sb.append(this.iconPath).append(")").toString();
    }

    public UpdateBookmarkRequest(long id, BookmarkKind iconType, String name, String path, String iconPath) {
        // Each getClass call throws NullPointerException for a null argument, before any field is
        // set.
        name.getClass();
        path.getClass();
        iconType.getClass();
        iconPath.getClass();
        this.id = id;
        this.name = name;
        this.path = path;
        this.iconType = iconType;
        this.iconPath = iconPath;
    }

    public static kotlinx.serialization.KSerializer<UpdateBookmarkRequest> serializer() {
        return (kotlinx.serialization.KSerializer<UpdateBookmarkRequest>) (kotlinx.serialization.KSerializer) UpdateBookmarkRequestSerializer.INSTANCE;
    }
}
