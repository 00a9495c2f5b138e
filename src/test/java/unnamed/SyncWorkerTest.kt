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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
class SyncWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val source = File(Environment.getExternalStorageDirectory(), "Photos")
    private val target = File(Environment.getExternalStorageDirectory(), "Backup")
    private lateinit var scheduler: DownloadScheduler
    private var hold: ObserverHandle? = null

    @Before
    fun setUp() {
        AppContextHolder.appContext = app
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED,
        )
        File(source, "a.jpg").apply { parentFile!!.mkdirs() }.writeText("alpha")
        val starter = KoinStarter()
        SessionHelper.koin = starter.koin
        ValueMapper(18).invoke(starter)
        starter.koin.createEagerInstances()
        scheduler = GlobalContext.get().get()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
    }

    @After
    fun tearDown() {
        hold?.dispose()
        scheduler.scope.cancel()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    private fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return job.getCompleted()
    }

    private fun savedTask(): SyncTask = await {
        scheduler.save(
            SyncEditScreen.editedTask(
                scheduler.createDefaultTask(), "Photos backup", true,
                SourceType.Local, "", source.path, SourceType.Local, "", target.path, false, false,
            ),
            false, false,
        )
    }.getOrThrow()

    private fun finishedWork(taskId: Long): WorkInfo = await {
        val work = WorkManager.getInstance(app)
        withTimeout(60_000) {
            while (work.getWorkInfosByTag("sync-task:$taskId").get().singleOrNull()?.state?.isFinished != true) delay(20)
        }
        work.getWorkInfosByTag("sync-task:$taskId").get().single()
    }

    /** Without the user's agreement the worker runs nothing: it succeeds with the flag the scheduler reads to ask again, copies nothing, records no run. */
    @Test
    fun runWithoutConsentIsSkippedAndFlagged() {
        uda.a.o(null, false)
        val task = savedTask()
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        val info = finishedWork(task.id)
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(info.outputData.getBoolean("softwareConsentBlocked", false))
        assertFalse(File(target, "a.jpg").exists())
        assertTrue(SyncTaskStore().readRuns(task.id).isEmpty())
        assertNull(shadowOf(app).peekNextStartedService())
    }

    /** A run asked for a task the scheduler does not hold ends without a run, a notice or a retry. */
    @Test
    fun runOfAnUnknownTaskEndsWithoutRunning() {
        uda.a.o(null, true)
        val gone = scheduler.createDefaultTask().copy(id = 4242L, name = "Gone", sourcePath = source.path, targetPath = target.path)
        scheduler.startProcessing(gone).result.get()
        val info = finishedWork(gone.id)
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertFalse(info.outputData.getBoolean("softwareConsentBlocked", false))
        assertFalse(File(target, "a.jpg").exists())
        assertTrue(SyncTaskStore().readRuns(gone.id).isEmpty())
        assertNull(shadowOf(app).peekNextStartedService())
    }

    /** While the run goes, the worker's foreground notice shows the task's name and its progress as done / total. */
    @Test
    fun foregroundNoticeShowsTheRunsProgress() {
        uda.a.o(null, true)
        repeat(300) { File(source, "$it.txt").writeText("item $it") }
        val task = savedTask()
        // The run is held as its first item is done: as that item's progress is written to the run's entry,
        // the entry is paused (as the pause on its task card does), so the run waits before its next item.
        val manager = scheduler.getTaskManager()
        hold = Snapshot.registerGlobalWriteObserver {
            manager.tasks.firstOrNull { it.metadata["path"] == source.path && it.status == EntryStatus.LOADING && it.metadata["progressCur"] != null }
                ?.let { manager.pause(it.id) }
        }
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        val notice = await {
            withTimeout(60_000) {
                var found: Notification? = null
                while (found == null) {
                    val next = shadowOf(app).nextStartedService?.getParcelableExtra("KEY_NOTIFICATION", Notification::class.java)
                    if (next?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.contains(" / ") == true) found = next else if (next == null) delay(50)
                }
                found
            }
        }
        assertEquals("Photos backup", notice.extras.getString(Notification.EXTRA_TITLE))
        val (done, total) = notice.extras.getCharSequence(Notification.EXTRA_TEXT)!!.split(" / ").map { it.toLong() }
        assertEquals(302L, total) // the target folder, a.jpg and the 300 items
        assertTrue(done in 1L..total)
        assertEquals((done * 100 / total).toInt(), notice.extras.getInt(Notification.EXTRA_PROGRESS))
        val work = WorkManager.getInstance(app)
        work.cancelWorkById(work.getWorkInfosByTag("sync-task:${task.id}").get().single().id).result.get()
        assertEquals(WorkInfo.State.CANCELLED, finishedWork(task.id).state)
    }
}
