/*
 * Adjusts a sheet's fling velocity before handing it to a VelocityAnimator. The velocity is first
 * clamped to the maximum. A positive fling near the Hidden anchor is then damped quadratically,
 * with a floor for fast flings. When the animation ends or throws, scrollState.run() fires if the
 * sheet is no longer visible.
 */
package unnamed

import kotlin.math.max

class ScrollFlingHandler(
    private val animation: RetryTiming,
    private val flingState: SheetModel,
    private val density: DisplayDensity,
    private val animator: VelocityAnimator,
    private val scrollState: ActionCallback
) : FrameAnimator {
    override suspend fun animate(flingContext: FlingContext, f: Float): Float {
        val sheet = flingState
        val dragState = sheet.dragState
        val limit = animation.maxVelocity()
        var animationInitialValue = f.coerceIn(-limit, limit)
        if (animationInitialValue > 0f && dragState.anchors().hasAnchorFor(SheetPosition.Hidden)) {
            // This is the distance left to the Hidden anchor, and it is never negative.
            val remaining = max(0f, dragState.anchors().positionOf(SheetPosition.Hidden) - dragState.requireOffset())
            val slowdownDistance = with(density) { SheetMetrics.slowdownDistance.toPx() }
            // Ease the fling down while the sheet is close to its hidden anchor
            if (remaining < slowdownDistance) {
                // For example, 10px left of a 40px slowdown distance gives a fraction of 0.25, so
                // the velocity is scaled by 0.0625.
                val fraction = remaining / slowdownDistance
                animationInitialValue *= fraction * fraction
                val minDismissVelocity = with(density) { SheetMetrics.minDismissVelocity.toPx() }
                // This tests the raw f rather than the clamped value, so a fast original fling
                // keeps at least minDismissVelocity.
                if (f >= minDismissVelocity) {
                    animationInitialValue = max(animationInitialValue, minDismissVelocity)
                }
            }
        }

        return try {
            animator.animate(flingContext, animationInitialValue).toFloat()
        } finally {
            // Because this sits in finally, it also runs when the animation is cancelled.
            if (!sheet.isVisible()) {
                scrollState.run()
            }
        }
    }
}
