package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A child to measure: the real [androidx.compose.ui.layout.Measurable], measured with the packed
 * constraints as the compiled code passes them.
 */
interface Measurable : androidx.compose.ui.layout.Measurable {
    fun measure(constraints: Long): Placeable = measure(Constraints(constraints))

    companion object {
        /** The real measurable as this name. */
        @JvmStatic
        fun of(real: androidx.compose.ui.layout.Measurable): Measurable =
            real as? Measurable ?: Adapter(real)
    }

    private class Adapter(real: androidx.compose.ui.layout.Measurable) :
        Measurable, androidx.compose.ui.layout.Measurable by real
}
