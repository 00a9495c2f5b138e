/*
 * Dispatches on variant: 2 returns queried rows mapped to ItemEntry, 1 removes an item at a valid
 * index, and any other value refreshes.
 */
package unnamed

suspend fun ItemListCoroutine(variant: Int, index: Int, owner: ItemOwner): Any {
    when (variant) {
        2 -> return awaitRows(owner.database.itemQueries.selectAll()).map {
            ItemEntry(it.id, it.name, it.path, it.size, it.modifiedAt)
        }
        1 -> if (index in owner.items.indices) {
            owner.items.removeAt(index)
        }
        else -> owner.refresh()
    }
    return Unit
}
