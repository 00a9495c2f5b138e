package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmarks
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The actions of the drawer's bookmark header: the recent list, the favorites, the bookmark
 * manager, and the switch that shows or hides the bookmark rows. The recent and favorite buttons
 * are marked while that list is the one shown.
 */
class BookmarkContent(private val state: AppDrawerBookmarkUiState) : Function3<Any?, Any?, Any?, Any?> {

    /** Draws the actions in the header's row; [changed] are the caller's flags. */
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Actions() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
        return Unit
    }

    @Composable
    private fun Actions() {
        IconToggleButton(checked = state.isRecent, onCheckedChange = { state.onOpenRecent.invoke() }) {
            Icon(Icons.Filled.History, contentDescription = null)
        }
        IconToggleButton(checked = state.isFavorite, onCheckedChange = { state.onOpenFavorites.invoke() }) {
            Icon(
                if (state.isFavorite) Icons.Filled.Star else Icons.Filled.StarBorder,
                contentDescription = LocalizedStrings.favoritesTitle(),
            )
        }
        IconButton(onClick = { state.onManageBookmarks.invoke() }) {
            Icon(Icons.Filled.Bookmarks, contentDescription = LocalizedStrings.bookmarksTitle())
        }
        IconButton(onClick = { state.onToggleExpanded.invoke() }) {
            Icon(if (state.isExpanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null)
        }
    }
}
