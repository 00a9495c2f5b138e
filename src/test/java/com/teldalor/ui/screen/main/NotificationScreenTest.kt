package com.teldalor.ui.screen.main

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.teldalor.HostRunner
import com.teldalor.MainActivity
import com.teldalor.ui.screen.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DeliveryFlags
import unnamed.FileSystemPaths
import unnamed.HomeViewModel
import unnamed.NotificationData
import unnamed.NotificationDispatcher
import unnamed.NotificationLevel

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
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenHost.idle()
        if ("Continue" in ScreenHost.texts()) {
            tap { it.config.contains(SemanticsProperties.ToggleableState) }
            tap { ScreenHost.text(it) == "Continue" }
            tap { ScreenHost.text(it) == "Skip" }
        }
        val paths = GlobalContext.get().get<FileSystemPaths>()
        paths.addNotification(record(1L, "Backup finished", 1_700_000_000_000L, true))
        paths.addNotification(record(2L, "Device wants to connect", 1_700_000_100_000L, false))
        // The home screen's menu button (the top bar's first button) opens the drawer.
        tap { it.boundsInRoot.left < 60f && it.boundsInRoot.top < 60f && ScreenHost.text(it).isEmpty() }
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
        ScreenHost.waitFor { !shows("Backup finished") }
        assertTrue(shows("Device wants to connect"))
        tap { ScreenHost.text(it) == "Read" }
        ScreenHost.waitFor { !shows("Device wants to connect") }
        assertTrue(shows("Backup finished"))

        // A long press selects a row; the selection bar's delete, once confirmed in the snackbar,
        // removes it from the store and the list.
        val row = ScreenHost.nodes().first { ScreenHost.text(it).contains("Backup finished") && it.config.contains(SemanticsActions.OnLongClick) }
        row.config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenHost.idle()
        tap { ScreenHost.text(it) == "Delete action" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Confirm action") }
        tap { ScreenHost.text(it) == "Confirm action" }
        ScreenHost.waitFor { !shows("Backup finished") }
        assertEquals(listOf(2L), paths.notifications.map { (it as NotificationData).id })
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
}
