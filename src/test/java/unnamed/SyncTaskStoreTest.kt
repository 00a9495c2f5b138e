package unnamed

import app.cash.sqldelight.db.QueryResult
import com.teldalor.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SyncTaskStoreTest {
    private fun task(id: Long, ownerDeviceId: String, content: DirectoryClassification?) = SyncTask(
        id, "Photos", true, SourceType.Local, "", "/sdcard/DCIM", SourceType.Device, "peer-1", "/backup/photos",
        false, true, "*.tmp", true, listOf(".syncignore"), RenameMode.Rename, ScheduleType.Daily,
        0L, 1_700_000_000_000L, 1_700_000_360_000L, SyncRunStatus.PartialSuccess, "2 skipped",
        1_690_000_000_000L, 1_695_000_000_000L,
        StorageReference("doc-1", "parent-1", "root-1", "/DCIM", DirectoryClassification("owner-1", "photos")),
        null, 3L, false, listOf(SyncTarget(SourceType.Network, "nas", "/share/photos")), true, listOf("e1", "e2"),
        emptyList<Any>(), 2, 300, 4, ownerDeviceId, "Phone", SyncMode.Mirror, BidiConflictPolicy.KeepBoth,
        false, 7, 50, "*.jpg", 480, 0b0011111, true, false, true, false, NotifyLevel.Off,
        mapOf("/sdcard/DCIM" to StorageReference("doc-2", "p", "a", "/", content)),
    )

    /**
     * The task's stored form (TaskCodec) reads back through ProtoCodec and SyncTaskSerializer as an equal task,
     * also when a source's storage reference carries no content classification (content is optional, null by default).
     */
    @Test
    fun storedFormRoundTripsToAnEqualTask() {
        val task = task(11L, "device-a", null)
        val encoded = TaskCodec.encode(task)
        val decoded = ProtoCodec.instance.decode(SyncTaskSerializer.INSTANCE, Base64Codec.decode(Base64Codec.DEFAULT_CODEC, encoded))
        assertEquals(task, decoded)
        assertEquals(encoded, TaskCodec.encode(decoded as SyncTask))
    }

    /** processAll drops every row of a task no longer in the list, keeps the current task's state, drops its other devices' run details. */
    @Test
    fun processAllRemovesAStaleTasksRowsAndKeepsTheCurrentState() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        val koin = koinApplication { modules(DatabaseModule.database.module) }.koin
        val driver = koin.get<Driver>()
        val repository = SyncRepository2(koin.get<AppDatabase>(), driver)
        val sql = driver.sqlDriver
        val current = task(1L, "device-a", DirectoryClassification("owner-2", "docs"))
        val fingerprint = TaskCodec.encode(current)
        for (id in listOf(1L, 7L)) {
            sql.execute(null, "INSERT INTO SyncBaselineEntry VALUES ($id, 'a.jpg', 'f', 'p')", 0)
            sql.execute(null, "INSERT INTO SyncPendingDeletion VALUES ($id, 'peer', 'b.jpg', 'f', 3, 'p')", 0)
            sql.execute(null, "INSERT INTO SyncRunDetail VALUES ($id, 'device-a', 3, 0, 'copy', 1, 'p')", 0)
            sql.execute(null, "INSERT INTO SyncRunDetail VALUES ($id, 'device-b', 4, 0, 'copy', 1, 'p')", 0)
        }
        sql.execute(null, "INSERT INTO SyncTaskLocalState(taskId, fingerprint, baselineEstablished, pendingRunId) VALUES (1, ?, 1, 42)", 1) {
            bindString(0, fingerprint)
        }
        sql.execute(null, "INSERT INTO SyncTaskLocalState(taskId, fingerprint) VALUES (7, 'old')", 0)

        runBlocking { repository.processAll(listOf(current)) }

        fun ids(table: String): List<Any?> = sql.executeQuery(null, "SELECT * FROM $table ORDER BY 1, 2", { c ->
            QueryResult.Value(buildList { while (c.next().value) add(if (table == "SyncRunDetail") "${c.getLong(0)}/${c.getString(1)}" else c.getLong(0)) })
        }, 0).value
        assertEquals(listOf(1L), ids("SyncBaselineEntry"))
        assertEquals(listOf(1L), ids("SyncPendingDeletion"))
        assertEquals(listOf(1L), ids("SyncTaskLocalState"))
        assertEquals(listOf("1/device-a"), ids("SyncRunDetail"))
        val state = repository.fetchPref(1L)!!
        assertEquals(fingerprint, state.fingerprint)
        assertEquals(true, state.baselineEstablished)
        assertEquals(42L, state.pendingRunId)
    }
}
