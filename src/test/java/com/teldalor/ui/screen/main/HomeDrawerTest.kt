package com.teldalor.ui.screen.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.teldalor.ui.screen.bookmark.BookmarkManageScreen
import com.teldalor.ui.screen.file.FavoriteScreen
import com.teldalor.ui.screen.file.RecentScreen
import com.teldalor.ui.screen.settings.SettingsScreen
import android.os.Environment
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.BookmarkKind
import unnamed.CrossEndpointCopy
import unnamed.DownloadEntry
import unnamed.DrawerSettings
import unnamed.HomeViewModel
import unnamed.NetworkStore
import unnamed.PageRepository
import unnamed.RequestParams
import unnamed.StorageRepository

@RunWith(HostRunner::class)
class HomeDrawerTest {
    private fun clickable(node: SemanticsNode) = node.config.contains(SemanticsActions.OnClick)
    private fun toggle(node: SemanticsNode) = node.config.contains(SemanticsProperties.ToggleableState)
    private fun find(match: (SemanticsNode) -> Boolean) = ScreenHost.nodes().first { clickable(it) && match(it) }
    /** The drawer lies over the home screen, so its controls come last. */
    private fun findLast(match: (SemanticsNode) -> Boolean) = ScreenHost.nodes().last { clickable(it) && match(it) }
    private fun tap(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); ScreenHost.idle() }

    /** The home screen's menu button (the top bar's first button) opens the drawer. */
    private fun openDrawer() {
        tap(find { it.boundsInRoot.left < 60f && it.boundsInRoot.top < 60f && ScreenHost.text(it).isEmpty() })
        assertTrue(ScreenHost.texts().containsAll(listOf("Toolbox", "Bookmarks", "Settings")))
    }

    /** Starts the app and, on its first launch, goes through the agreement and onboarding to the home screen. */
    private fun startHome() = ScreenHost.startHome().get()

    /** The menu opens the drawer; its rows open the toolbox, settings, recent, favourites and bookmarks. */
    @Test
    fun drawerRowsOpenTheirScreens() {
        val activity = startHome()
        val rows = listOf<Pair<Class<*>, () -> SemanticsNode>>(
            ToolboxScreen::class.java to { find { ScreenHost.text(it) == "Toolbox" } },
            SettingsScreen::class.java to { findLast { ScreenHost.text(it) == "Settings" } },
            RecentScreen::class.java to {
                val favourites = find { toggle(it) && ScreenHost.text(it) == "Favorites" }
                find { toggle(it) && ScreenHost.text(it).isEmpty() && it.boundsInRoot.top == favourites.boundsInRoot.top && it.boundsInRoot.left < favourites.boundsInRoot.left }
            },
            FavoriteScreen::class.java to { find { toggle(it) && ScreenHost.text(it) == "Favorites" } },
            BookmarkManageScreen::class.java to { find { !toggle(it) && ScreenHost.text(it) == "Bookmarks" } },
        )
        val stack = GlobalContext.get().get<HomeViewModel>().n!!.backStack
        for ((screen, row) in rows) {
            openDrawer()
            tap(row())
            // The screen is on top of the home screen, and the drawer has closed.
            assertEquals(2, stack.size)
            assertEquals(screen, stack.last()!!.javaClass)
            assertFalse(ScreenHost.texts().contains("Close navigation menu"))
            activity.onBackPressedDispatcher.onBackPressed()
            ScreenHost.idle()
            assertEquals(1, stack.size)
        }
    }

    /** A saved bookmark is a row of the drawer's bookmark group; its row opens the bookmark's place in the home screen. */
    @Test
    fun bookmarkRowOpensItsPlace() {
        val docs = File(Environment.getExternalStorageDirectory(), "DrawerDocs").apply { mkdirs() }
        startHome()
        val koin = GlobalContext.get()
        runBlocking { koin.get<PageRepository>().invokeRequest("Drawer docs", BookmarkKind.Bookmark, docs.absolutePath) }
        openDrawer()
        ScreenHost.waitFor { ScreenHost.nodes().any { clickable(it) && ScreenHost.text(it) == "Drawer docs" } }
        tap(find { ScreenHost.text(it) == "Drawer docs" })
        ScreenHost.waitFor { koin.get<StorageRepository>().currentPath.value == docs.absolutePath }
        assertEquals(docs.absolutePath, koin.get<StorageRepository>().currentPath.value)
        assertFalse(ScreenHost.texts().contains("Close navigation menu"))
    }

    /**
     * A saved network entry is listed in the drawer's network group, folded in the settings until the
     * group header's switch shows its rows; its row opens the entry's place in the home screen.
     */
    @Test
    fun networkEntryRowOpensItsPlace() {
        startHome()
        val koin = GlobalContext.get()
        val store = koin.get<NetworkStore>()
        @Suppress("UNCHECKED_CAST")
        (koin.get<DrawerSettings>().expandNetwork as MutableStateFlow<Any?>).value = false
        openDrawer()
        // An FTP entry as the add screen saves it; it gets its row id once written.
        val endpoint = CrossEndpointCopy("Drawer FTP", "/", "FTP", "localhost", "anonymous", "", false, RequestParams())
        store.addEntry(DownloadEntry(0L, endpoint))
        ScreenHost.waitFor { store.entries.any { it.endpoint === endpoint && it.id != 0L } }
        // The network group lies below the bookmarks and devices: scroll the drawer's list to its end.
        // The row comes once the drawer has taken the stored entry in.
        ScreenHost.nodes().last { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10000f)
        ScreenHost.idle()
        val title = ScreenHost.nodes().first { ScreenHost.text(it) == "Network" && !clickable(it) }.boundsInRoot
        tap(findLast { ScreenHost.text(it).isEmpty() && it.boundsInRoot.center.y in title.top..title.bottom })
        ScreenHost.waitFor {
            ScreenHost.nodes().last { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10000f)
            ScreenHost.idle()
            ScreenHost.nodes().any { clickable(it) && ScreenHost.text(it) == "Drawer FTP" }
        }
        tap(findLast { ScreenHost.text(it) == "Drawer FTP" })
        ScreenHost.waitFor { koin.get<StorageRepository>().currentFolder.value === endpoint }
        assertSame(endpoint, koin.get<StorageRepository>().currentFolder.value)
        assertFalse(ScreenHost.texts().contains("Close navigation menu"))
    }
}
