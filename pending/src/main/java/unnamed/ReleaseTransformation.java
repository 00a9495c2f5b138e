/*
 * Shared frame handler that reads the callback in slot 0 of the frame reader and adds it to the
 * tracker's pending stack.
 */
package unnamed;

public final class ReleaseTransformation extends FrameHandlerBase {

    public static final ReleaseTransformation INSTANCE;

    static {
        // The single instance passes the fixed values 0, 1 and 1 to the base handler.
        INSTANCE = new ReleaseTransformation(0, 1, 1);
    }

    public ReleaseTransformation(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void execute(final FrameReader reader, final InputBuffer buffer, final Transaction transaction, final ReleaseTracker tracker, final ReleaseResult result) {
        final ActionCallback actionCallback = (ActionCallback) reader.getObject(0);
        ((NodeStack) tracker.pending).add(actionCallback);
    }
}
