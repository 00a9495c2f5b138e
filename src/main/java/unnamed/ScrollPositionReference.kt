package unnamed

/**
 * The reference to [SelectionState.rememberScroll] the copy destination list reports its scroll
 * position through (first visible item, its offset). (RoutingContinuation kind 8.)
 */
class ScrollPositionReference(receiver: SelectionState) :
    f75(2, 0, SelectionState::class.java, receiver, "rememberScroll", "rememberScroll(II)V"), u65 {
    override fun q(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val row = (p1 as Number).toInt()
        val column = (p2 as Number).toInt()
        val targetReceiver = boundReceiver as SelectionState
        targetReceiver.rememberScroll(row, column)
        return unit
    }
}
