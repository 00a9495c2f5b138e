/*
 * Holds five suspending bodies selected by kind: 0 loads SyncRun records for a task and owner
 * device, 1 runs a SyncRunTransaction, 2 deletes SyncRunDetail rows, 3 loads SyncRunLog records,
 * and 4 reads the next chunk for an UploadChunkReader. captured holds either the SyncRunStore or
 * the reader, depending on the constructor. h starts each run on a fresh copy built by s, and
 * resumeLabel tracks the step within the chosen body. In kind 4, runId is the end offset of the
 * upload and taskId holds the current chunk end across suspension.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.min

class SyncTaskContinuation : heb, q65 {
    var resumeLabel: Int = 0
    val kind: Int
    val captured: Any

    constructor(store: SyncRunStore, taskId: Long, ownerDeviceId: String, runId: Long, completion: nl1, kind: Int) : super(1, completion) {
        this.kind = kind
        captured = store
        this.taskId = taskId
        this.ownerDeviceId = ownerDeviceId
        this.runId = runId
    }

    /**
     * Used only for kind 4; taskId starts at 0 and is later set to the chunk end.
     */
    constructor(reader: UploadChunkReader, runId: Long, ownerDeviceId: String, completion: nl1) : super(1, completion) {
        kind = 4
        captured = reader
        this.runId = runId
        this.ownerDeviceId = ownerDeviceId
    }

    var taskId: Long = 0
    val runId: Long
    val ownerDeviceId: String

    override fun h(value: Any?): Any? {
        return (s(CompletionBridge.of(value) as nl1) as SyncTaskContinuation).w(Unit)
    }

    /**
     * Kinds 0 to 3 keep their kind; any other value builds the reader variant, which becomes kind
     * 4.
     */
    override fun s(completion: nl1): nl1 {
        return when (kind) {
            0 -> SyncTaskContinuation(captured as SyncRunStore, taskId, ownerDeviceId, runId, completion, 0)
            1 -> SyncTaskContinuation(captured as SyncRunStore, taskId, ownerDeviceId, runId, completion, 1)
            2 -> SyncTaskContinuation(captured as SyncRunStore, taskId, ownerDeviceId, runId, completion, 2)
            3 -> SyncTaskContinuation(captured as SyncRunStore, taskId, ownerDeviceId, runId, completion, 3)
            else -> SyncTaskContinuation(captured as UploadChunkReader, runId, ownerDeviceId, completion)
        }
    }

    override fun w(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val store = captured as SyncRunStore
                // Label 2 means the query suspended and result now carries the rows; labels 0 and
                // 1 first make sure prepareTask has run for the task.
                val rows: Any?
                if (resumeLabel == 2) {
                    rk6.J(result)
                    rows = result
                } else {
                    if (resumeLabel == 0) {
                        rk6.J(result)
                        resumeLabel = 1
                        if (store.prepareTask(taskId, this, ownerDeviceId) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (resumeLabel == 1) {
                        rk6.J(result)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val queries = store.database.syncRunQueries
                    val limit = xsa.k(500, 1, 500)
                    // A negative runId is clamped to 0, so runId -5 queries from 0 while runId 12
                    // is passed unchanged.
                    val minRunId = if (runId < 0L) 0L else runId
                    val mapper = SyncRunMapper.INSTANCE
                    val adapter = SyncRunRowAdapter(0)
                    val query = SyncRunQuery(queries, taskId, ownerDeviceId, limit, minRunId, adapter, 0)
                    // Setting the label before bo6.s makes a resumed call land in the label 2
                    // branch with the rows.
                    resumeLabel = 2
                    rows = bo6.s(query, this)
                    if (rows === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val iterable = rows as Iterable<SyncRunRow>
                // Each row's json is decoded with the SyncRun serializer, so the list holds one
                // SyncRun per row, in row order.
                val list = ArrayList<SyncRun>(p91.t(iterable, 10))
                for (row in iterable) {
                    list.add(store.json.b(SyncRun.Companion.serializer() as e86, row.json) as SyncRun)
                }
                list
            }
            1 -> when (resumeLabel) {
                0 -> {
                    rk6.J(result)
                    val store = captured as SyncRunStore
                    val transaction = SyncRunTransaction(store, taskId, ownerDeviceId, runId, null)
                    resumeLabel = 1
                    // The transaction's return value is returned directly; if it suspends, the
                    // resumed call at label 1 returns result as delivered.
                    store.transactionRunner.runInTransaction(transaction, this)
                }
                1 -> {
                    rk6.J(result)
                    result
                }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            2 -> when (resumeLabel) {
                0 -> {
                    rk6.J(result)
                    val queries = (captured as SyncRunStore).database.syncRunDetailQueries
                    val driver = queries.d as QueryDriver
                    // Rows are deleted only where taskId, ownerDeviceId and runId all match the
                    // bound values.
                    val queryResult = driver.b(
                        319740132,
                        "DELETE FROM SyncRunDetail WHERE taskId = ? AND ownerDeviceId = ? AND runId = ?",
                        SyncRunDetailBinder(taskId, ownerDeviceId, runId)
                    )
                    queries.z(319740132, QueryCallbacks(26))
                    resumeLabel = 1
                    queryResult.b
                }
                1 -> {
                    rk6.J(result)
                    result
                }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            3 -> {
                val store = captured as SyncRunStore
                val rows: Any?
                if (resumeLabel == 2) {
                    rk6.J(result)
                    rows = result
                } else {
                    if (resumeLabel == 0) {
                        rk6.J(result)
                        resumeLabel = 1
                        if (store.prepareTask(taskId, this, ownerDeviceId) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (resumeLabel == 1) {
                        rk6.J(result)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Follows the same steps as kind 0, but over syncRunLogQueries with
                    // QueryCallbacks(17) and a last SyncRunQuery argument of 1, and it decodes
                    // each row as a SyncRunLog.
                    val queries = store.database.syncRunLogQueries
                    val limit = xsa.k(500, 1, 500)
                    val minRunId = if (runId < 0L) 0L else runId
                    val mapper = SyncRunLogMapper.INSTANCE
                    val callbacks = QueryCallbacks(17)
                    val query = SyncRunQuery(queries, taskId, ownerDeviceId, limit, minRunId, callbacks, 1)
                    resumeLabel = 2
                    rows = bo6.s(query, this)
                    if (rows === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val iterable = rows as Iterable<SyncRunLogRow>
                val list = ArrayList<SyncRunLog>(p91.t(iterable, 10))
                for (row in iterable) {
                    list.add(store.json.b(SyncRunLog.Companion.serializer() as e86, row.json) as SyncRunLog)
                }
                list
            }
            else -> {
                val reader = captured as UploadChunkReader
                val end: Long
                val data: Any?
                if (resumeLabel == 0) {
                    rk6.J(result)
                    val start = reader.offset
                    // When offset has reached runId, the upload is complete and null is returned
                    // without a read. Otherwise, with offset 0 and runId 100000, end is 65536; the
                    // next call reads 65536 to 100000, and the one after returns null.
                    if (start == runId) return null
                    // Read the next chunk of at most 64 KiB
                    end = start + min(65536L, runId - start)
                    val from = reader.offset
                    // taskId keeps end so the label 1 branch can restore it after readRange
                    // suspends.
                    taskId = end
                    resumeLabel = 1
                    data = LocalStorageReader.readRange(from, ownerDeviceId, end)
                    if (data === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (resumeLabel == 1) {
                    end = taskId
                    rk6.J(result)
                    data = (result as jk9).c
                } else {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                rk6.J(data)
                val bytes = data as ByteArray
                // The chunk is accepted only if its length equals end minus offset, and only then
                // does offset advance, so a short or long read leaves offset unchanged and reports
                // a failure.
                if (bytes.size.toLong() == end - reader.offset) {
                    reader.offset = end
                    bytes
                } else {
                    Preconditions.fail("Local storage source changed while uploading")
                    null
                }
            }
        }
    }
}
