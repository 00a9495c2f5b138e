package unnamed

import android.app.AppOpsManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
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
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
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
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SyncCancelTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var scheduler: DownloadScheduler
    private var hold: ObserverHandle? = null

    @After
    fun tearDown() {
        hold?.dispose()
        // No run a test started is left to start in the next one: the scheduler's work ends first (the run
        // that Run now started may still be handing its request to WorkManager), then all work is stopped.
        await { withTimeout(60_000) { scheduler.scope.coroutineContext.job.cancelAndJoin() } }
        WorkManager.getInstance(app).cancelAllWork().result.get()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    private fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return job.getCompleted()
    }

    /** As the app's start does: storage access, the container with the app's modules, the agreement accepted; a folder to sync. */
    private fun start(): File {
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
        return source
    }

    /** A run stopped by its notification's cancel while it waits for its network entry ends Canceled, and Run now starts the task again. */
    @Test
    fun runStoppedWhileWaitingForItsNetworkPlaceEndsCanceled() {
        val source = start()
        // The device is online, as the worker checks before a run that uses the network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // A saved FTP entry is the task's target; then the entry is taken out, so the place can't be reached.
        val store = GlobalContext.get().get<NetworkStore>()
        store.addEntry(DownloadEntry(0L, CrossEndpointCopy("Home FTP", "/", "FTP", "localhost", "ann", "", false, RequestParams())))
        await { while (store.entries.none { it.id != 0L }) delay(10) }
        val draft = SyncEditScreen.editedTask(
            scheduler.createDefaultTask(), "Photos to FTP", true,
            SourceType.Local, "", source.path, SourceType.Network, ContentPath.format(store.entries.single().endpoint), "/backup", false, false,
        )
        val task = await { scheduler.save(draft, false, false) }.getOrThrow()
        store.cancel(store.entries.single())
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        // The worker is in the foreground (its notice is up) and waits for the entry: its progress, reported
        // a second after that wait began, is stored with the work.
        await { withTimeout(60_000) { while (shadowOf(app).peekNextStartedService() == null) delay(20) } }
        val work = WorkManager.getInstance(app)
        await { withTimeout(60_000) { while (!work.getWorkInfosByTag("sync-task:${task.id}").get().single().progress.keyValueMap.containsKey("total")) delay(20) } }
        assertEquals(SyncRunStatus.Queued, scheduler.findTaskById(task.id)!!.lastStatus)
        work.cancelWorkById(work.getWorkInfosByTag("sync-task:${task.id}").get().single().id)
        await { withTimeout(60_000) { while (work.getWorkInfosByTag("sync-task:${task.id}").get().single().state != WorkInfo.State.CANCELLED) delay(20) } }
        await { withTimeout(60_000) { while (scheduler.findTaskById(task.id)!!.lastStatus != SyncRunStatus.Canceled) delay(20) } }
        assertEquals(SyncRunStatus.Canceled, (SyncTaskStore().readRuns(task.id).single() as SyncRunRecord).status)
        assertNotNull(scheduler.tryStartRequest(task.id, false))
    }

    /** A run stopped after its worker put up its notice but before the run began ends Canceled, and Run now starts the task again. */
    @Test
    fun runStoppedBeforeItBeginsEndsCanceled() {
        val source = start()
        val draft = SyncEditScreen.editedTask(
            scheduler.createDefaultTask(), "Photos backup", true,
            SourceType.Local, "", source.path, SourceType.Local, "", File(source.parentFile, "Backup").path, false, false,
        )
        val task = await { scheduler.save(draft, false, false) }.getOrThrow()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        // The main thread runs what is posted to it, one message at a time, until the run has added its entry;
        // the run posts its beginning to the main thread after that, so it is held there and waits to begin.
        val manager = scheduler.getTaskManager()
        val main = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            // The queue is looked at before the entry, so a beginning posted after the look waits behind the task run here.
            val idle = main.isIdle
            if (manager.tasks.any { it.metadata["path"] == source.path }) break
            if (idle) Thread.sleep(10) else main.runOneTask()
        }
        // The worker had put up its notice before its run.
        assertNotNull(shadowOf(app).peekNextStartedService())
        assertEquals(SyncRunStatus.Queued, scheduler.findTaskById(task.id)!!.lastStatus)
        val work = WorkManager.getInstance(app)
        work.cancelWorkById(work.getWorkInfosByTag("sync-task:${task.id}").get().single().id).result.get()
        await { withTimeout(60_000) { while (scheduler.findTaskById(task.id)!!.lastStatus != SyncRunStatus.Canceled) delay(20) } }
        assertEquals(SyncRunStatus.Canceled, (SyncTaskStore().readRuns(task.id).single() as SyncRunRecord).status)
        // The run's entry ends with the stop; it does not stay running in the task list.
        assertEquals(EntryStatus.FAILURE, manager.tasks.single { it.metadata["path"] == source.path }.status)
        assertNotNull(scheduler.tryStartRequest(task.id, false))
    }

    /** A run stopped as it records its end lets go of the task, so Run now starts it again. */
    @Test
    fun runStoppedAsItRecordsItsEndCanRunAgain() {
        val source = start()
        val draft = SyncEditScreen.editedTask(
            scheduler.createDefaultTask(), "Photos backup", true,
            SourceType.Local, "", source.path, SourceType.Local, "", File(source.parentFile, "Backup").path, false, false,
        )
        val task = await { scheduler.save(draft, false, false) }.getOrThrow()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) delay(10) }
        // The run is held before its first item (its entry paused, as the pause on its task card does, the moment
        // the run adds it) and shows Running.
        val manager = scheduler.getTaskManager()
        hold = Snapshot.registerGlobalWriteObserver {
            manager.tasks.firstOrNull { it.metadata["path"] == source.path && it.status == EntryStatus.LOADING }?.let { manager.pause(it.id) }
        }
        assertNotNull(scheduler.tryStartRequest(task.id, false))
        await { withTimeout(60_000) { while (scheduler.findTaskById(task.id)!!.lastStatus != SyncRunStatus.Running) delay(20) } }
        // Then the main thread is held and the run let go, so its end waits there after its record is stored
        // and its entry has taken the outcome.
        hold!!.dispose()
        val entry = scheduler.buffer[task.id]!!
        manager.resume(entry.id)
        val until = System.currentTimeMillis() + 60_000
        while ((SyncTaskStore().readRuns(task.id).isEmpty() || manager.findTask(entry.id)!!.status != EntryStatus.SUCCESS) && System.currentTimeMillis() < until) {
            Thread.sleep(10)
        }
        assertEquals(EntryStatus.SUCCESS, manager.findTask(entry.id)!!.status)
        val work = WorkManager.getInstance(app)
        work.cancelWorkById(work.getWorkInfosByTag("sync-task:${task.id}").get().single().id).result.get()
        await { withTimeout(60_000) { while (scheduler.findTaskById(task.id)!!.lastStatus.let { it == SyncRunStatus.Running || it == SyncRunStatus.Queued }) delay(20) } }
        assertNotNull(scheduler.tryStartRequest(task.id, false))
    }
}
