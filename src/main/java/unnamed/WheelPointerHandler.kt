package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The color wheel's pointer handler: mode 0 picks where the wheel is tapped, mode 1 follows a
 * drag. Each position goes to ColorPickerDialog.pickHueSaturation with the wheel's width.
 */
class WheelPointerHandler(val mode: Int, val onPick: SuspendCallback2) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (mode == 0) {
            detectTapGestures(onTap = { pick(it, size.width.toFloat()) })
        } else {
            detectDragGestures(
                onDragStart = { pick(it, size.width.toFloat()) },
                onDrag = { change, _ ->
                    change.consume()
                    pick(change.position, size.width.toFloat())
                },
            )
        }
    }

    private fun pick(position: Offset, width: Float) {
        // Packed as the wheel expects: x in the high 32 bits, y in the low 32 bits, as raw float bits.
        val packed = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
        ColorPickerDialog.pickHueSaturation(packed, width, onPick)
    }
}
