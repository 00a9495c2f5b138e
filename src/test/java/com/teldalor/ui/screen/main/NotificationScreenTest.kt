package com.teldalor.ui.screen.main

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSession
import unnamed.DeliveryFlags
import unnamed.FileSystemPaths
import unnamed.HomeViewModel
import unnamed.NotificationData
import unnamed.NotificationDispatcher
import unnamed.NotificationLevel
import unnamed.NotificationsViewModel
import unnamed.PageLoader
import unnamed.AuthSessionStore
import java.io.File

@RunWith(HostRunner::class)
class NotificationScreenTest {
    private fun tap(match: (SemanticsNode) -> Boolean) {
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.OnClick) && match(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.idle()
    }

    /** A row shows its time, title and text as one node. */
    private fun shows(title: String) = ScreenHost.texts().any { it.contains(title) }

    private fun record(id: Long, title: String, time: Long, read: Boolean) = NotificationData(id, title, "body of $title", time,
        NotificationLevel.Info, "Sync", emptyMap<String, String>(), DeliveryFlags(false, false, true), null, null, null, read)

    /** Starts the app, posts a read and an unread notification and opens the list from the home drawer. */
    private fun openFromDrawer(): FileSystemPaths {
        ScreenHost.startHome()
        val paths = GlobalContext.get().get<FileSystemPaths>()
        paths.addNotification(record(1L, "Backup finished", 1_700_000_000_000L, true))
        paths.addNotification(record(2L, "Device wants to connect", 1_700_000_100_000L, false))
        // The home screen's menu button (the top bar's first button; signed in, it carries the
        // account's unread count) opens the drawer.
        tap { it.boundsInRoot.left < 60f && it.boundsInRoot.top < 60f && !it.boundsInRoot.isEmpty }
        tap { ScreenHost.text(it) == "Notifications" }
        val stack = GlobalContext.get().get<HomeViewModel>().n!!.backStack
        assertEquals(NotificationScreen::class.java, stack.last()!!.javaClass)
        assertFalse(ScreenHost.texts().contains("Close navigation menu"))
        ScreenHost.waitFor { shows("Backup finished") && shows("Device wants to connect") }
        return paths
    }

    /**
     * The drawer's Notifications button opens the notification screen, which lists the app's local
     * notifications; the Unread filter leaves only the unread one, Read only the read one, and the
     * read one is deleted.
     */
    @Test
    fun drawerOpensTheListWhichFiltersAndDeletes() {
        val paths = openFromDrawer()
        tap { ScreenHost.text(it) == "Unread" }
        ScreenHost.waitFor { !shows("Backup finished") && shows("Device wants to connect") }
        assertTrue(shows("Device wants to connect"))
        tap { ScreenHost.text(it) == "Read" }
        ScreenHost.waitFor { !shows("Device wants to connect") && shows("Backup finished") }
        assertTrue(shows("Backup finished"))

        // A long press selects a row; the selection bar's delete, once confirmed in the snackbar,
        // removes it from the store and the list.
        val row = ScreenHost.nodes().first { ScreenHost.text(it).contains("Backup finished") && it.config.contains(SemanticsActions.OnLongClick) }
        row.config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenHost.idle()
        tap { ScreenHost.text(it) == "Delete action" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Confirm action") }
        tap { ScreenHost.text(it) == "Confirm action" }
        ScreenHost.waitFor { !shows("Backup finished") && paths.notifications.size == 1 }
        assertEquals(listOf(2L), paths.notifications.map { (it as NotificationData).id })
    }

    /**
     * The top bar's mark-all-read action, once its snackbar's action is taken, marks the local
     * notifications read.
     */
    @Test
    fun markAllReadMarksTheLocalNotificationsRead() {
        val paths = openFromDrawer()
        // The top bar's last button (it shows no text) marks all read.
        ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top < 60f }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.waitFor { ScreenHost.texts().contains("Message") }
        tap { ScreenHost.text(it) == "Message" }
        ScreenHost.waitFor { paths.notifications.all { (it as NotificationData).read } }
        assertTrue(paths.notifications.all { (it as NotificationData).read })
    }

