package unnamed

/**
 * Runs one of the [MediaController] animation steps, selected by the case
 * index supplied at construction.
 */
class MediaControlAction(
    private val controller: MediaController,
    private val caseIndex: Int
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> controller.scaleAnim.f(1.0f)
            1 -> {
                // The stored offset and flag are reset only after the offset animation call
                // returns.
                controller.offsetAnim.f(z06(0L))
                controller.updateOffset(0L)
                controller.offsetChanged.value = false
            }
            2 -> controller.offsetAnim.g()
            // Any index other than 0–2 behaves like 3.
            3 -> controller.scaleAnim.g()
            else -> controller.scaleAnim.g()
        }
    }
}
