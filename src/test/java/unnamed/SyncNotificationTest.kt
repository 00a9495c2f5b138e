package unnamed

import android.app.AppOpsManager
import android.app.NotificationManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldalor.HostRunner
import com.teldalor.MainActivity
import com.teldalor.ui.screen.ScreenHost
import com.teldalor.ui.screen.sync.SyncEditScreen
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
class SyncNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A failed run posts the task's sync notification (a task tells failures by default); its tap opens the task's runs. */
    @Test
    fun finishedRunPostsNotificationThatOpensItsRun() {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED,
        )
        val source = File(Environment.getExternalStorageDirectory(), "Photos").apply { mkdirs() }
        File(source, "a.jpg").writeText("alpha")
        val target = File(Environment.getExternalStorageDirectory(), "Backup")
        // A folder in the target where the source has the file a.jpg: that copy fails.
        File(target, "a.jpg/kept.txt").apply { parentFile!!.mkdirs() }.writeText("kept")
        uda.settings.putString("settings.app.welcomeAgreement.accepted", "true")
        uda.a.o(null, true)
        val scheduler = GlobalContext.get().get<DownloadScheduler>()
        val draft = SyncEditScreen.editedTask(
            scheduler.createDefaultTask(), "Photos backup", true, SourceType.Local, "", source.path,
            SourceType.Local, "", target.path, false, false,
        )
        val task = await { scheduler.save(draft, false, false) }.getOrThrow()
        scheduler.scope.launch { PeriodicSyncRoutine(scheduler, null, 0).invoke(this) }
        await { while (!scheduler.dirty) kotlinx.coroutines.delay(10) }
        scheduler.tryStartRequest(task.id, false)!!
        // The run's notification in the tray, found by its tap payload.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val tap = await {
            var found: android.content.Intent? = null
            val until = System.currentTimeMillis() + 30_000
            while (found == null && System.currentTimeMillis() < until) {
                found = manager.allNotifications.mapNotNull { it.contentIntent?.let { p -> shadowOf(p).savedIntent } }
                    .firstOrNull { it.getStringExtra("notification_kind") == "SyncRun" }
                kotlinx.coroutines.delay(20)
            }
            found
        } ?: error("no sync notification; run ${scheduler.findTaskById(task.id)?.lastStatus}")
        assertEquals("SyncRun:${task.id}", tap.getStringExtra("request_id"))
        assertEquals(SyncEvent.Failed.name, tap.getStringExtra("sync_event"))
        // The tap opens the app, whose router opens the run's screen from the payload.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        ScreenHost.waitForFirstScreen()
        listOf<(SemanticsNode) -> Boolean>({ it.config.contains(SemanticsProperties.ToggleableState) }, { text(it) == "Continue" }, { text(it) == "Skip" })
            .forEach { match -> nodes(activity).firstOrNull { it.config.contains(SemanticsActions.OnClick) && match(it) }?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); idle() } }
        ScreenHost.waitFor { nodes(activity).map { text(it) }.containsAll(listOf("Photos backup", "Run now")) }
        val texts = nodes(activity).map { text(it) }
        assertTrue(texts.toString(), texts.contains("Photos backup") && texts.contains("Run now"))
    }

    /** Runs block off the main thread while the main looper runs what the app posts to it. */
    private fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return job.getCompleted()
    }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    private fun text(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        walk(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        return out
    }
}
