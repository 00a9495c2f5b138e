package com.teldalor.ui.screen.main

import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Announcement
import unnamed.AppContextHolder

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class NotificationDetailScreenTest {

    @After
    fun close() = ScreenHost.stop()

    /** An announcement opened from the announcement tab shows its title and its text. */
    @Test
    fun announcementShowsItsContent() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        ScreenHost.show(NotificationDetailScreen(null, null, Announcement("a1", "New version", "Shares open faster", 1_700_000_000_000L), 3))
        ScreenHost.waitFor { ScreenHost.texts().let { it.contains("New version") && it.contains("Shares open faster") } }
    }
}
