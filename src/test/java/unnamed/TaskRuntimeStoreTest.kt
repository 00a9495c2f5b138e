package unnamed

import com.teldalor.HostRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The task manager of the started app keeps its tasks' state through the task runtime store. */
@RunWith(HostRunner::class)
class TaskRuntimeStoreTest {
    private val koin = GlobalContext.get()

    /** A task's record is stored when it is added and when its status changes, and goes when it is removed. */
    @Test
    fun theAppsTaskManagerStoresItsTasksAndDeletesThemWhenRemoved() {
        val manager = koin.get<TaskManager>()
        assertSame(koin.get<TaskRuntimeStore>(), manager.store)
        val task = CacheEntry(JobId.Copy, metadata = mapOf("path" to "/storage/a.txt"))
        manager.add(task)
        assertEquals(task, stored(task.id))
        manager.cancel(task.id)
        assertEquals(EntryStatus.FAILURE, stored(task.id).status)
        manager.remove(task)
        assertFalse(File(TaskRuntimeStore.taskDir(task.id)).exists())
    }

    private fun stored(id: Long): CacheEntry {
        val bytes = Base64Codec.decode(Base64Codec.DEFAULT, File(TaskRuntimeStore.taskPath(id)).readText().trim())
        return ProtoCodec.instance.decode(CacheEntry.Companion.serializer() as ValueSerializer, bytes) as CacheEntry
    }
}
