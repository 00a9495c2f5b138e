/*
 * Holds one of two jobs, chosen by branch. Branch 0 collects a list with a transformer at label +
 * 1. Branch 1 marks a pending download entry in a network store as active. transform runs the job
 * on a fresh copy made by create.
 */
package unnamed

class SlotUpdateCollector private constructor(
    val branch: Int,
    val savedIndex: Int,
    val label: Int,
    val first: Any?,
    val second: Any?
) {
    constructor(label: Int, list: List<*>, transformer: Transformer) : this(0, 0, label, list, transformer)

    constructor(store: NetworkStore, entry: DownloadEntry) : this(1, 0, 0, store, entry)

    fun create(): SlotUpdateCollector =
        if (branch == 0) {
            SlotUpdateCollector(label, first as List<*>, second as Transformer)
        } else {
            SlotUpdateCollector(first as NetworkStore, second as DownloadEntry)
        }

    suspend fun transform(): Any? = create().invokeSuspend(Unit)

    suspend fun invokeSuspend(result: Any?): Any? {
        // first and second change type with branch, so the casts depend on it.
        if (branch == 0) return collect(first as List<*>, second as Transformer, label + 1)
        val s = second as DownloadEntry
        val nx = first as NetworkStore
        val b = nx.pendingEntries
        val i = b.indexOf(s)
        // Nothing changes if the entry is gone or already active.
        if (i < 0 || s.active) return Unit
        val s1 = s.copy(timestamp = nx.estimateDelay(s.endpoint), active = true)
        b[i] = s1
        nx.replaceEntry(s, s1)
        // The listener is told only after both the list and the store hold the new entry.
        SlotNotifier.listener?.onChanged()
        return Unit
    }
}
