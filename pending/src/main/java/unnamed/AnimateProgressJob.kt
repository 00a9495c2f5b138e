/*
 * Animates a sheet's drag offset from its current value to the position anchored for a target
 * value, passing each frame's value and velocity to dragTo.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

internal suspend fun OffsetDragScope.animateProgress(
    anchors: OffsetAnchors,
    target: AnchorValue,
    controller: SheetController,
    velocity: Float,
    animationSpec: AnimationSpec<Float>,
) {
    val targetOffset = anchors.positionOf(target)
    if (targetOffset.isNaN()) return
    // A NaN offset has no position yet, so the animation starts from 0.
    var previous = if (controller.dragState.offset.floatValue.isNaN()) 0f else controller.dragState.offset.floatValue
    animate(previous, targetOffset, velocity, animationSpec) { value, lastVelocity ->
        dragTo(value, lastVelocity)
        previous = value
    }
}
