/*
 * Listener that ignores every segment item passed to handle.
 */
package unnamed;

public final class NoOpListener implements SegmentListener {

    @Override
    public final void handle(SegmentItem item) {
        // No-op
    }
}
