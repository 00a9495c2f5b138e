package com.teldalor.ui.screen.task

import android.Manifest
import android.os.Environment
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import unnamed.CacheEntry
import unnamed.EntryStatus
import unnamed.JobId
import unnamed.LocalFileSystem
import unnamed.StorageRepository
import unnamed.TaskManager

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class TaskResultScreenTest {

    @After
    fun close() = ScreenHost.stop()

    /**
     * A finished copy task is opened from the task list (its card, then the detail dialog's results
     * button); the result screen lists the copied items under the success group, and its filter
     * narrows them.
     */
    @Test
    fun finishedCopyShowsItsResultsAndFilters() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // The main module's definitions the task screens look up.
        ScreenHost.start(module {
            single { TaskManager() }
            single { StorageRepository() }
        })
        val root = Environment.getExternalStorageDirectory()
        val source = File(root, "docs").apply { mkdirs() }
        File(source, "a.txt").writeText("first")
        File(source, "b.txt").writeText("second")
        val target = File(root, "backup").apply { mkdirs() }.resolve("docs")
        val manager = GlobalContext.get().get<TaskManager>()
        // Added and run as the copy destination screen starts a copy of a device folder.
        val entry = runBlocking { LocalFileSystem.list(root.absolutePath) }.getOrThrow().single { it.name == "docs" }
        val task = CacheEntry(type = JobId.Copy, metadata = mapOf("path" to entry.path, "target" to target.path),
            sourceType = entry.protocol, sourceId = entry.protocolId)
        manager.addTask(task)
        manager.scheduleEnqueue(task) { entry.copyTo(task, target.path, manager) }
        ScreenHost.waitFor { manager.findTask(task.id)!!.status == EntryStatus.SUCCESS }
        assertEquals("second", File(target, "b.txt").readText())

        ScreenHost.show(TaskListScreen.INSTANCE)
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains(entry.path) } }
        ScreenHost.click { ScreenHost.text(it).contains(entry.path) }
        ScreenHost.click { ScreenHost.text(it) == "Results" }
        val a = File(target, "a.txt").path
        val b = File(target, "b.txt").path
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith(a) } }
        // Nothing narrows the lines yet, so no shown-of-all count is given; the success group is offered.
        val texts = ScreenHost.texts()
        assertTrue(texts.toString(), "Success" in texts && texts.none { it.matches(Regex("\\d+ / \\d+")) })
        // The bottom action's label tells the finished task from a running one.
        val labels = ScreenHost.texts(merged = false)
        assertTrue(labels.toString(), "Finished" in labels && "Running" !in labels)
        // The filter keeps the lines that contain its text.
        ScreenHost.type("Filter", "b.txt")
        ScreenHost.waitFor { ScreenHost.texts().none { it.startsWith(a) } && ScreenHost.texts().any { it.startsWith(b) } }
        // The top bar's back button leaves the result screen.
        ScreenHost.click { ScreenHost.text(it) == "Back" }
        ScreenHost.waitFor { ScreenHost.texts().none { it.startsWith(b) } }
    }
}
