package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The entries of a paste that clash with entries already in the target folder, while the user
 * decides about them. [update] shows them; the transfer waits for [resolved]. Confirming keeps
 * the entries still selected in [items], cancelling drops them all.
 */
class SelectionHolder {
    /** The clashing entries, each with the user's choice. */
    @JvmField
    val items: CacheList<ReplaceChoice> = CacheList()

    private val visibleFlow = MutableStateFlow(false)

    /** True while the choice is shown. */
    @JvmField
    val visible: StateFlow<Boolean> = visibleFlow

    @JvmField
    val active: StateFlow<Boolean> = visibleFlow

    private val resolvedFlow = MutableStateFlow(true)

    /** False from [update] until the user decided. */
    @JvmField
    val resolved: StateFlow<Boolean> = resolvedFlow

    /** The entries the transfer goes on with. */
    val conflicts: List<ReplaceChoice>
        get() = items.toList()

    /** Shows [conflicts] for a choice; with none there is nothing to decide. */
    fun update(conflicts: List<ReplaceChoice>) {
        items.clear()
        items.addAll(conflicts)
        val open = conflicts.isNotEmpty()
        resolvedFlow.value = !open
        visibleFlow.value = open
    }

    /** Ends the choice: [apply] keeps the listed entries, otherwise none is transferred. */
    fun finish(apply: Boolean) {
        val kept = if (apply) items.filter { it.selected } else emptyList()
        items.clear()
        items.addAll(kept)
        visibleFlow.value = false
        resolvedFlow.value = true
    }
}
