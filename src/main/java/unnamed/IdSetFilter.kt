package unnamed

/** Matches the inbox notifications whose id is one of [ids]. */
class IdSetFilter(private val ids: Set<Long>) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as NotificationData).id in ids
}
