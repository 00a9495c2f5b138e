package unnamed

/** The read filter of the notification screen: every item, only unread items, or only read items. */
enum class FilterKind {
    All,
    Unread,
    Read,
}
