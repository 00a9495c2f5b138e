package unnamed

import android.app.AppOpsManager
import android.os.Environment
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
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
import kotlinx.coroutines.withContext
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
import org.robolectric.shadows.ShadowSystemClock

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SyncInterruptTest {
    private val app = RuntimeEnvironment.getApplication()
    private val source = File(Environment.getExternalStorageDirectory(), "Photos")
    private val target = File(Environment.getExternalStorageDirectory(), "Backup")
    private lateinit var scheduler: DownloadScheduler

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

    /** A run the system stops (not the user) is tried again: the task runs to its end and its files are copied. */
    @Test
    fun runInterruptedBySystemRunsAgain() {
        uda.a.o(null, true)
        repeat(300) { File(source, "$it.txt").writeText("item $it") }
        val task = savedTask()
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        // The run is held as soon as its entry is made: the run waits for the main thread right after that, and
        // the main thread runs one task at a time here (the clock moves on only while none is due), so the entry
        // is paused before the run goes on.
        val manager = scheduler.getTaskManager()
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 60_000
        var entry: CacheEntry? = null
        while (entry == null && System.currentTimeMillis() < until) {
            entry = manager.tasks.firstOrNull { it.metadata["path"] == source.path }
            if (entry == null && !looper.isIdle) {
                looper.runOneTask()
            } else if (entry == null) {
                ShadowSystemClock.advanceBy(10, TimeUnit.MILLISECONDS)
                Thread.sleep(1)
            }
        }
        manager.pause(entry!!.id)
        await { withTimeout(60_000) { while (withContext(Dispatchers.Main) { scheduler.buffer[task.id] == null }) delay(5) } }
        val work = WorkManager.getInstance(app).getWorkInfosByTag("sync-task:${task.id}").get().single()
        WorkManagerImpl.getInstance(app).processor.stopAndCancelWork(work.id.toString(), WorkInfo.STOP_REASON_PREEMPT)
        // WorkManager tries the work again after its back-off (half a minute); the task then runs to its end.
        await { withTimeout(60_000) { while (scheduler.findTaskById(task.id)!!.lastStatus != SyncRunStatus.Success) delay(50) } }
        assertEquals("item 299", File(target, "299.txt").readText())
    }
}
