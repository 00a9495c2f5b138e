package unnamed;

/**
 * Suspending call that animates a frame starting from the given progress.
 */
public interface FrameAnimator {
    Object animate(Holder2 frame, float fromProgress, Continuation2 continuation);
}
