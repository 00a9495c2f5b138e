package unnamed;

/**
 * Shared instance that draws nothing.
 */
public final class EmptyPainter extends Painter {
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    @Override
    public final long getIntrinsicSize() {
        // Width and height both packed as float NaN
        return 9205357640488583168L;
    }

    /**
     * Intentionally empty.
     */
    @Override
    public final void onDraw(DrawScope drawScope) {
    }
}
