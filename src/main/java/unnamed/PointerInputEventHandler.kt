package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/** A pointer-input handler: runs in the pointer input scope while its modifier's key stays equal. */
fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}
