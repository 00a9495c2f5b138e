package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark

/** A bookmark row of the drawer: opens the bookmark's place; marked while that place is shown. */
class BookmarkRowContent(private val list: List<*>, private val state: AppDrawerBookmarkUiState) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val bookmark = list[index as Int] as DrawerBookmark
        DrawerRows.show(composer) {
            DrawerRows.Item(bookmark.name, Icons.Filled.Bookmark, bookmark.path == state.path, { state.onBookmarkClick.transform(bookmark) })
        }
        return Unit
    }
}
