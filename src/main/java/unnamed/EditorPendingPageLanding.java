/*
 * Immutable pair of a page index and an at-end flag, compared and hashed by both fields.
 */
package unnamed;

public final class EditorPendingPageLanding {

    public final long pageIndex;

    public final boolean atEnd;

    public EditorPendingPageLanding(long pageIndex, boolean atEnd) {
        this.pageIndex = pageIndex;
        this.atEnd = atEnd;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditorPendingPageLanding)) {
            return false;
        }
        EditorPendingPageLanding other = (EditorPendingPageLanding) object;
        return this.pageIndex == other.pageIndex && this.atEnd == other.atEnd;
    }

    public final int hashCode() {
        long j = this.pageIndex;
        // For pageIndex 2 and atEnd true, this gives 2 * 31 + 1231 = 1293.
        return Boolean.hashCode(this.atEnd) + (Long.hashCode(j) * 31);
    }

    public final String toString() {
        return "EditorPendingPageLanding(pageIndex=" + this.pageIndex + ", atEnd=" + this.atEnd + ")";
    }
}
