/*
 * Value type pairing a SourceType kind with a string id, equal when both match. The no-argument
 * constructor uses SourceType.Local with a fixed default id.
 */
package unnamed;

public final class FileDropEndpoint {
    public final SourceType kind;
    public final String id;

    public FileDropEndpoint() {
        this(SourceType.Local, "");
    }

    public FileDropEndpoint(SourceType kind, String id) {
        // Only id is null-checked; a kind of null passes here but makes hashCode throw.
        id.getClass();
        this.kind = kind;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDropEndpoint)) {
            return false;
        }
        FileDropEndpoint other = (FileDropEndpoint) obj;
        return this.kind == other.kind && ColorUtils.nullSafeEquals(this.id, other.id);
    }

    public final int hashCode() {
        // The hash is kind's hash times 31 plus id's hash, consistent with equals on the same two
        // fields.
        int result = this.kind.hashCode() * 31;
        return this.id.hashCode() + result;
    }

    public final String toString() {
        return "FileDropEndpoint(kind=" + this.kind + ", id=" + this.id + ")";
    }
}
