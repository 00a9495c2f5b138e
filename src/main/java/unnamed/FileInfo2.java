/*
 * Value type whose equality, hash and string form all use the same three fields: name, size and
 * the nullable mimeType.
 */
package unnamed;

/**
 * Name, size and optional MIME type of a file.
 */
public final class FileInfo2 {
    public final String name;

    public final long size;

    /**
     * May be null.
     */
    public final String mimeType;

    public FileInfo2(long size, String name, String mimeType) {
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileInfo2) {
                FileInfo2 fileInfo = (FileInfo2) obj;
                // name is dereferenced here and in hashCode, so it must be non-null; mimeType is
                // compared through nullSafeEquals.
                if (name.equals(fileInfo.name) && size == fileInfo.size && ColorUtils.nullSafeEquals(mimeType, fileInfo.mimeType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 goes into combine with size and 31. The mimeType hash, or 0 for
        // null, is added last.
        int hashCode = name.hashCode() * 31;
        int combined = HashHelpers.combine(size, hashCode, 31);
        String str = mimeType;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The prefix written is "FileInfo(", not the class name.
        StringBuilder m = Hashing.concatHead("FileInfo(name=", name, ", size=", size);
        return Strings.concatTail(m, ", mimeType=", mimeType, ")");
    }
}
