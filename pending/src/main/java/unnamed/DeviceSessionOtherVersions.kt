// Members of other versions of DeviceSession that nothing calls; kept out of the build.
// readArchive and writeArchive: no call in the tree (WriteArchiveContinuation, the only other
// mention, is writeArchive's own resume object, and nothing constructs it); openReadStream: only
// readArchive calls it; sendRequest: no call. Moved here unchanged from DeviceSession.kt.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class DeviceSessionOtherVersions {
    suspend fun readArchive(request: ArchiveReadRequest, collector: FlowCollector<ByteArray>): ArchiveResult {
        val transport = connection.transport as StreamTransport
        // Capacity is windowBytes in 64 KiB units, rounded up and clamped to 1..64; for example
        // 200000 gives 265535 / 65536 = 4, 0 gives 1, and 10 MiB gives 64.
        val channel = Channel<ByteArray>(((archiveInfo.windowBytes + 65535L) / 65536L).coerceIn(1L, 64L).toInt())
        val response = CompletableDeferred<ByteArray>()
        val body = g39.b.b(ArchiveReadRequest.serializer(), request)
        val streamId = openReadStream(DeviceSessionRequest("ArchiveRead", body = body), channel, response)
        try {
            val result = try {
                for (chunk in channel) {
                    collector.emit(chunk)
                    transport.grantCredit(streamId, chunk.size)
                }
                val archiveResponse = g39.b.a(ArchiveResponse.serializer(), response.await())
                val archiveResult = archiveResponse.result
                // A non-blank error becomes an ArchiveException that still carries the result.
                if (!archiveResponse.error.isBlank()) {
                    throw ArchiveException(archiveResult, archiveResponse.error)
                }
                archiveResult
            } catch (e: Throwable) {
                // Any failure, including one thrown by the collector, resets the stream before
                // rethrowing.
                try {
                    transport.resetStream(streamId)
                } catch (ignored: Throwable) {
                }
                throw e
            }
            return result
        } finally {
            // Entries are removed here even if a finish or reset frame already removed them;
            // removing a missing key does nothing.
            mutex.withLock {
                readStreams.remove(streamId)
                writeStreams.remove(streamId)
            }
        }
    }

    /**
     * Only a response is registered; no read channel is set up because data flows out of this
     * session.
     */
    suspend fun writeArchive(request: ArchiveWriteRequest, source: Flow<ByteArray>): ArchiveResult {
        val transport = connection.transport as StreamTransport
        val response = CompletableDeferred<ByteArray>()
        var openedId: Int? = null
        val streamId = try {
            val body = g39.b.b(ArchiveWriteRequest.serializer(), request)
            val bytes = g39.b.b(
                DeviceSessionRequest.serializer(),
                DeviceSessionRequest("ArchiveWrite", body = body)
            )
            // The id is recorded inside the callback so the catch can undo the registration if
            // openStream throws after calling it.
            transport.openStream(bytes) { id ->
                openedId = id
                mutex.withLock {
                    writeStreams[id] = response
                }
            }
        } catch (e: Throwable) {
            // If the callback never ran, nothing was registered and there is nothing to remove.
            val opened = openedId ?: throw e
            mutex.withLock {
                writeStreams.remove(opened)
            }
            throw e
        }
        try {
            val result = try {
                source.collect { chunk -> transport.sendChunk(streamId, chunk) }
                transport.finishStream(streamId)
                val archiveResponse = g39.b.a(ArchiveResponse.serializer(), response.await())
                val archiveResult = archiveResponse.result
                if (!archiveResponse.error.isBlank()) {
                    throw ArchiveException(archiveResult, archiveResponse.error)
                }
                archiveResult
            } catch (e: Throwable) {
                try {
                    transport.resetStream(streamId)
                } catch (ignored: Throwable) {
                }
                throw e
            }
            return result
        } finally {
            mutex.withLock {
                writeStreams.remove(streamId)
            }
        }
    }

    suspend fun openReadStream(
        request: DeviceSessionRequest,
        channel: Channel<ByteArray>,
        response: CompletableDeferred<ByteArray>,
    ): Int {
        var openedId: Int? = null
        try {
            val transport = connection.transport as StreamTransport
            val bytes = g39.b.b(DeviceSessionRequest.serializer(), request)
            return transport.openStream(bytes) { id ->
                openedId = id
                mutex.withLock {
                    readStreams[id] = channel
                    writeStreams[id] = response
                }
            }
        } catch (e: Throwable) {
            val opened = openedId
            if (opened == null) {
                channel.close(e)
                throw e
            }
            mutex.withLock {
                readStreams.remove(opened)
                writeStreams.remove(opened)
            }
            channel.close(e)
            throw e
        }
    }

    suspend fun sendRequest(): Any? {
        val transport = connection.transport as StreamTransport
        // Always fails.
        check(false)
        return transport
    }
}
