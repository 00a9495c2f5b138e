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
class SyncEditQueuedTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var scheduler: DownloadScheduler

    @After
    fun tearDown() {
        WorkManager.getInstance(app).cancelAllWork().result.get()
        scheduler.scope.cancel()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    private fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return job.getCompleted()
    }

    /** A task edited and saved while its run waits (offline) is let go when that run comes up: Run now starts it again. */
    @Test
    fun taskSavedWhileQueuedCanRunAgain() {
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
        val ftp = ContentPath.format(store.entries.single().endpoint)
        val draft = SyncEditScreen.editedTask(
            scheduler.createDefaultTask(), "Photos to FTP", true,
            SourceType.Local, "", source.path, SourceType.Network, ftp, "/backup", false, false,
        )
        val task = await { scheduler.save(draft, false, false) }.getOrThrow()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        val work = WorkManager.getInstance(app)
        await {
            withTimeout(60_000) {
                while (work.getWorkInfosByTag("sync-task:${task.id}").get().none { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }) delay(20)
            }
        }
        // The edit screen saves the task under a new name while its run waits.
        val edited = SyncEditScreen.editedTask(
            scheduler.findTaskById(task.id)!!, "Photos to the FTP share", true,
            SourceType.Local, "", source.path, SourceType.Network, ftp, "/backup", false, false,
        )
        await { scheduler.save(edited, false, false) }.getOrThrow()
        // The waiting run's next try finds the task changed.
        val until = System.currentTimeMillis() + 90_000
        while (scheduler.findTaskById(task.id)!!.lastStatus == SyncRunStatus.Queued && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(50)
        }
        assertEquals(SyncRunStatus.Idle, scheduler.findTaskById(task.id)!!.lastStatus)
        assertEquals(SyncRunStatus.Idle, SyncTaskStore.loadTask(scheduler.settings.taskFilePath(task.id))!!.lastStatus)
        assertNotNull(scheduler.tryStartRequest(task.id, false))
    }
}
