/*
 * Waits for one press, builds a deduplicated list of copied entries to drag, then follows that
 * pointer's events on the Initial pass. It drives the shared DragSession through start, moveTo and
 * end, and a try/finally ends any drag it started.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet

/**
 * Pointer handler for one entry. Once the pointer moves past the drag threshold (for a non-mouse
 * pointer only after the long-press timeout) it starts a drag of the matching cached entries and
 * hands them to [sink] on release. A long press that is released without dragging invokes [trigger].
 */
class ItemSyncLambda(
    val request: FileEntry3,
    val cacheSource: StateHolder<() -> List<FileEntry3>>,
    val indexFlow: StateHolder<Coordinates?>,
    val sink: StateHolder<(DropTarget, List<FileEntry3>) -> Unit>,
    val trigger: StateHolder<(() -> Unit)?>,
) : suspend PointerScope.() -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        val paramMap = request
        val down = scope.awaitPress(false, PointerPass.Initial)
        val isMouse = down.type == 2
        // A mouse press without any of the 0x21 buttons held is ignored
        if (isMouse && (scope.currentEvent.buttons.bits and 0x21) == 0) {
            return
        }
        // If the pressed entry is among the cached entries, the whole cached list is dragged;
        // otherwise only the pressed entry is.
        var existing = cacheSource.value()
        var duplicate = false
        val iterator = existing.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val entry = iterator.next()
            // Entries match only when id, key and source are all equal.
            if (entry.id == paramMap.id && entry.key == paramMap.key && entry.source == paramMap.source) {
                duplicate = true
                break
            }
        }
        if (!duplicate) {
            existing = listOf(paramMap)
        }
        // Keeps the first entry of each id/key/source triple in list order; for example A, B, A2
        // where A2 shares A's triple gives A, B.
        val seen = HashSet<Triple<*, *, *>>()
        val mutableList = ArrayList<FileEntry3>()
        for (entry in existing) {
            if (seen.add(Triple(entry.id, entry.key, entry.source))) {
                mutableList.add(entry)
            }
        }
        val destination = ArrayList<FileEntry3>(mutableList.size)
        for (entry in mutableList) {
            // Each kept entry is replaced by the result of its copy().
            destination.add(entry.copy())
        }
        val items: List<FileEntry3> = destination

        var dragging = false
        val longPressHandled = false
        try {
            while (true) {
                val event = scope.awaitEvent(PointerPass.Initial)
                // Handling ends once the event no longer carries the pointer that was pressed.
                val change = event.pointers.firstOrNull { it.id == down.id } ?: break
                val pressed = change.pressed
                val position = change.position
                if (!pressed && change.isConsumed()) {
                    break
                }
                val distance = (position - down.position).getDistance()
                // For example, a press at 1000 ms with a 500 ms timeout counts as long-pressed
                // from an event at 1500 ms on.
                val longPressed = change.uptimeMillis - down.uptimeMillis >= scope.config.longPressTimeout
                if (!dragging) {
                    if (distance > scope.config.dragThreshold) {
                        // A touch that passes the threshold before the timeout ends handling
                        // instead of starting a drag.
                        if (!isMouse && !longPressed) {
                            break
                        }
                        // Without attached coordinates there is no root position, so handling
                        // stops before any drag starts.
                        val coordinates = indexFlow.value?.takeIf { it.isAttached } ?: break
                        val rootPosition = coordinates.toRoot(position)
                        DragSession.start(items, rootPosition.x, rootPosition.y, paramMap, !isMouse)
                        dragging = true
                    }
                }
                if (dragging) {
                    change.consume()
                    val coordinates = indexFlow.value?.takeIf { it.isAttached } ?: break
                    val rootPosition = coordinates.toRoot(position)
                    DragSession.moveTo(rootPosition.x, rootPosition.y)
                }
                if (!pressed) {
                    if (dragging) {
                        val state = DragSession.state.value
                        // The drop target is looked up at the position held in the session state,
                        // not at the raw release position.
                        val target = if (state == null) null else DragSession.findTarget(state.x, state.y)
                        if (target != null) {
                            sink.value(target, items)
                        }
                        DragSession.end()
                        break
                    }
                    // longPressHandled is always false, so any release after the timeout runs
                    // trigger, but only if the change was not already consumed.
                    if (longPressed && !longPressHandled) {
                        if (!change.isConsumed()) {
                            change.consume()
                            trigger.value?.invoke()
                        }
                    }
                    break
                }
                if (!dragging) {
                    // Before a drag starts, a change consumed elsewhere ends handling.
                    if (change.isConsumed()) {
                        break
                    }
                }
            }
        } finally {
            // Covers exits that skip the release branch, such as lost coordinates, a missing
            // pointer or cancellation.
            if (dragging) {
                DragSession.end()
            }
        }
    }
}