    /**
     * A device's connect request posted through the app's notifier (set up by the app's start)
     * reaches the system tray with its title, its text and the answers the notifier gives it.
     */
    @Test
    fun postedRequestReachesTheTrayWithItsAnswers() {
        val payload = mapOf("request_id" to "DeviceConnect:peer-9", "request_kind" to "DeviceConnect", "device_id" to "peer-9",
            "device_name" to "Desk", "notification_kind" to "DeviceConnect")
        assertEquals(true, NotificationDispatcher.showNotification(42, "Desk wants to connect", payload, "Allow it to browse your files?"))
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        ScreenHost.waitFor { tray.getNotification(42) != null }
        val posted = tray.getNotification(42)
        assertEquals("Desk wants to connect", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Allow it to browse your files?", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Approve", "Reject"), posted.actions.map { it.title.toString() })
    }

    /**
     * Signed in, the Account tab lists the account's notifications the app's server keeps; its
     * Unread filter leaves the unread one, and opening it shows it and marks it read on the server.
     */
    @Test
    fun accountTabListsTheAccountsNotificationsAndOpensOne() {
        // The session a sign-in leaves in the app's session store.
        AuthSessionStore.store(AuthSession("access-1", "refresh-1", 3600L, "user-1", "user@example.com", null, null, false, false))
        try {
            // Two notifications of this install's account, in the server's form.
            val server = File(RuntimeEnvironment.getApplication().filesDir, "appserver-notifications.json")
            server.writeText(JSONArray()
                .put(JSONObject().put("id", "n-1").put("title", "Storage almost full").put("content", "90 % used").put("status", "unread").put("createdAt", 1_700_000_200_000L))
                .put(JSONObject().put("id", "n-2").put("title", "Welcome aboard").put("content", "Your account is ready").put("status", "read").put("createdAt", 1_700_000_050_000L))
                .toString())
            openFromDrawer()
            tap { ScreenHost.text(it) == "Account" }
            // The pager has come to rest on the tab: the local list is out of view.
            ScreenHost.waitFor { shows("Storage almost full") && shows("Welcome aboard") && !shows("Backup finished") }
            assertFalse(shows("Backup finished"))
            tap { ScreenHost.text(it) == "Unread" }
            ScreenHost.waitFor { !shows("Welcome aboard") }
            tap { ScreenHost.text(it).contains("Storage almost full") }
            val stack = GlobalContext.get().get<HomeViewModel>().n!!.backStack
            ScreenHost.waitFor { stack.last()!!.javaClass == NotificationDetailScreen::class.java && ScreenHost.texts().contains("90 % used") }
            assertEquals(NotificationDetailScreen::class.java, stack.last()!!.javaClass)
            assertTrue(ScreenHost.texts().contains("90 % used"))
            ScreenHost.waitFor { JSONArray(server.readText()).getJSONObject(0).getString("status") == "read" }
        } finally {
            // Signed out again; the open screens take the change in before the app starts anew.
            AuthSessionStore.clearCache()
            ScreenHost.idle()
        }
    }

    /**
     * A failed fetch of the Account tab shows its error as a button that fetches the list again;
     * the list then asks for its next page at its end (the server hands out four a page).
     */
    @Test
    fun accountTabFetchesAgainAfterAFailureAndLoadsItsNextPage() {
        AuthSessionStore.store(AuthSession("access-1", "refresh-1", 3600L, "user-1", "user@example.com", null, null, false, false))
        try {
            val server = File(RuntimeEnvironment.getApplication().filesDir, "appserver-notifications.json")
            server.writeText("not the server's list")
            openFromDrawer()
            tap { ScreenHost.text(it) == "Account" }
            val model = GlobalContext.get().get<NotificationsViewModel>()
            ScreenHost.waitFor { model.state.value.error != null && !model.state.value.isRefreshing && shows(model.state.value.error!!) }
            val error = model.state.value.error!!
            val all = JSONArray()
            for (i in 1..6) {
                all.put(JSONObject().put("id", "n-$i").put("title", "Notice $i").put("content", "text $i").put("status", "unread").put("createdAt", 1_700_000_000_000L + i))
            }
            server.writeText(all.toString())
            tap { ScreenHost.text(it).contains(error) }
            ScreenHost.waitFor { model.state.value.items.size == 6 && shows("Notice 6") }
            assertEquals((1..6).map { "n-$it" }.reversed(), model.state.value.items.map { it.id })
        } finally {
            AuthSessionStore.clearCache()
            ScreenHost.idle()
        }
    }

    /**
     * A delete the server refuses (the notification is gone there already) shows the server's
     * error on the Account tab once the list is fetched again.
     */
    @Test
    fun accountTabShowsARefusedDeletesError() {
        AuthSessionStore.store(AuthSession("access-1", "refresh-1", 3600L, "user-1", "user@example.com", null, null, false, false))
        try {
            val server = File(RuntimeEnvironment.getApplication().filesDir, "appserver-notifications.json")
            server.writeText(JSONArray().put(JSONObject().put("id", "n-1").put("title", "Storage almost full").put("content", "90 % used")
                .put("status", "unread").put("createdAt", 1_700_000_200_000L)).toString())
            openFromDrawer()
            tap { ScreenHost.text(it) == "Account" }
            val model = GlobalContext.get().get<NotificationsViewModel>()
            ScreenHost.waitFor { shows("Storage almost full") && !shows("Backup finished") && !model.state.value.isRefreshing }
            server.writeText("[]")
            // The delete that the selection bar's confirmed Delete action makes.
            assertFalse(runBlocking { model.deleteNotifications(listOf("n-1")) })
            ScreenHost.waitFor { model.state.value.error != null && shows(model.state.value.error!!) }
            assertTrue(model.state.value.error!!.contains("n-1"))
        } finally {
            AuthSessionStore.clearCache()
            ScreenHost.idle()
        }
    }

    /**
     * The Announcement tab fetches the announcements from the app's server, which has none: the
     * tab shows no rows and no error, and the read cutoff is recorded.
     */
    @Test
    fun announcementTabShowsTheServersAnnouncements() {
        openFromDrawer()
        assertFalse(ScreenHost.texts().contains("Account"))
        tap { ScreenHost.text(it) == "Announcement" }
        val loader = GlobalContext.get().get<PageLoader>()
        // The refresh has ended: the cutoff is recorded first, then the first page is fetched,
        // which gives the page number on success or the error on failure; the pager has come to
        // rest on the tab.
        ScreenHost.waitFor {
            val state = loader.readOnlyState.value
            state.cutoff > 0L && !state.isRefreshing && (loader.nextOffset > 0 || state.error != null) &&
                !(shows("Backup finished") || shows("Device wants to connect"))
        }
        assertEquals(null, loader.readOnlyState.value.error)
        assertTrue(loader.readOnlyState.value.items.isEmpty())
        assertFalse(shows("Backup finished") || shows("Device wants to connect"))
    }
}
