package unnamed

import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import com.teldalor.AndroidApp
import com.teldalor.HostRunner
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.cancelChildren
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class LocalNotificationPostTest {
    private val app = RuntimeEnvironment.getApplication() as AndroidApp

    @After fun stop() = ApplicationScope.scope.coroutineContext.cancelChildren()

    /**
     * The easy file share starts with the app (its auto-start setting on) on a port that is taken:
     * its failure is posted through the app's posting step, so the notifier shows it in the tray and
     * the app's notification store (the notification screen's local tab) lists it, with the same
     * title and text.
     */
    @Test
    fun aShareStartFailureIsShownAndListed() {
        ServerSocket(0).use { taken ->
            shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
            val folder = File(Environment.getExternalStorageDirectory(), "Shared").apply { mkdirs() }
            val settings = GlobalContext.get().get<AppSettings>()
            settings.setSharePaths(listOf(folder.absolutePath))
            settings.setEasyFilePort(taken.localPort)
            settings.setAutoStart(true)
            // The app starts on these settings, as a new process would.
            AndroidApp().also { ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(it, app.baseContext) }.onCreate()
            val text = "Port ${taken.localPort} is already in use"
            val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
            waitFor { tray.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text } }
            val shown = tray.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text }
            assertEquals("Easy File Share could not start", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            val listed = GlobalContext.get().get<FileSystemPaths>().cache.map { it as NotificationData }
                .filter { it.data["notification_kind"] == "server_start_failure" }
            assertEquals(listOf("Easy File Share could not start" to text), listed.map { it.title to it.body })
            assertEquals(NotificationLevel.Error, listed.single().level)
        }
    }

    private fun waitFor(condition: () -> Boolean) = assertTrue((1..600).any { condition() || false.also { Thread.sleep(100) } })
}
