package unnamed

class ArrayCursorCoroutine(
    val treeStore: EntryStore,
    val cursorSource: EntryCursor,
)

/** Yields the stored values in link order, moving the cursor to each entry before it is yielded. */
suspend fun SequenceScope<Any?>.invoke(coroutine: ArrayCursorCoroutine) {
    val store = coroutine.treeStore
    val table = store.table
    val links = table.links
    var index = table.head
    val cursor = coroutine.cursorSource
    /**
     * Int.MAX_VALUE ends the chain; if head already holds it, nothing is yielded.
     */
    while (index != Int.MAX_VALUE) {
        // Bits 31..61 of a link hold the index of the following entry.
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        // The cursor is set before the yield, so the consumer sees it on the entry just yielded.
        cursor.position = index
        yield(store.table.values[index])
        index = next
    }
}
