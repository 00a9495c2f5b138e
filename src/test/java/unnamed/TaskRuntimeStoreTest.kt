package unnamed

import com.teldalor.HostRunner
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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

    /** Pending entries go to batch files of 256 and are read back in order up to the limit and counted. */
    @Test
    fun pendingEntriesAreReadBackAcrossBatchFilesAndCounted() {
        val store = koin.get<TaskRuntimeStore>()
        val entries = (1..300).map { Input("/storage/f$it") }
        store.appendEntries(7L, TransferMode.COPY, TransferResult.FILES, entries)
        assertEquals(listOf("000001.pb64l", "000002.pb64l"), store.listEntriesLocked(7L, TransferMode.COPY, TransferResult.FILES))
        val read = store.readFileNodes(7L, TransferMode.COPY, TransferResult.FILES, 258)
        assertEquals(entries.take(258), read.map { (it as FileNode).input })
        assertEquals("000002.pb64l", (read.last() as FileNode).name)
        assertEquals(300, store.countEntries(7L, null, null))
        assertTrue(store.hasEntries(7L))
        store.deleteTask(7L)
        assertFalse(store.hasEntries(7L))
    }

    /** The copy validation bytes are written, checked and read back; a missing snapshot reads as null. */
    @Test
    fun copyValidationBytesRoundTrip() {
        val store = koin.get<TaskRuntimeStore>()
        assertNull(store.readCopyValidation(8L))
        store.writeCopyValidation(8L, byteArrayOf(1, 2, 3))
        assertArrayEquals(byteArrayOf(1, 2, 3), store.readCopyValidation(8L))
    }

    private fun stored(id: Long): CacheEntry {
        val bytes = Base64Codec.decode(Base64Codec.DEFAULT, File(TaskRuntimeStore.taskPath(id)).readText().trim())
        return ProtoCodec.instance.decode(CacheEntry.Companion.serializer() as ValueSerializer, bytes) as CacheEntry
    }
}
