package unnamed

import kotlin.math.PI
import kotlin.math.abs

/**
 * Handles one pointer gesture: waits for the first touch, then tracks zoom, rotation and pan
 * until they pass the touch slop, and from then on reports zoom and pan to [host]'s callback
 * and consumes the pointers that moved.
 */
public class GestureAnimator(
    private val host: GestureHost,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        var rotation = 0f
        var zoom = 1f
        var pan = 0L
        var pastTouchSlop = false
        val touchSlop = scope.viewConfiguration.touchSlop
        var lockedToPanZoom = false
        scope.awaitFirstDown()
        do {
            val event = scope.awaitPointerEvent(EventPass.Main)
            val changes = event.changes
            // A change already consumed elsewhere ends the gesture after this event.
            val canceled = changes.any { it.isConsumed }
            if (!canceled) {
                val currentSize = centroidSize(event, true)
                val previousSize = centroidSize(event, false)
                // A zero span, such as a single pointer, counts as no zoom and avoids dividing by
                // zero.
                val zoomChange = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
                var rotationChange = rotationOf(event)
                val centroid = centroidOf(event, true, ChangeFilter(3))
                val panChange = if (offsetsEqual(centroid, UNSPECIFIED_OFFSET)) {
                    0L
                } else {
                    offsetMinus(centroid, centroidOf(event, false, ChangeFilter(3)))
                }

                // Below the slop, changes accumulate and are turned into pixels: zoom 1.1 over
                // span 100 gives 10, and 10 degrees over span 100 gives about 17.45.
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan = offsetPlus(pan, panChange)
                    val span = centroidSize(event, false)
                    val zoomMotion = abs(1f - zoom) * span
                    val rotationMotion = abs(PI.toFloat() * rotation * span / 180f)
                    val panMotion = offsetDistance(pan)
                    if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                        lockedToPanZoom = false
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    centroidOf(event, false, ChangeFilter(3))
                    if (lockedToPanZoom) {
                        rotationChange = 0f
                    }
                    // Rotation is not passed on, but a rotation-only change still triggers a call
                    // with zoom and pan.
                    if (rotationChange != 0f || zoomChange != 1f || !offsetsEqual(panChange, 0L)) {
                        // The pan offset is packed as two float bit patterns: x high, y low.
                        host.onGesture.value(
                            zoomChange,
                            Float.fromBits((panChange shr 32).toInt()),
                            Float.fromBits((panChange and 0xffffffffL).toInt()),
                        )
                    }
                    // Only pointers that moved are consumed; stationary ones stay available to
                    // other handlers.
                    for (change in changes) {
                        if (!offsetsEqual(positionChange(change, false), 0L)) {
                            change.consume()
                        }
                    }
                }
            }
        } while (!canceled && changes.any { it.pressed })
    }

    private companion object {
        /** Packed offset whose coordinates are both NaN, marking a missing centroid. */
        private const val UNSPECIFIED_OFFSET: Long = 9205357640488583168L
    }
}
