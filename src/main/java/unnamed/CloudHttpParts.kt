package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink

// What the cloud drive stores over their HTTP APIs (Dropbox, Google Drive) share.

private const val BLOCK_SIZE = 65536

private val OCTET_STREAM = "application/octet-stream".toMediaType()

internal fun newCloudHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(60, TimeUnit.SECONDS)
    .writeTimeout(60, TimeUnit.SECONDS)
    .build()

/** The store's own HTTP client, released with the store; a read-only entry may only read. */
internal fun cloudConnectionOf(http: OkHttpClient, readOnly: Boolean): StorageConnection = StorageConnection(
    object : ClosableResource {
        override fun close() {
            http.connectionPool.evictAll()
        }
    },
    object : ActionCallback {
        override fun invoke(): Any = StorageCapabilities(true, !readOnly, !readOnly, !readOnly, true)
    },
    true,
)

internal fun jsonText(meta: JsonObject, key: String): String? = (meta[key] as? JsonPrimitive)?.contentOrNull

internal fun jsonOf(response: Response): JsonObject = Json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject

/** Hands the content of a download asked from [offset] on to [writer] as (bytes, count, position) in blocks. */
internal fun writeDownloaded(response: Response, offset: Long, writer: ContentFunction2) {
    val stream = response.body?.byteStream() ?: throw IOException("Empty response")
    // A server that ignores the range sends the whole file; the part before the offset is skipped.
    var position = if (response.code == 206) offset else 0L
    val buffer = ByteArray(BLOCK_SIZE)
    while (true) {
        val read = stream.read(buffer)
        if (read < 0) break
        val from = if (position < offset) minOf(offset - position, read.toLong()).toInt() else 0
        position += from
        if (from < read) {
            writer.invoke(buffer.copyOfRange(from, read), read - from, position)
            position += read - from
        }
    }
}

/**
 * A request body of [length] bytes from position [start] of the upload, pulled from [read] in
 * blocks as it is written; it can be written once only. [sent] gets the bytes sent so far.
 */
internal class ChunkBody(
    private val start: Long,
    private val length: Long,
    private val read: (ByteArray, Long) -> Int,
    private val sent: (Long) -> Unit,
) : RequestBody() {
    override fun contentType(): MediaType = OCTET_STREAM

    override fun contentLength(): Long = length

    override fun isOneShot(): Boolean = true

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(BLOCK_SIZE)
        var done = 0L
        while (done < length) {
            val wanted = minOf(BLOCK_SIZE.toLong(), length - done).toInt()
            val block = if (wanted == BLOCK_SIZE) buffer else ByteArray(wanted)
            val count = read(block, start + done)
            if (count <= 0) throw IOException("Upload source ended early")
            sink.write(block, 0, count)
            done += count
            sent(start + done)
        }
    }
}
