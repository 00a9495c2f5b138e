/*
 * Holds a title, a description and a directory, with value equality, hashing and a text form.
 * Title and description may be null and are compared null-tolerantly, while directory is compared
 * with its own equals.
 */
package unnamed;

public final class PlatformDirectoryItem {
    public final String description;
    public final String directory;
    public final String title;

    /**
     * Parameters are taken as title, description, directory, unlike the field declaration order.
     */
    public PlatformDirectoryItem(String title, String description, String directory) {
        this.title = title;
        this.description = description;
        this.directory = directory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformDirectoryItem)) {
            return false;
        }
        PlatformDirectoryItem platformDirectoryItem = (PlatformDirectoryItem) obj;
        // If this.directory is null, this call throws NullPointerException; a null directory in
        // the other item only yields false.
        return ColorUtils.nullSafeEquals(this.title, platformDirectoryItem.title) && ColorUtils.nullSafeEquals(this.description, platformDirectoryItem.description) && this.directory.equals(platformDirectoryItem.directory);
    }

    @Override
    public final int hashCode() {
        // A null title hashes as 0, matching equals, which accepts it.
        return HashUtils.i(this.directory, HashUtils.i(this.description, (this.title == null ? 0 : this.title.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Example: title "A", description "B", directory "d" gives "PlatformDirectoryItem(title=A,
        // description=B, directory=d, requestAccess=null)".
        StringBuilder p = CursorValues.builderOf("PlatformDirectoryItem(title=", this.title, ", description=", this.description, ", directory=");
        p.append(this.directory);
        p.append(", requestAccess=");
        // A null String appended to a StringBuilder writes "null", so requestAccess always prints
        // as null.
        p.append((String) null);
        p.append(")");
        return p.toString();
    }
}
