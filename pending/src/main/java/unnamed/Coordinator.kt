/*
 * Runs a suspend block against this coordinator inside runScoped and keeps isHandling true only
 * while it runs. A static helper consumes every pointer of an event.
 */
package unnamed

abstract class Coordinator(
    val recomposer: RecomposerRef,
    val handler: suspend Coordinator.() -> Unit,
    var currentInvalidations: Density2,
) {
    // True while run is executing its handler
    var isHandling = false

    val buffer = KeysetManager(15)

    suspend fun run(
        recomposer: suspend Coordinator.() -> Unit,
    ) {
        isHandling = true
        try {
            runScoped {
                // This calls the parameter, which shadows the recomposer property of the same
                // name.
                recomposer(this@Coordinator)
            }
        } finally {
            // Resetting in finally clears the flag even when the block throws or is cancelled.
            isHandling = false
        }
    }

    companion object {
        /** Consumes every pointer of the event. */
        @JvmStatic
        fun dispatchAll(iv: MotionEventClassifier) {
            val pointers = iv.pointers
            val num = pointers.size
            var n = 0
            while (n < num) {
                pointers[n].consume()
                ++n
            }
        }
    }
}
