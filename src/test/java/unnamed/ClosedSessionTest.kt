package unnamed

import com.teldalor.HostRunner
import android.Manifest
import android.os.Environment
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class ClosedSessionTest {
    private lateinit var manager: DeviceConnectionManager
    private lateinit var server: TimedLockedFetcher

    @Before
    fun start() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        KoinStarter().koin.koin.loadModules(listOf(Components.tertiary.module, DatabaseModule.database.module, Module.main.module))
        manager = GlobalContext.get().get()
        server = TimedLockedFetcher(manager.scope)
    }

    @After
    fun stop() {
        server.stop()
        manager.reset()
        GlobalContext.stopKoin()
    }

    /** Waits for block, running what it posts to the main thread meanwhile. */
    private fun <T> onMain(block: suspend () -> T): T {
        val attempt = manager.scope.async { block() }
        while (!attempt.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return runBlocking { attempt.await() }
    }

    /** A connected device's folder is open in the file list; its session closes and the list is refreshed. */
    @Test
    fun aClosedDeviceFailsItsListingInsteadOfThrowing() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val folder = File(Environment.getExternalStorageDirectory(), "shared").apply { mkdirs() }
        File(folder, "report.pdf").writeText("pdf")
        uda.d.setBoolean("settings.fileShare.autoAuthorizeDeviceConnect", true)
        val port = server.start(0)
        val entry = DeviceEntry("desk-1", "Desk", "", "127.0.0.1", port, Platform.JVM, ConnectionState.UnConnect, SessionKind.Session, port, "desk-1", 0)
        assertTrue(onMain { manager.connect(entry) })
        val device = manager.cachedFolders.single { it.id == "desk-1" }
        val storage = StorageRepository()
        assertTrue(onMain { storage.open(device, folder.path + "/") }.isSuccess)
        assertEquals(listOf("report.pdf"), storage.cacheStore.map { it.name })

        // The device's session closes while its folder stays open in the list.
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        onMain { session.close() }
        // The list's refresh fails as other listings do: the error is what the list shows, and it is no longer loading.
        val refreshed = onMain { storage.refresh() }
        assertTrue(refreshed.isFailure)
        assertNotNull(storage.listError.value)
        assertEquals(false, storage.loading.value)
    }
}
