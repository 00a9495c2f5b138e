package unnamed

import kotlinx.coroutines.flow.flow

class ChunkSender(
    private val session: TransferSession,
    private val scope: EventBus,
    private val cache: Transformer,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }

    suspend fun upload(holder: ComparableHolder, text: String): Result<ChunkInfo> {
        return kotlin.runCatching {
            val time = clock()
            // The request carries this sender, so request handling can call back into it.
            val entry = scope.sendRequest(holder, CoroutineStateMachine5(this, holder, text, null, 21)) as CacheEntry
            val info = entry.info
            val client = entry.client
            // A failure while transforming the cache entry is ignored so it cannot abort the
            // upload.
            try { cache.transform(holder.id) } catch (_: Throwable) {}
            sendChunk(info, CounterUtils.payloadFor(MessageHeader(info.name, info.size, info.checksum, info.index), StringLengths.lengthOf(info.content), time), client)
        }
    }

    suspend fun uploadWithRetry(holder: ComparableHolder, text: String, secondText: String): Result<ChunkInfo> {
        return kotlin.runCatching {
            val time = clock()
            val payload = CounterUtils.newPayload(time, time, text, secondText)
            val entry = scope.sendRequest(holder, TaskCoroutine(this, time, holder, payload, null, 5)) as CacheEntry
            val info = entry.info
            val client = entry.client
            try { cache.transform(holder.id) } catch (_: Throwable) {}
            sendChunk(info, payload, client)
        }
    }

    private suspend fun sendChunk(
        info: ChunkInfo,
        payload: ChunkPayload,
        client: RetryingClient,
    ): ChunkInfo {
        // Any failure while splitting or sending marks the receipt Unconfirmed if retryable, else
        // Failed, and then rethrows the original error.
        val r = runCatching {
            val req = payload.request
            val data = payload.bytes
            val size = client.maxBytes
            if (size <= 0) throw IllegalArgumentException("Chunk size must be positive")
            // Chunks never exceed 64 KiB; 100000 bytes with a larger limit go out as 65536 and
            // then 34464.
            val chunkSize = minOf(size, 64 * 1024)
            val chunks = flow {
                val buf = ByteArray(chunkSize)
                var off = 0
                while (off < data.size) {
                    val len = minOf(chunkSize, data.size - off)
                    data.copyInto(buf, 0, off, off + len)
                    off += len
                    // Full chunks reuse one buffer, so each must be consumed before the next emit;
                    // only a shorter last chunk is a fresh copy. Empty data emits nothing.
                    emit(if (len == chunkSize) buf else buf.copyOf(len))
                }
            }
            client.execute(req, chunks).getOrThrow()
        }.onFailure { e ->
            val state = if (e is TransitionException && e.retryable) ReceiptState.Unconfirmed else ReceiptState.Failed
            try { session.updateReceipt(info.key, info.name, state, null) } catch (_: Throwable) {}
            try { cache.transform(info.key) } catch (_: Throwable) {}
            throw e
        }
        val err = r.getOrThrow()
        if (err.name != info.name || err.size <= 0) {
            // The receipt does not match this chunk: mark it unconfirmed, ignoring update errors
            runCatching { session.updateReceipt(info.key, info.name, ReceiptState.Unconfirmed, null) }
            try { cache.transform(info.key) } catch (_: Throwable) {}
            throw TransitionException(TransferError.ReceiptMismatch)
        }
        // Only a receipt with a matching name and a positive size is recorded as Delivered, with
        // that size.
        val updated = session.updateReceipt(info.key, info.name, ReceiptState.Delivered, err.size)
        try { cache.transform(info.key) } catch (_: Throwable) {}
        return updated
    }
}
