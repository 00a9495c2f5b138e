package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls a list to the item at index, animated; launched in the screen's scope. */
class ListScrollCoroutine(
    private val state: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        state.animateScrollToItem(index)
    }
}
