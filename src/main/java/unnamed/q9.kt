package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Click actions over four captured values; kind picks the action. Kind 17, the share history's
 * clear action: in the page's scope ([first]) every record of the store ([third]) is removed on
 * the IO dispatcher, the record list ([fourth]) empties and the message host ([second]) says so.
 */
class q9(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : f65 {
    override fun b(): Any? {
        when (kind) {
            17 -> {
                val store = third as ShareHistoryStore
                val items = fourth as MutableScreenState
                val messageHost = second as MessageHost
                (first as CoroutineScope).launch {
                    withContext(Dispatchers.IO) { store.clearHistory() }
                    items.setValue(EmptyItems.INSTANCE)
                    messageHost.post(ErrorMessages.shareHistoryCleared)
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
