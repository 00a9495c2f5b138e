package unnamed

import android.app.AppOpsManager
import android.app.Notification
import android.os.Environment
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SyncRunTest {
    private val app = RuntimeEnvironment.getApplication()
    private val source = File(Environment.getExternalStorageDirectory(), "Photos")
    private val target = File(Environment.getExternalStorageDirectory(), "Backup")
    private lateinit var scheduler: DownloadScheduler
    private var hold: ObserverHandle? = null

    @Before
    fun setUp() {
        AppContextHolder.appContext = app
        // All-files access, as the user grants it before the app works on the storage.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED,
        )
        File(source, "2024").mkdirs()
        File(source, "a.jpg").writeText("alpha")
        File(source, "2024/b.jpg").writeText("beta")
        // As the app's start does: the container with the app's modules.
        val starter = KoinStarter()
        SessionHelper.koin = starter.koin
        ValueMapper(18).invoke(starter)
        starter.koin.createEagerInstances()
        scheduler = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        hold?.dispose()
        scheduler.scope.cancel()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    /** Runs block off the main thread while the main looper runs what the app posts to it. */
    private fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return job.getCompleted()
    }

    /** The task as the edit screen makes and saves it: the scheduler's default task with name, source and target. */
    private fun savedTask(): SyncTask {
        val draft = SyncEditScreen.editedTask(
            scheduler.createDefaultTask(), "Photos backup", true,
            SourceType.Local, "", source.path, SourceType.Local, "", target.path, false, false,
        )
        return await { scheduler.save(draft, false, false) }.getOrThrow()
    }

    /** A started task is run by WorkManager through the sync worker: notice shown, files copied, run recorded and counted, task updated. */
    @Test
    fun startedTaskRunsThroughTheSyncWorker() {
        uda.settings.putString("settings.app.welcomeAgreement.accepted", "true")
        uda.a.o(null, true)
        // The target already holds a.jpg as the source has it.
        File(target, "a.jpg").apply { parentFile!!.mkdirs() }.writeText("alpha")
        File(target, "a.jpg").setLastModified(File(source, "a.jpg").lastModified())
        val task = savedTask()
        // The app starts with the task stored: its start routine loads the tasks and schedules their system runs.
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
        val work = WorkManager.getInstance(app)
        // WorkManager outlives a test here, so work an earlier test finished for the same id is left out.
        val earlier = work.getWorkInfosByTag("sync-task:${task.id}").get().map { it.id }
        // As the preview's start button starts it.
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        // Read once: the run's follow-up scheduling may replace the finished work right after.
        var finished: WorkInfo? = null
        await {
            while (finished == null) {
                finished = work.getWorkInfosByTag("sync-task:${task.id}").get().singleOrNull { it.id !in earlier }?.takeIf { it.state.isFinished }
                delay(20)
            }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, finished!!.state)
        val notice = shadowOf(app).nextStartedService.getParcelableExtra("KEY_NOTIFICATION", Notification::class.java)!!
        assertEquals("Photos backup", notice.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("alpha", File(target, "a.jpg").readText())
        assertEquals("beta", File(target, "2024/b.jpg").readText())
        val run = SyncTaskStore().readRuns(task.id).single() as SyncRunRecord
        assertEquals(SyncRunStatus.Success, run.status)
        // 2024 made, b.jpg copied, a.jpg left as it is: all three done.
        assertEquals(listOf(3, 3, 1, 1, 1, 0, 4), with(run) {
            listOf(totalCount, successCount, copiedCount, createdDirectoryCount, unchangedCount, skippedCount, transferredBytes.toInt())
        })
        assertEquals(SyncRunStatus.Success, scheduler.findTaskById(task.id)!!.lastStatus)
    }

    /** A task whose source is one file copies that file into its target folder. */
    @Test
    fun singleFileSourceIsCopied() {
        uda.settings.putString("settings.app.welcomeAgreement.accepted", "true")
        uda.a.o(null, true)
        target.mkdirs()
        val draft = SyncEditScreen.editedTask(
            scheduler.createDefaultTask(), "One photo", true,
            SourceType.Local, "", File(source, "a.jpg").path, SourceType.Local, "", target.path, false, false,
        )
        val task = await { scheduler.save(draft, false, false) }.getOrThrow()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        val work = WorkManager.getInstance(app)
        await { while (work.getWorkInfosByTag("sync-task:${task.id}").get().singleOrNull()?.state?.isFinished != true) delay(20) }
        assertEquals("alpha", File(target, "a.jpg").readText())
    }

    /** While the worker runs the task it shows Running; cancelled as its notification's cancel does, it ends Canceled and Run now starts it again. */
    @Test
    fun cancelledRunEndsTheTaskAndRunNowStartsItAgain() {
        uda.settings.putString("settings.app.welcomeAgreement.accepted", "true")
        uda.a.o(null, true)
        repeat(300) { File(source, "many/$it.txt").apply { parentFile!!.mkdirs() }.writeText("item $it") }
        val task = savedTask()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
        // The run is held before its first item: its entry is paused (as the pause on its task card does) the
        // moment the run adds it, and stays so while the work is cancelled.
        val manager = scheduler.getTaskManager()
        hold = Snapshot.registerGlobalWriteObserver {
            manager.tasks.firstOrNull { it.metadata["path"] == source.path && it.status == EntryStatus.LOADING }?.let { manager.pause(it.id) }
        }
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        await { withTimeout(60_000) { while (scheduler.findTaskById(task.id)!!.lastStatus != SyncRunStatus.Running) delay(20) } }
        assertEquals(SyncRunStatus.Running, scheduler.findTaskById(task.id)!!.lastStatus)
        val work = WorkManager.getInstance(app)
        // The notification's cancel action asks WorkManager to cancel the work by its id.
        work.cancelWorkById(work.getWorkInfosByTag("sync-task:${task.id}").get().single().id)
        await { withTimeout(60_000) { while (scheduler.findTaskById(task.id)!!.lastStatus != SyncRunStatus.Canceled) delay(20) } }
        assertEquals(SyncRunStatus.Canceled, (SyncTaskStore().readRuns(task.id).single() as SyncRunRecord).status)
        // Run now starts the task again, and that run copies every file.
        hold!!.dispose()
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        await {
            withTimeout(60_000) {
                while (work.getWorkInfosByTag("sync-task:${task.id}").get().none { it.state == WorkInfo.State.SUCCEEDED }) delay(20)
            }
        }
        assertEquals(300, File(target, "many").list()!!.size)
        assertEquals(SyncRunStatus.Success, scheduler.findTaskById(task.id)!!.lastStatus)
    }
}
