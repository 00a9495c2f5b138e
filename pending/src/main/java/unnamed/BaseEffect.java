/*
 * Effect contract whose default hooks send both reset and cancel to release, report the effect as
 * neither pending nor skipped, and take the timeout from shared defaults.
 */
package unnamed;

public interface BaseEffect extends ViewEffect {
    default boolean isPending() {
        return false;
    }

    void release();

    default long getTimeout() {
        int code = TimeoutDefaults.code;
        return TimeoutDefaults.timeout;
    }

    default void reset() {
        release();
    }

    @Override
    default void cancel() {
        release();
    }

    default boolean shouldSkip() {
        return false;
    }

    void update(MotionEventClassifier classifier, ViewModel2 viewModel, long deltaTimeNanos);
}
