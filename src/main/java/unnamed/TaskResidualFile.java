/*
 * Value pairing a file path with an optional size in bytes; equality covers both fields, and
 * hashing starts from path.hashCode() and adds 0 for a null size.
 */
package unnamed;

public final class TaskResidualFile {
    public final String path;

    public final Long sizeBytes;

    /**
     * Leaves sizeBytes null.
     */
    public TaskResidualFile(String str) {
        this.path = str;
        this.sizeBytes = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskResidualFile)) {
            return false;
        }
        TaskResidualFile taskResidualFile = (TaskResidualFile) obj;
        if (!ColorUtils.nullSafeEquals(this.path, taskResidualFile.path)) {
            return false;
        }
        return ColorUtils.nullSafeEquals(this.sizeBytes, taskResidualFile.sizeBytes);
    }

    @Override
    public final int hashCode() {
        // Example: path "a" with a null size hashes to 97 * 31 + 0 = 3007.
        int hashCode = this.path.hashCode() * 31;
        Long l2 = this.sizeBytes;
        return hashCode + (l2 == null ? 0 : l2.hashCode());
    }

    @Override
    public final String toString() {
        return "TaskResidualFile(path=" + this.path + ", sizeBytes=" + this.sizeBytes + ")";
    }

    /**
     * Takes the size first and the path second, the reverse of the field order.
     */
    public TaskResidualFile(Long sizeBytes, String path) {
        this.path = path;
        this.sizeBytes = sizeBytes;
    }
}
