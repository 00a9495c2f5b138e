package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.utils.io.readAvailable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reading an HTTP directory: the folder listing a web server generates (Apache, nginx and the
 * like: one link per entry, often followed by its date and size) and ranged downloads of its files.
 */
object HttpTransfers {
    private const val BLOCK_SIZE = 65536

    private val LINK = Regex("""<a\s[^>]*?href\s*=\s*(?:"([^"]*)"|'([^']*)'|([^\s>]+))[^>]*>""", RegexOption.IGNORE_CASE)
    private val TAG = Regex("<[^>]*>")
    private val ENTITY = Regex("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);")
    private val DATE_AND_SIZE = Regex(
        """(\d{4}-\d{2}-\d{2} \d{2}:\d{2}(?::\d{2})?|\d{2}-[A-Za-z]{3}-\d{4} \d{2}:\d{2}(?::\d{2})?)\s+(-|\d+(?:\.\d+)?[KMGTP]?)(?=\s|$)""",
    )

    /** Whether both URLs have the same scheme, host and port. */
    fun isSameOrigin(first: Url, second: Url): Boolean =
        first.protocol == second.protocol && first.host.equals(second.host, ignoreCase = true) && first.port == second.port

    /**
     * The entries of the folder listing page [response] answered for the folder [url]: the links
     * that name a direct child of the folder, a folder when the link ends with "/". [folder] is the
     * folder's path in the store; the entries' paths are below it.
     */
    suspend fun parseListing(response: HttpResponse, url: Url?, folder: String): List<NetworkFileEntry> {
        if (!response.status.isSuccess()) {
            throw IOException("Listing failed: HTTP ${response.status}")
        }
        val base = checkNotNull(url)
        val page = response.bodyAsText()
        val parent = segments(base) ?: emptyList()
        val parentPath = folder.trim('/').split('/').filter { it.isNotEmpty() }
        val entries = LinkedHashMap<String, NetworkFileEntry>()
        val links = LINK.findAll(page).toList()
        for ((index, link) in links.withIndex()) {
            val href = unescape(link.groupValues.drop(1).firstOrNull { it.isNotEmpty() } ?: continue)
            val target = runCatching { URLBuilder(base).takeFrom(href).build() }.getOrNull() ?: continue
            if (!isSameOrigin(base, target) || !target.parameters.isEmpty() || target.fragment.isNotEmpty()) continue
            val path = segments(target) ?: continue
            if (path.size != parent.size + 1 || path.subList(0, parent.size) != parent) continue
            val name = path.last()
            if (PathRules.isInvalidSegment(name) || name in entries) continue
            val isDirectory = target.encodedPath.endsWith("/")
            // What the page shows between this link and the next: the entry's date and size, when it gives them.
            val end = if (index + 1 < links.size) links[index + 1].range.first else page.length
            val details = unescape(TAG.replace(page.substring(link.range.last + 1, end), " "))
            val match = DATE_AND_SIZE.find(details)
            val modified = match?.let { parseDate(it.groupValues[1]) } ?: 0L
            val size = if (isDirectory) 0L else match?.let { parseSize(it.groupValues[2]) } ?: 0L
            entries[name] = NetworkFileEntry(
                name, "/" + (parentPath + name).joinToString("/"), isDirectory, size, modified, modified,
                name.startsWith("."), false, true, null,
            )
        }
        return entries.values.toList()
    }

