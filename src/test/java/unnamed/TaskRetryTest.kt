package unnamed

import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class TaskRetryTest {

    @After
    fun close() = ScreenHost.stop()

    /**
     * The task list's retry action runs the selected failed tasks again and leaves the finished
     * ones alone; the result screen's action resumes its failed task and marks itself shown.
     */
    @Test
    fun failedTasksRunAgainFromTheListAndTheResultScreen() {
        ScreenHost.start(module {
            single { TaskManager() }
            single { StorageRepository() }
        })
        val manager = GlobalContext.get().get<TaskManager>()
        val repository = GlobalContext.get().get<StorageRepository>()
        // Each task's first run fails; a run after it succeeds.
        val runs = HashMap<Long, Int>()
        fun add(path: String, fails: Boolean): CacheEntry {
            val task = CacheEntry(type = JobId.Copy, metadata = mapOf("path" to path))
            manager.addTask(task)
            manager.scheduleEnqueue(task) {
                runs[task.id] = (runs[task.id] ?: 0) + 1
                if (fails && runs[task.id] == 1) error("disk full")
            }
            return task
        }
        val failed = add("/storage/a.txt", true)
        val finished = add("/storage/b.txt", false)
        val shownFailed = add("/storage/c.txt", true)
        ScreenHost.waitFor { listOf(failed, finished, shownFailed).all { manager.findTask(it.id)!!.status != EntryStatus.LOADING } }

        DispatchTask2(listOf(manager.findTask(failed.id)!!, manager.findTask(finished.id)!!), manager, repository, 3).invoke()
        ScreenHost.waitFor { manager.findTask(failed.id)!!.status == EntryStatus.SUCCESS }
        assertEquals(mapOf(failed.id to 2, finished.id to 1, shownFailed.id to 1), runs)

        val shown = rk6.z(false)
        DispatchTask2(manager, manager.findTask(shownFailed.id)!!, shown, 4).invoke()
        assertEquals(true, shown.value)
        ScreenHost.waitFor { manager.findTask(shownFailed.id)!!.status == EntryStatus.SUCCESS }
        assertEquals(2, runs[shownFailed.id])
    }
}
