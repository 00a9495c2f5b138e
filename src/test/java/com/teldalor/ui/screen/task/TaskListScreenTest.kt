package com.teldalor.ui.screen.task

import com.teldalor.HostRunner
import androidx.compose.ui.semantics.SemanticsActions
import com.teldalor.ui.screen.ScreenHost
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.annotation.Config
import unnamed.CacheEntry
import unnamed.EntryStatus
import unnamed.JobId
import unnamed.SourceType
import unnamed.StorageRepository
import unnamed.TaskManager

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class TaskListScreenTest {

    @After
    fun close() = ScreenHost.stop()

    /** The task list with one running copy task, added and run as the app adds one; its job has begun. */
    private fun showRunningTask(): Pair<TaskManager, CacheEntry> {
        // The main module's definitions the task list looks up.
        ScreenHost.start(module {
            single { TaskManager() }
            single { StorageRepository() }
        })
        val manager = GlobalContext.get().get<TaskManager>()
        val task = CacheEntry(type = JobId.Copy, metadata = mapOf("path" to "/storage/a.txt"), sourceType = SourceType.Local, sourceId = "")
        manager.addTask(task)
        val running = CompletableDeferred<Unit>()
        manager.scheduleEnqueue(task) { running.complete(Unit); awaitCancellation() }
        ScreenHost.waitFor { running.isCompleted }
        ScreenHost.show(TaskListScreen.INSTANCE)
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains("/storage/a.txt") } }
        return manager to task
    }

    /**
     * A running copy task is listed; Cancel stops it (the task manager records it as failed and the
     * card offers to delete it), and Delete takes it out of the manager and the list.
     */
    @Test
    fun runningTaskIsCancelledThenDeleted() {
        val (manager, task) = showRunningTask()

        ScreenHost.click { ScreenHost.text(it) == "Cancel" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Delete action") }
        assertEquals(EntryStatus.FAILURE, manager.findTask(task.id)!!.status)

        ScreenHost.click { ScreenHost.text(it) == "Delete action" }
        ScreenHost.waitFor { ScreenHost.texts().none { it.contains("/storage/a.txt") } }
        assertEquals(null, manager.findTask(task.id))
    }

    /** A long press selects a task: the selection bar shows, its toggle labelled pending while every selected task runs. */
    @Test
    fun longPressSelectsARunningTaskAndShowsTheSelectionBar() {
        showRunningTask()
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.OnLongClick) && ScreenHost.text(it).contains("/storage/a.txt") }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenHost.waitFor { ScreenHost.texts().contains("Pending") }
    }
}
