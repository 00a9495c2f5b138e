package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * A layout modifier node of the real Compose UI whose measuring and resetting are written under
 * the compiled names: measure(scope, measurable, packed constraints) and reset().
 */
abstract class BaseMeasurePolicy(val kind: Int) : Modifier.Node(), LayoutModifierNode {
    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    open fun reset() {
    }

    final override fun MeasureScope.measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Constraints): MeasureResult =
        measure(this, Measurable.of(measurable), packed(constraints))

    override fun onReset() {
        reset()
    }

    private companion object {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun packed(constraints: Constraints): Long = constraints.value
    }
}
