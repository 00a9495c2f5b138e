package com.teldalor.ui.screen.main

import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Announcement
import unnamed.AppContextHolder
import unnamed.DeliveryFlags
import unnamed.NotificationData
import unnamed.NotificationLevel

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class NotificationDetailScreenTest {

    @After
    fun close() = ScreenHost.stop()

    /** A local notification opened from the list shows its title, its category with the time, and its text. */
    @Test
    fun localNotificationShowsItsContent() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        val record = NotificationData(7L, "Sync finished", "12 files copied to the share", 1_700_000_000_000L, NotificationLevel.Info,
            "Sync", emptyMap<String, String>(), DeliveryFlags(false, false, true), null, null, null, false)
        // Opened as the notification list opens a record that names no sync run.
        ScreenHost.show(NotificationDetailScreen(record, null, null, 6))
        ScreenHost.waitFor { ScreenHost.texts().let { it.contains("Sync finished") && it.any { t -> t.startsWith("Sync · ") } && it.contains("12 files copied to the share") } }
        val texts = ScreenHost.texts()
        assertTrue(texts.contains("Sync finished"))
        assertTrue(texts.any { it.startsWith("Sync · ") })
        assertTrue(texts.contains("12 files copied to the share"))
    }

    /** An announcement opened from the announcement tab shows its title and its text. */
    @Test
    fun announcementShowsItsContent() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        ScreenHost.show(NotificationDetailScreen(null, null, Announcement("a1", "New version", "Shares open faster", 1_700_000_000_000L), 3))
        ScreenHost.waitFor { ScreenHost.texts().let { it.contains("New version") && it.contains("Shares open faster") } }
    }
}
