package com.teldalor.ui.screen.network

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.cash.sqldelight.TransacterImpl
import com.teldalor.HostRunner
import com.teldalor.MainActivity
import com.teldalor.ui.screen.ScreenHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import unnamed.CrossEndpointCopy
import unnamed.DatabaseDriver
import unnamed.DownloadEntry
import unnamed.HomeViewModel
import unnamed.NetworkStore
import unnamed.RequestParams
import unnamed.ContentAccess
import unnamed.DataStoreHolder

@RunWith(HostRunner::class)
class NetworkManageScreenTest {

    /** The app's window; it closes after each test, so the next test's window is the only one on screen. */
    private var activity: ActivityController<MainActivity>? = null

    @After
    fun close() { activity?.pause()?.stop()?.destroy(); ScreenHost.stop(); ContentAccess.keysetHandle = null; DataStoreHolder.delegate.instance = null; ShadowChoreographer.reset() }

    private fun clickable(node: SemanticsNode) = node.config.contains(SemanticsActions.OnClick)

    /** A row shows the entry's name, then its protocol and address. */
    private fun shown(name: String) = ScreenHost.texts().any { it.startsWith("$name FTP") }

    /** The names of the rows, top to bottom. */
    private fun rows() = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnLongClick) }
        .sortedBy { it.boundsInRoot.top }.map { ScreenHost.text(it).substringBefore(" FTP ") }

    /** The top bar's buttons: back, filter (its badge counts the filters in force), sort. */
    private fun bar() = ScreenHost.nodes().filter { clickable(it) && ScreenHost.text(it).all { c -> c.isDigit() } && it.boundsInRoot.bottom < 64f }
        .sortedBy { it.boundsInRoot.left }

    private fun add(store: NetworkStore, name: String, protocol: String) =
        store.addEntry(DownloadEntry(0L, CrossEndpointCopy(name, "/", protocol, "localhost", "ann", "", false, RequestParams())))

    /** Waits until the entries' table holds [names] (in any order), as read by a store of its own over the app's database. */
    private fun waitForTable(names: List<String>) {
        val table = NetworkStore(GlobalContext.get().get<DatabaseDriver>())
        ScreenHost.waitFor { runBlocking { table.refresh() }; table.entries.map { it.endpoint.name }.sorted() == names }
    }

    /**
     * Opens the list as the app does (started, past its first-run pages, the drawer's network group
     * header's Manage button) with no entries, then saves two FTP entries as the add screen does.
     */
    private fun openWithTwoEntries(): NetworkStore {
        activity = ScreenHost.startHome()
        // The menu button leads the top bar; the network group lies near the drawer's end.
        ScreenHost.click { it.boundsInRoot.left < 60f && it.boundsInRoot.top < 60f && ScreenHost.text(it).isEmpty() }
        ScreenHost.nodes().last { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10000f)
        ScreenHost.idle()
        val header = ScreenHost.nodes().last { ScreenHost.text(it) == "Network" }.boundsInRoot
        val manage = ScreenHost.nodes().last { clickable(it) && ScreenHost.text(it) == "Manage" && it.boundsInRoot.center.y in header.top..header.bottom }
        ScreenHost.click { it.id == manage.id }
        assertEquals(NetworkManageScreen::class.java, GlobalContext.get().get<HomeViewModel>().n!!.backStack.last()!!.javaClass)
        assertTrue(ScreenHost.texts().toString(), "No entries" in ScreenHost.texts())
        val store = GlobalContext.get().get<NetworkStore>()
        for (name in listOf("Home FTP", "Office FTP")) {
            store.addEntry(DownloadEntry(0L, CrossEndpointCopy(name, "/", "FTP", "localhost", "ann", "", false, RequestParams())))
        }
        ScreenHost.waitFor { store.entries.all { it.id != 0L } && shown("Home FTP") && shown("Office FTP") }
        return store
    }

    /**
     * The filter sheet's search narrows the list to the matching entry; a long press selects a row,
     * and the selection's delete button, once confirmed, takes the entry out of the store and the list.
     */
    @Test
    fun searchNarrowsAndSelectedEntryIsRemoved() {
        val store = openWithTwoEntries()
        // The top bar's buttons: back, filter, sort.
        val bar = ScreenHost.nodes().filter { clickable(it) && ScreenHost.text(it).isEmpty() && it.boundsInRoot.top < 100f }
            .sortedBy { it.boundsInRoot.left }
        ScreenHost.click { it.id == bar[1].id }
        ScreenHost.type("Search", "office")
        ScreenHost.click { ScreenHost.text(it) == "Done" }
        ScreenHost.waitFor { !shown("Home FTP") }
        assertTrue(ScreenHost.texts().toString(), shown("Office FTP"))

        ScreenHost.nodes().first { it.config.contains(SemanticsActions.OnLongClick) && ScreenHost.text(it).startsWith("Office FTP") }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenHost.idle()
        // The selection's buttons float at the bottom: the action, then delete below it.
        val delete = ScreenHost.nodes().filter { clickable(it) }.maxBy { it.boundsInRoot.bottom }
        ScreenHost.click { it.id == delete.id }
        ScreenHost.click { ScreenHost.text(it) == "Delete" }
        ScreenHost.waitFor { store.entries.size == 1 }
        assertEquals("Home FTP", store.entries.single().endpoint.name)
        // Its row left the table too.
        waitForTable(listOf("Home FTP"))
    }

    /**
     * Tapping a row opens its edit screen; a cleared host asks for one and is not saved, and a
     * changed name is saved to the store's table and shown on the list.
     */
    @Test
    fun editedNameIsStoredAndListed() {
        val store = openWithTwoEntries()
        ScreenHost.click { ScreenHost.text(it).startsWith("Home FTP") }
        ScreenHost.type("Host", "")
        assertTrue(ScreenHost.texts().toString(), "Host Field required" in ScreenHost.texts())
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        assertTrue(ScreenHost.texts().toString(), "Host Field required" in ScreenHost.texts())
        ScreenHost.type("Host", "localhost")
        ScreenHost.type("Name", "Cellar FTP")
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        ScreenHost.waitFor { shown("Cellar FTP") }
        assertEquals(listOf("Cellar FTP", "Office FTP"), store.entries.map { it.endpoint.name })
        // The row itself was written.
        waitForTable(listOf("Cellar FTP", "Office FTP"))
    }

    /**
     * Entries saved while the table is busy (held by a transaction) wait for their rows: the list,
     * keyed by row id, never shows two rows under one id, and each entry comes with its own id.
     */
    @Test
    fun entriesSavedWhileTableBusyListUnderTheirOwnIds() {
        val store = openWithTwoEntries()
        object : TransacterImpl(GlobalContext.get().get<DatabaseDriver>().sqlDriver) {}.transaction {
            add(store, "Attic FTP", "FTP")
            add(store, "Cellar FTP", "FTP")
            ScreenHost.idle()
        }
        ScreenHost.waitFor { shown("Attic FTP") && shown("Cellar FTP") }
        assertEquals(4, store.entries.map { it.id }.toSet().size)
        waitForTable(listOf("Attic FTP", "Cellar FTP", "Home FTP", "Office FTP"))
    }

    /** The filter sheet's protocol chip narrows the list to the entries of that protocol. */
    @Test
    fun protocolFilterNarrowsList() {
        val store = openWithTwoEntries()
        add(store, "Lab", "SFTP")
        ScreenHost.waitFor { store.entries.all { it.id != 0L } && ScreenHost.texts().any { it.startsWith("Lab SFTP") } }
        ScreenHost.click { it.id == bar()[1].id }
        ScreenHost.click { ScreenHost.text(it) == "SFTP" }
        ScreenHost.click { ScreenHost.text(it) == "Done" }
        ScreenHost.waitFor { !shown("Home FTP") }
        assertTrue(ScreenHost.texts().toString(), rows().single().startsWith("Lab SFTP"))
        // The sheet's reset brings every entry back.
        ScreenHost.click { it.id == bar()[1].id }
        ScreenHost.click { ScreenHost.text(it) == "Reset" }
        ScreenHost.click { ScreenHost.text(it) == "Done" }
        ScreenHost.waitFor { rows().size == 3 }
    }

    /** The sort menu orders the rows by name, and its reverse turns that order round. */
    @Test
    fun sortMenuOrdersByNameAndReverses() {
        val store = openWithTwoEntries()
        add(store, "Attic FTP", "FTP")
        ScreenHost.waitFor { store.entries.all { it.id != 0L } && shown("Attic FTP") }
        assertEquals(listOf("Home", "Office", "Attic"), rows())
        // Frames every 16 ms of the looper's clock, as on a device, so the menu's popup, which
        // asks for a frame in each frame, does not keep the looper busy.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        ScreenHost.click { it.id == bar()[2].id }
        ScreenHost.click { ScreenHost.text(it) == "Sort by name" }
        assertEquals(listOf("Attic", "Home", "Office"), rows())
        ScreenHost.click { it.id == bar()[2].id }
        ScreenHost.click { ScreenHost.text(it) == "Reverse order" }
        assertEquals(listOf("Office", "Home", "Attic"), rows())
        // The menu's window closes once its exit has run.
        ScreenHost.waitFor { "Reverse order" !in ScreenHost.texts() }
    }

    /**
     * The selection's action button, once confirmed, hands the selected entry to the store again:
     * the store and its table hold it twice, and the selection is left.
     */
    @Test
    fun selectionActionAddsSelectedEntriesAgain() {
        val store = openWithTwoEntries()
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.OnLongClick) && ScreenHost.text(it).startsWith("Office FTP") }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenHost.idle()
        // The selection's buttons float at the bottom: the action, then delete below it.
        val buttons = ScreenHost.nodes().filter { clickable(it) }.sortedBy { it.boundsInRoot.bottom }
        ScreenHost.click { it.id == buttons[buttons.size - 2].id }
        ScreenHost.click { ScreenHost.text(it) == "Confirm action" }
        ScreenHost.waitFor { store.entries.map { it.id }.toSet().size == 3 }
        assertEquals(listOf("Home FTP", "Office FTP", "Office FTP"), store.entries.map { it.endpoint.name }.sorted())
        waitForTable(listOf("Home FTP", "Office FTP", "Office FTP"))
        assertEquals(3, rows().size)
        assertTrue(ScreenHost.texts().toString(), "Selected count: 1" in ScreenHost.texts())
    }
}
