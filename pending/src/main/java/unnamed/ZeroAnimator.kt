/*
 * Drives currentValue down to zero one frame at a time while suspended. Each loop pass posts a
 * FrameStep through sq6.q(coroutineContext).a and then calls w.b(). The loop keeps going while
 * |currentValue| is 0.01 or more. If any value is left afterwards, one FinalFrameStep is posted.
 * The finally block resets resetTime, velocity and isAnimating even when the coroutine is
 * cancelled or fails, so a later call starts from a clean state.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(spec: yr) {
    val dispatcher: quc = spec.a(cv5.N)

    var isAnimating = false
    var resetTime: Long = Long.MIN_VALUE
    var velocity: `as` = ZERO
    var currentValue = 0f

    suspend fun animateToZero(a: FrameCallback, w: SuspendBiFunction2) {
        if (isAnimating) {
            dz5.c("animateToZero called while previous animation is running")
        }
        // If the context has no ee3.n2 element, the scale defaults to 1.0.
        val durationScale = coroutineContext[ee3.n2]?.O() ?: 1.0f
        isAnimating = true
        try {
            while (abs(currentValue) >= 0.01f) {
                sq6.q(coroutineContext).a(FrameStep(this, durationScale, a, 4))
                w.b()
                // Animations are disabled: stop after a single frame.
                if (durationScale == 0.0f) {
                    break
                }
            }
            // The loop can end with a small remainder below 0.01, or with any value when the scale
            // is 0, so one closing step runs whenever the value is not exactly zero.
            if (abs(currentValue) != 0f) {
                sq6.q(coroutineContext).a(FinalFrameStep(20, this, a))
                w.b()
            }
        } finally {
            resetTime = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }

    companion object {
        @JvmField
        val ZERO: `as` = `as`(0.0f)
    }
}
