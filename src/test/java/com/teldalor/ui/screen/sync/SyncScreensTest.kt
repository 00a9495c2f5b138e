package com.teldalor.ui.screen.sync

import android.app.AppOpsManager
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.*

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SyncScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val source = File(Environment.getExternalStorageDirectory(), "Photos")
    private val target = File(Environment.getExternalStorageDirectory(), "Backup")
    private lateinit var scheduler: DownloadScheduler

    /**
     * The container with the app's main module and, as the app's start does, the scheduler's start
     * routine (it loads the stored tasks); [stored] runs before it.
     */
    private fun start(stored: () -> Unit = {}) {
        // All-files access, as the user grants it before the app works on the storage.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED,
        )
        File(source, "2024").mkdirs()
        File(source, "a.jpg").writeText("alpha")
        File(source, "2024/b.jpg").writeText("beta")
        ScreenHost.start(Module.main.module)
        scheduler = GlobalContext.get().get()
        stored()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        ScreenHost.waitFor { scheduler.dirty }
    }

    private var window: ActivityController<ComponentActivity>? = null

    @After
    fun close() {
        scheduler.scope.cancel()
        window?.pause()?.stop()?.destroy()
        ScreenHost.stop()
    }

    /** The task as the edit screen makes it: the scheduler's default task with a name, source and target. */
    private fun draft(requireCharging: Boolean = false): SyncTask = SyncEditScreen.editedTask(scheduler.createDefaultTask(), "Photos backup", true,
        SourceType.Local, "", source.path, SourceType.Local, "", target.path, false, requireCharging)

    /** The task saved as the edit screen saves it. */
    private fun savedTask(requireCharging: Boolean = false): SyncTask {
        val job = CoroutineScope(Dispatchers.IO).async { scheduler.save(draft(requireCharging), false, false) }
        while (!job.isCompleted) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return job.getCompleted().getOrThrow()
    }

    /** Types into the text field at [index] from the top of the screen (-1: the lowest). */
    private fun setText(index: Int, value: String) {
        val fields = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.SetText) }.sortedBy { it.boundsInRoot.top }
        fields[if (index < 0) fields.size - 1 else index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ScreenHost.idle()
    }

    /** Taps an icon-only button: the top bar's last action, or the floating button ([floating]). */
    private fun tapIcon(floating: Boolean) {
        val icons = ScreenHost.nodes().filter {
            it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it).isEmpty() &&
                !it.config.contains(SemanticsProperties.ToggleableState) && !it.config.contains(SemanticsActions.SetText)
        }
        val top = icons.minOf { it.boundsInRoot.top }
        val id = (if (floating) icons.maxBy { it.boundsInRoot.bottom } else icons.filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.left }).id
        ScreenHost.click { it.id == id }
    }

    /** No task stored: the list says so; a task made on the edit screen (after a refused same-folder task) is stored and listed. */
    @Test
    fun taskMadeOnTheEditScreenIsStoredAndListed() {
        start()
        // The list under the app's navigator, with the app's notice area over it as the main content has it.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        window = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        window!!.get().setContent { Box { AppNavigatorHost(SyncManageScreen); NoticeLayer.render(0, currentComposer) } }
        ScreenHost.idle()
        assertTrue(ScreenHost.texts().contains(ErrorMessages.emptyTitle))
        tapIcon(floating = true)
        ScreenHost.type(LocalizedStrings.defaultTaskName(), "Photos backup")
        // The new task's source and target are both the storage's root folder.
        tapIcon(floating = false)
        ScreenHost.waitFor { ScreenHost.texts().contains(ErrorMessages.sameLocation) }
        setText(1, source.path)
        scrollDown()
        // The last field: the target's path.
        setText(-1, target.path)
        tapIcon(floating = false)
        ScreenHost.waitFor { ScreenHost.texts().contains("Photos backup ${source.path} → ${target.path}") }
        val stored = SyncTaskStore().listTasks().single() as SyncTask
        assertEquals("Photos backup" to target.path, stored.name to stored.targetPath)
    }

    /** A task stored earlier is listed; its Preview lists the task's plan, and the Copy filter leaves the files to copy. */
    @Test
    fun storedTaskIsListedAndItsPreviewListsThePlan() {
        start { SyncTaskStore().saveTask(draft()) }
        File(target, "a.jpg").apply { parentFile!!.mkdirs() }.writeText("old alpha")
        ScreenHost.show(SyncManageScreen)
        assertTrue(ScreenHost.texts().contains("Photos backup ${source.path} → ${target.path}"))
        ScreenHost.click { ScreenHost.text(it) == "Preview" }
        ScreenHost.waitFor { scrollDown(); ScreenHost.texts().contains("2024/b.jpg") }
        assertTrue(ScreenHost.texts().containsAll(listOf("2024", "a.jpg")))
        ScreenHost.click { ScreenHost.text(it).startsWith("Copy (") }
        ScreenHost.waitFor { !ScreenHost.texts().contains("a.jpg") }
        assertTrue(ScreenHost.texts().contains("2024/b.jpg"))
        // The preview copies nothing.
        assertFalse(File(target, "2024").exists())
        assertEquals("old alpha", File(target, "a.jpg").readText())
    }

    /** Run in background on a task's preview runs the task and leaves the preview. */
    @Test
    fun previewRunsItsTaskInTheBackground() {
        AppContextHolder.appContext = app
        uda.settings.putString("settings.app.welcomeAgreement.accepted", "true")
        uda.a.o(null, true)
        start { SyncTaskStore().saveTask(draft()) }
        ScreenHost.show(SyncManageScreen)
        ScreenHost.click { ScreenHost.text(it) == "Preview" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Run in background") }
        ScreenHost.click { ScreenHost.text(it) == "Run in background" }
        ScreenHost.waitFor { !ScreenHost.texts().contains("Sync preview") }
        ScreenHost.waitFor { File(target, "2024/b.jpg").exists() }
        assertEquals("beta", File(target, "2024/b.jpg").readText())
    }

    /**
     * Run now on the runs screen of a task that waits for charging asks first; Run anyway runs it. The
     * failed run's dialog lists its failed item; the finished run is listed and opens its failed item.
     */
    @Test
    fun finishedRunShowsItsFailedItems() {
        AppContextHolder.appContext = app
        // The user's consent, which a run asks for.
        uda.settings.putString("settings.app.welcomeAgreement.accepted", "true")
        uda.a.o(null, true)
        start()
        // A folder in the target where the source has the file a.jpg: that copy fails.
        File(target, "a.jpg/kept.txt").apply { parentFile!!.mkdirs() }.writeText("kept")
        val task = savedTask(requireCharging = true)
        // As the notification of an earlier failed run of the task opens it.
        ScreenHost.show(ScreenFactory.createSyncRunScreen(SyncRunPayload(task.id, 1_700_000_000_000L, SyncEvent.Failed)))
        ScreenHost.click { ScreenHost.text(it) == "Run now" }
        // The device does not charge: the unmet condition is named first.
        ScreenHost.waitFor { ScreenHost.texts().contains("Run anyway") }
        ScreenHost.click { ScreenHost.text(it) == "Run anyway" }
        // The runs follow the task's card further down.
        ScreenHost.waitFor { scrollDown(); ScreenHost.texts().any { it.contains(" failed of ") } }
        assertTrue(ScreenHost.texts().toString(), ScreenHost.texts().any { it.contains("2 done, 1 failed of 3") })
        assertEquals("beta", File(target, "2024/b.jpg").readText())
        // The failed run's dialog lists the run's items, numbered, page by page.
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("1. " + File(target, "a.jpg").path + ": ") } }
        ScreenHost.click { ScreenHost.text(it).contains(" · Failure") }
        ScreenHost.waitFor { ScreenHost.texts().contains("Failed items") }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith(File(target, "a.jpg").path) } }
    }

    private fun scrollDown() {
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        ScreenHost.idle()
    }
}
