package com.teldalor.ui.screen.task

import com.teldalor.HostRunner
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

    /**
     * A running copy task is listed; Cancel stops it (the task manager records it as failed and the
     * card offers to delete it), and Delete takes it out of the manager and the list.
     */
    @Test
    fun runningTaskIsCancelledThenDeleted() {
        // The main module's definitions the task list looks up.
        ScreenHost.start(module {
            single { TaskManager() }
            single { StorageRepository() }
        })
        val manager = GlobalContext.get().get<TaskManager>()
        // Added and run as the app adds a copy task; its job has begun before the list opens.
        val task = CacheEntry(type = JobId.Copy, metadata = mapOf("path" to "/storage/a.txt"), sourceType = SourceType.Local, sourceId = "")
        manager.addTask(task)
        val running = CompletableDeferred<Unit>()
        manager.scheduleEnqueue(task) { running.complete(Unit); awaitCancellation() }
        ScreenHost.waitFor { running.isCompleted }
        ScreenHost.show(TaskListScreen.INSTANCE)
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains("/storage/a.txt") } }

        ScreenHost.click { ScreenHost.text(it) == "Cancel" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Delete action") }
        assertEquals(EntryStatus.FAILURE, manager.findTask(task.id)!!.status)

        ScreenHost.click { ScreenHost.text(it) == "Delete action" }
        ScreenHost.waitFor { ScreenHost.texts().none { it.contains("/storage/a.txt") } }
        assertEquals(null, manager.findTask(task.id))
    }
}
