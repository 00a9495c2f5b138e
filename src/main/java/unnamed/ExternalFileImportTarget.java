/*
 * Immutable value that pairs a desk path with an optional destination and a captured path string.
 * desk and capturedPath must not be null, but destination may be. equals, hashCode and toString
 * cover all three fields.
 */
package unnamed;

import java.util.Objects;

public final class ExternalFileImportTarget {
    public final ContentPath desk;
    public final FileSimpleInfo destination;
    public final String capturedPath;

    public ExternalFileImportTarget(ContentPath desk, FileSimpleInfo destination, String capturedPath) {
        // getClass throws NullPointerException for a null desk or capturedPath, so construction
        // fails before any field is set.
        desk.getClass();
        capturedPath.getClass();
        this.desk = desk;
        this.destination = destination;
        this.capturedPath = capturedPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalFileImportTarget)) {
            return false;
        }
        ExternalFileImportTarget that = (ExternalFileImportTarget) other;
        return Objects.equals(this.desk, that.desk)
                && Objects.equals(this.destination, that.destination)
                && Objects.equals(this.capturedPath, that.capturedPath);
    }

    @Override
    public int hashCode() {
        int hash = this.desk.hashCode();
        // Objects.hashCode yields 0 for a null destination, so a missing destination still hashes
        // consistently with equals.
        hash = hash * 31 + Objects.hashCode(this.destination);
        return hash * 31 + this.capturedPath.hashCode();
    }

    @Override
    public String toString() {
        return "ExternalFileImportTarget(desk=" + this.desk + ", destination=" + this.destination + ", capturedPath=" + this.capturedPath + ")";
    }
}
