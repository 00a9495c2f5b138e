package unnamed

import android.app.AppOpsManager
import android.os.Environment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.teldalor.HostRunner
import com.teldalor.ui.screen.sync.SyncEditScreen
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SyncRetryStopTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var scheduler: DownloadScheduler

    @After
    fun tearDown() {
        scheduler.scope.cancel()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    private fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return job.getCompleted()
    }

    /** A run stopped while its work waits to be tried again (the device is offline) ends Canceled, and Run now starts the task again. */
    @Test
    fun runStoppedWhileItWaitsToRetryEndsCanceled() {
        // As the app's start does: storage access, the container with the app's modules, the agreement accepted.
        AppContextHolder.appContext = app
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED,
        )
        val source = File(Environment.getExternalStorageDirectory(), "Photos").apply { mkdirs() }
        File(source, "a.jpg").writeText("alpha")
        val starter = KoinStarter()
        SessionHelper.koin = starter.koin
        ValueMapper(18).invoke(starter)
        starter.koin.createEagerInstances()
        scheduler = GlobalContext.get().get()
        uda.settings.putString("settings.app.welcomeAgreement.accepted", "true")
        uda.a.o(null, true)
        // A saved FTP entry is the task's target; without a network the worker asks to be tried again later.
        val store = GlobalContext.get().get<NetworkStore>()
        store.addEntry(DownloadEntry(0L, CrossEndpointCopy("Home FTP", "/", "FTP", "localhost", "ann", "", false, RequestParams())))
        await { while (store.entries.none()) delay(10) }
        val draft = SyncEditScreen.editedTask(
            scheduler.createDefaultTask(), "Photos to FTP", true,
            SourceType.Local, "", source.path, SourceType.Network, ContentPath.format(store.entries.single().endpoint), "/backup", false, false,
        )
        val task = await { scheduler.save(draft, false, false) }.getOrThrow()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
        val work = WorkManager.getInstance(app)
        // Run now, then the stop once the work waits to be tried again; twice, as Run now starts the task again after a stop.
        repeat(2) { stops ->
            assertNotNull(scheduler.tryStartRequest(task.id, false))
            val waiting = await {
                withTimeout(60_000) {
                    var found: WorkInfo? = null
                    while (found == null) {
                        found = work.getWorkInfosByTag("sync-task:${task.id}").get().firstOrNull { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }
                        delay(20)
                    }
                    found
                }
            }
            assertEquals(SyncRunStatus.Queued, scheduler.findTaskById(task.id)!!.lastStatus)
            work.cancelWorkById(waiting.id).result.get()
            await { withTimeout(60_000) { while (scheduler.findTaskById(task.id)!!.lastStatus != SyncRunStatus.Canceled || SyncTaskStore().readRuns(task.id).size <= stops) delay(20) } }
        }
        assertEquals(listOf(SyncRunStatus.Canceled, SyncRunStatus.Canceled), SyncTaskStore().readRuns(task.id).map { (it as SyncRunRecord).status })
    }
}
