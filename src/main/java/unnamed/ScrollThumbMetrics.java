/*
 * Immutable set of three floats for a scroll thumb, its length, offset and travel length, with
 * equality, hashing and text over all three.
 */
package unnamed;

public final class ScrollThumbMetrics {

    public final float thumbLength;

    public final float thumbOffset;

    public final float travelLength;

    public ScrollThumbMetrics(float thumbLength, float thumbOffset, float travelLength) {
        this.thumbLength = thumbLength;
        this.thumbOffset = thumbOffset;
        this.travelLength = travelLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScrollThumbMetrics)) return false;
        ScrollThumbMetrics other = (ScrollThumbMetrics) obj;
        // Float.compare makes NaN equal itself and tells 0.0 from -0.0, matching Float.hashCode.
        if (Float.compare(this.thumbLength, other.thumbLength) != 0) return false;
        if (Float.compare(this.thumbOffset, other.thumbOffset) != 0) return false;
        return Float.compare(this.travelLength, other.travelLength) == 0;
    }

    @Override
    public final int hashCode() {
        // Same as (hash(thumbLength)*31 + hash(thumbOffset))*31 + hash(travelLength).
        return Float.hashCode(this.travelLength) + ((Float.hashCode(this.thumbOffset) + (Float.hashCode(this.thumbLength) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is EditorScrollThumbMetrics.
        return "EditorScrollThumbMetrics(thumbLength=" + this.thumbLength +
               ", thumbOffset=" + this.thumbOffset +
               ", travelLength=" + this.travelLength + ")";
    }
}
