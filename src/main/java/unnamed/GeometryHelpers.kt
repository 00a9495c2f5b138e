package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object GeometryHelpers {
    /** The part of [coordinates] visible in the window, in its own local space. */
    @JvmStatic
    fun boundsOf(coordinates: LayoutCoordinates): Rect {
        val inWindow = coordinates.boundsInWindow()
        return Rect(coordinates.windowToLocal(inWindow.topLeft), coordinates.windowToLocal(inWindow.bottomRight))
    }

    /** Whether [point] lies in [rect], its edges included. */
    @JvmStatic
    fun contains(rect: Rect, point: Offset): Boolean =
        point.x >= rect.left && point.x <= rect.right && point.y >= rect.top && point.y <= rect.bottom
}
