/*
 * Immutable value describing one archive entry; equality, hashing and the text form all cover its
 * seven fields. The first constructor is for direct use and requires non-null strings. The second
 * takes a presence mask as its first argument. Bits 1 and 2 (source and relative path) must both
 * be set, and bits 4, 8, 16, 32 and 64 each choose between the passed value and a default.
 */
package unnamed;

@lba
public final class ArchiveEntryRequest {
    public static final ArchiveEntryRequestCompanion Companion = new ArchiveEntryRequestCompanion();
    public final String sourcePath;
    public final String relativePath;
    public final long size;
    public final boolean directory;
    public final boolean hidden;
    public final String mimeType;
    public final long modifiedTimeMillis;

    public ArchiveEntryRequest(String str, String str2, long j, boolean z, boolean z2, String str3, long j2) {
        // Checks the source path, relative path and MIME type for null before any field is set.
        KotlinOutlines.checkNotNull(str, str2, str3);
        this.sourcePath = str;
        this.relativePath = str2;
        this.size = j;
        this.directory = z;
        this.hidden = z2;
        this.mimeType = str3;
        this.modifiedTimeMillis = j2;
    }

    public ArchiveEntryRequest(int i, String str, String str2, long j, boolean z, boolean z2, String str3, long j2) {
        // Both required bits must be present. For example, i = 3 keeps both paths and takes every
        // default (size 0, false, false, empty MIME type, time 0), while i = 5 lacks bit 2 and
        // goes to hs6.t. The throw null after hs6.t raises a NullPointerException if that call
        // returns.
        if ((i & 3) != 3) {
            hs6.t(i, 3, ArchiveEntryRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourcePath = str;
        this.relativePath = str2;
        if ((i & 4) == 0) {
            this.size = 0L;
        } else {
            this.size = j;
        }
        if ((i & 8) == 0) {
            this.directory = false;
        } else {
            this.directory = z;
        }
        if ((i & 16) == 0) {
            this.hidden = false;
        } else {
            this.hidden = z2;
        }
        if ((i & 32) == 0) {
            this.mimeType = "";
        } else {
            this.mimeType = str3;
        }
        if ((i & 64) == 0) {
            this.modifiedTimeMillis = 0L;
        } else {
            this.modifiedTimeMillis = j2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveEntryRequest)) {
            return false;
        }
        ArchiveEntryRequest archiveEntryRequest = (ArchiveEntryRequest) obj;
        // Strings are compared with q26.q, and numbers and flags are compared directly. Every
        // field must match.
        if (!q26.q(this.sourcePath, archiveEntryRequest.sourcePath) || !q26.q(this.relativePath, archiveEntryRequest.relativePath) || this.size != archiveEntryRequest.size || this.directory != archiveEntryRequest.directory || this.hidden != archiveEntryRequest.hidden || !q26.q(this.mimeType, archiveEntryRequest.mimeType) || this.modifiedTimeMillis != archiveEntryRequest.modifiedTimeMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order, each step multiplying by 31: source path, relative path,
        // size, directory, hidden, MIME type, then the time added last. Reordering them changes
        // every hash.
        return Long.hashCode(this.modifiedTimeMillis) + KotlinOutlines.mixString(this.mimeType, KotlinOutlines.mixBoolean(KotlinOutlines.mixBoolean(KotlinOutlines.mixLong(this.size, KotlinOutlines.mixString(this.relativePath, this.sourcePath.hashCode() * 31, 31), 31), 31, this.directory), 31, this.hidden), 31);
    }

    @Override
    public final String toString() {
        StringBuilder p = CursorValues.builderOf("TeldaLorArchiveEntryRequest(sourcePath=", this.sourcePath, ", relativePath=", this.relativePath, ", size=");
        p.append(this.size);
        p.append(", directory=");
        p.append(this.directory);
        p.append(", hidden=");
        p.append(this.hidden);
        p.append(", mimeType=");
        p.append(this.mimeType);
        return ProviderHelpers.appendLong(p, ", modifiedTimeMillis=", this.modifiedTimeMillis, ")");
    }
}
