/*
 * Contract for a suspending animation that runs inside a scroll scope, starting from a given
 * progress.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

public interface FrameAnimator {
    Object animate(ScrollScope frame, float fromProgress, Continuation2 continuation);
}
