package unnamed

/** Bookmarks handed on together, such as the ones a selection removes. */
class BookmarkList(items: List<DrawerBookmark>) : List<DrawerBookmark> by items
