/*
 * Drives a slide toward a target offset that can change while it runs. The target, the animation
 * state and the slide state sit in shared Ref holders, so the scroller's checkTarget and
 * awaitTargetChange can read them and set the loop's again flag. Each pass either scrolls the
 * whole remaining distance at once, or jumps one step and animates the rest, and then waits for a
 * new target.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class SlideAnimationLambda(
    private val targetOffset: Ref.FloatRef,
    private val animationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    private val slideState: Ref.ObjectRef<SlideState>,
    private val pixelsPerStep: Float,
    private val scroller: SlideScroller,
    private val pixelsPerMillisecond: Float,
    private val transitionSpec: SlideTransition
) : suspend (SlideScope) -> Unit {
    override suspend fun invoke(scope: SlideScope) {
        val again = Ref.BooleanRef()
        again.element = true
        while (again.element) {
            again.element = false
            // Measured from the animation's current value and read again on every pass, because
            // the target and the state may have changed since the last one.
            val distance = targetOffset.element - animationState.element.value
            if (!slideState.element.immediate) {
                // Immediate slides and distances shorter than one step skip the animation and use
                // the single scroll below.
                if (!(abs(distance) < pixelsPerStep)) {
                    // Jump one step at once, then animate the rest linearly for at most 100 ms.
                    val step = sign(distance) * pixelsPerStep
                    scroller.scrollBy(scope, step)
                    val current = animationState.element
                    // Advancing a copy of the state by the step makes the animation start where
                    // the jump ended.
                    val stepped = current.copy(value = current.value + step)
                    animationState.element = stepped
                    // With 250 px left, a 100 px step and 2 px per ms, 150 px remain, so the
                    // duration is 75 ms.
                    var duration = (abs(targetOffset.element - stepped.value) / pixelsPerMillisecond).roundToInt()
                    if (duration > 100) {
                        duration = 100
                    }
                    val state = animationState.element
                    val target = targetOffset.element
                    val onFrame = { scroller.checkTarget(slideState, targetOffset, transitionSpec, again) }
                    val lastValue = Ref.FloatRef()
                    lastValue.element = state.value
                    state.animateTo(target, tween(duration, easing = LinearEasing), sequentialAnimation = true) {
                        // Scrolling only by the change since the previous frame keeps the total
                        // scrolled equal to the animated distance.
                        scroller.scrollBy(scope, value - lastValue.element)
                        lastValue.element = value
                        // checkTarget may set again, which skips the wait below and starts another
                        // pass.
                        onFrame()
                    }
                    if (!again.element) {
                        again.element = scroller.awaitTargetChange(
                            slideState, targetOffset, transitionSpec, animationState, 50L - duration
                        )
                    }
                    continue
                }
            }
            // The result of the wait decides whether the loop runs again.
            scroller.scrollBy(scope, distance)
            again.element = scroller.awaitTargetChange(slideState, targetOffset, transitionSpec, animationState, 50L)
        }
    }
}
