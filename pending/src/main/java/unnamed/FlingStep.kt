package unnamed

object FlingStep {
    suspend fun runFling(
        owner: FlingHost,
        target: FlingTarget,
        velocity: Float,
        scope: FlingScope,
    ) {
        val anim = ScrollAnimator(owner = owner, scope = scope)
        val wt: FlingBehavior = owner.resolvedFlingBehavior
        // The remaining velocity is handed back through the shared target
        target.value = with(wt) {
            anim.animate(velocity).toFloat()
        }
    }
}
