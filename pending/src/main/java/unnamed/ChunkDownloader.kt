/*
 * Collects a flow of chunk results. Each result is unwrapped, and its bytes are written at that
 * chunk's offset in the file. Then the shared refs for chunk count and byte total are advanced,
 * and progress is reported.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Writes each collected chunk into [file] and reports progress.
 */
class ChunkDownloader(
    val shouldContinue: suspend () -> Boolean,
    val file: String,
    val ctx: DownloadInfo,
    val state: Ref.IntRef,
    val prop: Ref.LongRef,
    val progUpdateFunc: (suspend (Int, Int, Long) -> Unit)?,
    val chunkSize: Int
) : FlowCollector<Result<Pair<Long, ByteArray>>> {
    override suspend fun emit (value: Result<Pair<Long, ByteArray>>) {
        if (!shouldContinue()) {
            throw CancellationException(ErrorTexts.cancelled())
        }
        val (start, end) = fetchRange(value)

        // Each chunk index stands for 8 MiB of the file.
        val written = ChunkStore.write(OverwriteMode.Allowed, file, ctx.size, end, 8388608L * start).getOrThrow()
        if (!written) {
            throw Exception(ErrorTexts.writeFailed())
        }
        // Pre-increment, so the first chunk written reports a count of 1.
        val count = ++state.element
        // The byte total is capped at ctx.size. For example, 10 MiB done plus an 8 MiB chunk on a
        // 12 MiB file reports 12 MiB.
        prop.element = (prop.element + end.size).coerceAtMost(ctx.size)
        progUpdateFunc?.invoke(count, chunkSize, prop.element)
    }

    private fun fetchRange (p1: Result<Pair<Long, ByteArray>>): Pair<Long, ByteArray> {
        return p1.getOrNull() ?: throw (p1.exceptionOrNull() ?: Exception(ErrorTexts.missingResult()))
    }
}
