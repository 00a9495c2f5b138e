/*
 * Steps the owner backward when mode is 0, and forward for any other mode.
 */
package unnamed

class DirectionalStepCoroutine(
    private val owner: FlingStep,
    private val mode: Int
) {
    suspend operator fun invoke() {
        val direction = if (mode == 0) Direction.BACKWARD else Direction.FORWARD
        owner.step(direction)
    }
}
