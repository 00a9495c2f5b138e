/*
 * Immutable record of one timed change: uptime, packed position, scale factor, packed pan offset
 * and one extra long. toString prints both packed offsets through OffsetFormat and leaves
 * extraValue out.
 */
package unnamed;

public final class HistoricalChange {
    public final long panOffset;
    public final long position;
    public final float scaleFactor;
    public final long uptimeMillis;
    public final long extraValue;

    /**
     * Parameters arrive as uptime, position, scale, pan offset, extra, which is not the order the
     * fields are declared in.
     */
    public HistoricalChange(long j, long j2, float f, long j3, long j4) {
        this.uptimeMillis = j;
        this.position = j2;
        this.scaleFactor = f;
        this.panOffset = j3;
        this.extraValue = j4;
    }

    @Override
    public final String toString() {
        String positionText = OffsetFormat.format(this.position);
        String panOffsetText = OffsetFormat.format(this.panOffset);
        return HashUtil.builderOf("HistoricalChange(uptimeMillis=", this.uptimeMillis, ", position=", positionText)
                .append(", scaleFactor=").append(this.scaleFactor)
                .append(", panOffset=").append(panOffsetText).append(")").toString();
    }
}
