package unnamed

/** Where the selection handles of a text field lie against the field's visible bounds. */
object SelectionHandleBounds {
    @JvmStatic
    fun isTileInside(controller: SelectionController, s: Boolean): Boolean {
        val coordinates = controller.layoutState?.coordinates() ?: return false
        val position = controller.handlePosition(s)
        return GeometryHelpers.contains(GeometryHelpers.boundsOf(coordinates), position)
    }
}
