/*
 * Immutable pair of path and message strings with value equality, hashing and a readable toString.
 */
package unnamed;

public final class FileListingIssue {
    public final String path;
    public final String message;

    public FileListingIssue(String path, String message) {
        this.path = path;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileListingIssue)) {
            return false;
        }
        FileListingIssue fileListingIssue = (FileListingIssue) obj;
        // Both fields must be non-null, because equals and hashCode dereference them directly.
        return this.path.equals(fileListingIssue.path) && this.message.equals(fileListingIssue.message);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the path hash plus the message hash. For example, path "a" (97) and
        // message "b" (98) give 97*31 + 98 = 3105.
        int i = this.path.hashCode() * 31;
        return this.message.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Strings.concat("FileListingIssue(path=", this.path, ", message=", this.message, ")");
    }
}
