package unnamed

/**
 * Animates between two values with the given animation spec. A new target can be set in the
 * middle of a transition; the new transition then starts from the current, interpolated value.
 */
class ColorTransition(
    target: Color?,
    val animationSpec: MarkerInterface<Float>,
) {
    var start: Color? = target
    var pending: Color? = null
    var fraction = -1f
    var target2: Color? = target
    val animatable = createAnimatable(1f)

    suspend fun animateTo(target: Color?) {
        // Asking for the current target again returns at once, so repeated calls never restart a
        // running animation.
        if (target2 == target) return

        if (target != start) {
            // Start the new transition from the value currently shown.
            val progress = animatable.value()
            var current = start
            val previous = target2
            // Progress 1 means the last transition finished, so the new one starts from its
            // target.
            if (progress == 1f) {
                current = previous
            } else if (progress != 0f) {
                val interpolated = if (current == previous) {
                    // With no lerp to use, the value snaps at the halfway point.
                    if (progress < 0.5f) current else previous
                } else {
                    current?.lerp(previous, progress)
                        ?: previous?.lerp(current, 1f - progress)
                        ?: if (progress < 0.5f) current else previous
                }
                current = interpolated!!
            }
            start = current
            target2 = target
            pending = null
            animatable.fraction(0f)
            animatable.animateTo(1f, animationSpec)
        } else {
            // New target is the same as start: reverse the in-flight animation.
            start = target2
            target2 = target
            pending = null

            val progress = animatable.value()
            val velocity = VectorConverters.FloatConverter.fromVector(animatable.state.velocityVector)
            // Mirroring the fraction keeps the shown value in place, e.g. progress 0.3 becomes
            // 0.7, and the negated velocity keeps the motion continuous.
            animatable.fraction(1f - progress)
            animatable.animateTo(
                1f,
                animationSpec,
                -velocity,
            )
        }
    }
}
