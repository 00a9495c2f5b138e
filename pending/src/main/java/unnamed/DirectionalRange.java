package unnamed;

public final class DirectionalRange {
    public final long end;
    public final RectBounds spanStyle;
    public final long start;

    public final ig6 direction;

    /**
     * Parameter order differs from field order: start, end, bounds, then direction.
     */
    public DirectionalRange(long start, long end, RectBounds rectBounds, ig6 direction) {
        this.spanStyle = rectBounds;
        this.start = start;
        this.end = end;
        this.direction = direction;
    }
}
