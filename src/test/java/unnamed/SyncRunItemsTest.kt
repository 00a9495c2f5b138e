package unnamed

import android.Manifest
import com.teldalor.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SyncRunItemsTest {

    /** A run's failed items are stored with its record in the task's run log and read back as the same SyncRunItem values; recent runs come newest first. */
    @Test
    fun runRecordKeepsItsFailedItems() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        // A mounted storage volume and all-files access, which the app asks for before it writes its files.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val items = listOf(SyncRunItem("/DCIM/a.jpg", "Permission denied"), SyncRunItem("/DCIM/b.jpg", "No space left on device"))
        val record = SyncRunRecord(
            41L, 9L, "manual", 1_700_000_000_000L, 1_700_000_060_000L, SyncRunStatus.PartialSuccess, 5, 3, 2, "2 failed",
            items, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<String, String>(),
            3, 0, 0, 0, 0, 2048L, 60_000L, 0, 0L, emptyList<Any>(), emptyList<Any>(), 0L, 0L,
        )
        val store = SyncTaskStore()
        // As the run step stores a finished run and the run detail screen reads the task's runs.
        store.persistRun(record)
        val runs = store.readRuns(9L)
        assertEquals(1, runs.size)
        assertEquals(items, (runs[0] as SyncRunRecord).items)
        assertEquals(record, runs[0])
        // The task's recent runs read back newest first, whatever order they were stored in.
        store.persistRun(SyncRunRecord(
            40L, 9L, "manual", 1_690_000_000_000L, 1_690_000_060_000L, SyncRunStatus.Success, 1, 1, 0, "",
            emptyList<Any>(), null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<String, String>(),
            0, 0, 0, 0, 0, 0L, 0L, 0, 0L, emptyList<Any>(), emptyList<Any>(), 0L, 0L,
        ))
        assertEquals(listOf(41L, 40L), store.loadRecentRuns(9L).map { (it as SyncRunRecord).runId })
    }
}