    /**
     * Downloads [url] from [offset] on, handing the content to [progress] as (bytes, count,
     * position) in blocks. [headers] go with the request; a response from a URL that [allowed]
     * refuses (a redirect away from the directory) fails before any content is read.
     */
    suspend fun download(
        client: HttpClient,
        url: Url?,
        offset: Long,
        headers: Map<String, String>,
        allowed: (Url) -> Boolean,
        progress: ContentFunction2,
    ): Result<Boolean> {
        val request = HttpRequestBuilder()
        request.method = HttpMethod.Get
        request.url(checkNotNull(url))
        for ((name, value) in headers) {
            request.header(name, value)
        }
        if (offset > 0L) {
            request.header("Range", "bytes=$offset-")
        }
        return PreparedRequest(request, client).execute { response ->
            if (!allowed(response.request.url)) {
                throw IOException("Redirected outside the directory: ${response.request.url}")
            }
            if (!response.status.isSuccess()) {
                throw IOException("GET failed: HTTP ${response.status}")
            }
            // A server that ignores the range sends the whole file; the part before the offset is skipped.
            var position = if (response.status == HttpStatusCode.PartialContent) offset else 0L
            var skip = offset - position
            val channel = response.bodyAsChannel()
            val buffer = ByteArray(BLOCK_SIZE)
            var handed = false
            while (true) {
                val read = channel.readAvailable(buffer, 0, buffer.size)
                if (read < 0) break
                val from = minOf(skip, read.toLong()).toInt()
                skip -= from
                position += from
                if (from == read) continue
                val count = read - from
                progress.invoke(buffer.copyOfRange(from, read), count, position)
                handed = true
                position += count
            }
            // Nothing past the offset: an empty block still tells where the content ends.
            if (!handed) {
                progress.invoke(ByteArray(0), 0, position)
            }
            Result.success(true)
        }
    }

    /**
     * Runs the transfer [block] into the local file [target]: the content it is handed, as (bytes,
     * count, position), is written at its position, [progress] told (bytes written up to there,
     * -1 as the total is not known). The file ends where the content ends.
     */
    suspend fun runWithTarget(
        target: String,
        progress: SuspendBiFunction,
        block: suspend (ContentFunction2) -> Result<Boolean>,
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        val file = File(target)
        file.parentFile?.mkdirs()
        RandomAccessFile(file, "rw").use { output ->
            var end = 0L
            val result = block(
                object : ContentFunction2 {
                    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                        val count = (p2 as Number).toInt()
                        val position = (p3 as Number).toLong()
                        output.seek(position)
                        output.write(p1 as ByteArray, 0, count)
                        end = position + count
                        progress.invoke(end, -1L)
                        return kotlin.Unit
                    }
                },
            )
            if (result.isSuccess) {
                output.setLength(end)
            }
            result
        }
    }

    /** The decoded path segments of [url] ("/" ends none), or null when one cannot be decoded. */
    private fun segments(url: Url): List<String>? =
        url.encodedPath.split('/').filter { it.isNotEmpty() }.map { segment ->
            runCatching { UrlCoding.decode(segment) }.getOrNull() ?: return null
        }

    private fun unescape(text: String): String =
        ENTITY.replace(text) { match ->
            val entity = match.groupValues[1]
            when {
                entity.startsWith("#x") || entity.startsWith("#X") ->
                    entity.substring(2).toIntOrNull(16)?.let { String(Character.toChars(it)) }
                entity.startsWith("#") -> entity.substring(1).toIntOrNull()?.let { String(Character.toChars(it)) }
                else -> when (entity) {
                    "amp" -> "&"
                    "lt" -> "<"
                    "gt" -> ">"
                    "quot" -> "\""
                    "apos" -> "'"
                    "nbsp" -> " "
                    else -> null
                }
            } ?: match.value
        }

    /** A listed size: bytes, or a number with a K/M/G/T/P suffix in powers of 1024; "-" is none. */
    private fun parseSize(text: String): Long? {
        if (text == "-") return null
        val unit = "KMGTP".indexOf(text.last())
        if (unit < 0) return text.toLongOrNull()
        val number = text.dropLast(1).toDoubleOrNull() ?: return null
        var bytes = number
        repeat(unit + 1) { bytes *= 1024 }
        return bytes.toLong()
    }

    /** A listed date in the server's local time: "2024-05-01 13:45" (Apache) or "01-May-2024 13:45" (nginx). */
    private fun parseDate(text: String): Long? {
        val pattern = when {
            text[4] == '-' && text.length > 16 -> "yyyy-MM-dd HH:mm:ss"
            text[4] == '-' -> "yyyy-MM-dd HH:mm"
            text.length > 17 -> "dd-MMM-yyyy HH:mm:ss"
            else -> "dd-MMM-yyyy HH:mm"
        }
        return runCatching { SimpleDateFormat(pattern, Locale.US).parse(text)?.time }.getOrNull()
    }
}
