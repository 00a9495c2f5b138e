package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerInputEventHandler

object SelectionHandlePointer {
    @Composable
    fun renderPointerArea(z: Boolean, i: HandleAnchor, controller: SelectionController) {
        val dragObserver = remember(z, controller) { HandleDragObserver(controller, z) }
        val positionSource = remember(controller, z) { HandlePositionSource(controller, z) }
        val collapsed = TextRanges.isCollapsed(controller.currentValue().selection)
        // The selection packs the start in the high 32 bits and the end in the low 32 bits, and z
        // picks the start.
        val offset = (if (z) {
            controller.currentValue().selection shr 32
        } else {
            controller.currentValue().selection and 0xFFFFFFFFL
        }).toInt()
        val layoutResult = controller.layoutState?.layoutResult()
        val n: Float = if (layoutResult != null) {
            LayoutMath.positionAt(layoutResult.layout, offset)
        } else {
            0.0f
        }
        val handler: PointerInputEventHandler = remember(dragObserver) { DragPointerHandler(dragObserver, 1) }
        Toolkit.selectionHandle(
            positionSource,
            z,
            i,
            collapsed,
            0L,
            n,
            PointerModifiers.dragInput(EmptyUiModifier.INSTANCE, dragObserver, handler)
        )
    }
}
