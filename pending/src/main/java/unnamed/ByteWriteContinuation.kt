/*
 * A suspend function object whose constructor picks one of two jobs. Kind 0 takes each byte array,
 * checks it against a size limit using the DownloadState's running offset, sends it to the channel
 * and then advances the offset. Kind 1 takes the scheduler's mutex, looks up the task by id and
 * may set it back to Idle. Fields a kind does not use stay null.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class ByteWriteContinuation : suspend (Any?) -> Unit {
    private val kind: Int
    private val state: DownloadState?
    private val channel: BoundedChannel?
    private val scheduler: DownloadScheduler?

    // Size limit for the byte writer, task id for the scheduler check
    private val value: Long

    constructor(state: DownloadState, limit: Long, channel: BoundedChannel) {
        this.kind = 0
        this.state = state
        this.value = limit
        this.channel = channel
        this.scheduler = null
    }

    constructor(scheduler: DownloadScheduler, id: Long) {
        this.kind = 1
        this.scheduler = scheduler
        this.value = id
        this.state = null
        this.channel = null
    }

    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0 -> writeBytes(p1 as ByteArray)
            else -> processEntries(scheduler!!)
        }
    }

    private suspend fun writeBytes(bytes: ByteArray) {
        val current = state!!
        if (bytes.isEmpty()) return

        val nextObserved = current.offset + bytes.size
        // For example, with offset 900, a 200-byte buffer and limit 1000, 1100 exceeds the limit,
        // so the write fails and the offset stays 900; reaching the limit exactly is allowed.
        if (nextObserved > value) {
            Preconditions.fail(LocalizedStrings.sizeLimitExceeded())
            return
        }

        // Hand the buffer to the channel, then record the new position
        channel!!.send(bytes)

        // The offset moves only after send returns, so a send that throws leaves it unchanged.
        current.offset = nextObserved
    }

    private suspend fun processEntries(s1: DownloadScheduler) {
        s1.mutex.withLock {
            val task = s1.findTask(value)
            // All lookups and checks happen while the lock is held, before any state change.
            if (task == null || DownloadScheduler.current() == null || !s1.canResume(task) || s1.isActive(value)) {
                return@withLock
            }

            if (TaskRecovery.shouldReset(s1, task)) {
                s1.updateState(value, TransferState.Idle, LocalizedStrings.idleStatusMessage())
            }
        }
    }
}
