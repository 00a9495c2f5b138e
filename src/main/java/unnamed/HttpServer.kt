package unnamed

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.URLDecoder
import java.util.Collections
import java.util.Locale
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The app's HTTP/1.1 server. One port serves both TLS and plain connections: a connection whose
 * first byte opens a TLS record is wrapped with [sslContext], any other connection is served as
 * plain HTTP, only to a peer on the loopback interface unless [plainFromNetwork]. Each request goes to [handler].
 */
class HttpServer(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val sslContext: SSLContext?,
    @JvmField val handler: suspend (RawHttpRequest) -> LinkShareHttpResponse,
    /** Whether plain HTTP is served to peers on the network too (the easy file share). */
    @JvmField val plainFromNetwork: Boolean = false,
) : ServerHandle {
    @JvmField
    var serverSocket: Any? = null

    @JvmField
    var serverJob: Any? = null

    val sockets: MutableSet<Socket> = Collections.synchronizedSet(HashSet())

    /** Binds the port and accepts connections in scope until [stop]. */
    fun start(scope: CoroutineScope) {
        val socket = ServerSocket()
        socket.reuseAddress = true
        socket.bind(InetSocketAddress(InetAddress.getByName(host), port))
        serverSocket = socket
        serverJob = scope.launch(Dispatchers.IO) {
            while (isActive) {
                val client = try {
                    socket.accept()
                } catch (_: SocketException) {
                    break
                }
                sockets.add(client)
                launch {
                    try {
                        handleSocket(client)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                    } finally {
                        sockets.remove(client)
                        runCatching { client.close() }
                    }
                }
            }
        }
    }

    fun stop() {
        val socket = serverSocket as ServerSocket?
        serverSocket = null
        runCatching { socket?.close() }
        closeAll()
        val job = serverJob as Job?
        serverJob = null
        job?.cancel()
    }

    fun closeAll() {
        val open = synchronized(sockets) { sockets.toList() }
        sockets.clear()
        for (socket in open) {
            runCatching { socket.close() }
        }
    }

    /** Serves the requests of one connection until it closes or asks not to be kept alive. */
    suspend fun handleSocket(client: Socket) {
        var socket = client
        try {
            socket.soTimeout = 5 * 60_000
            val raw = socket.getInputStream()
            val first = raw.read()
            if (first < 0) return
            if (first == 0x16 && sslContext != null) {
                val tls = sslContext.socketFactory.createSocket(socket, ByteArrayInputStream(byteArrayOf(first.toByte())), true) as SSLSocket
                tls.useClientMode = false
                tls.startHandshake()
                socket = tls
                sockets.add(tls)
                serve(socket, BufferedInputStream(tls.inputStream))
            } else {
                // Plain HTTP is served to this device only, unless the server is open to the network.
                if (!plainFromNetwork && !socket.inetAddress.isLoopbackAddress) return
                serve(socket, BufferedInputStream(PrefixedInputStream(first, raw)))
            }
        } catch (_: EOFException) {
        } catch (_: RequestTooLargeException) {
            runCatching {
                val headers = listOf(HttpHeader("Content-Type", "application/json; charset=utf-8"))
                respond(socket.getOutputStream(), LinkShareHttpResponse.create(413, "{\"error\":\"request body exceeds limit\"}".encodeToByteArray(), headers), false)
            }
        } catch (_: java.io.IOException) {
        } finally {
            sockets.remove(socket)
        }
    }

    private suspend fun serve(socket: Socket, input: InputStream) {
        val out = socket.getOutputStream()
        while (coroutineContext.isActive) {
            val request = parseRequest(input, socket) ?: return
            var keep = isKeepAlive(request)
            val response = handler(request)
            if (keep) {
                keep = request.readFully()
            }
            respond(out, response, keep)
            if (!keep) return
        }
    }

    /** Reads one request, or returns null when the peer closed the connection before one began. */
    fun parseRequest(input: InputStream, socket: Socket): RawHttpRequest? {
        var requestLine = readLine(input) ?: return null
        while (requestLine.isEmpty()) {
            requestLine = readLine(input) ?: return null
        }
        val parts = requestLine.split(' ')
        if (parts.size != 3) throw java.io.IOException("Malformed request line")
        val headers = LinkedHashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: throw EOFException()
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon <= 0) continue
            val name = line.substring(0, colon).trim().lowercase(Locale.ROOT)
            val value = line.substring(colon + 1).trim()
            headers[name] = headers[name]?.let { "$it, $value" } ?: value
        }
        val body = if (headers["transfer-encoding"]?.lowercase(Locale.ROOT)?.contains("chunked") == true) {
            readChunked(input)
        } else {
            val length = headers["content-length"]?.toLongOrNull() ?: 0L
            if (length > MAX_BODY) throw RequestTooLargeException("request body exceeds limit")
            readExactly(input, length.toInt())
        }
        val target = parts[1]
        val queryStart = target.indexOf('?')
        val path = if (queryStart < 0) target else target.substring(0, queryStart)
        val query = LinkedHashMap<String, MutableList<String>>()
        if (queryStart >= 0) {
            for (pair in target.substring(queryStart + 1).split('&')) {
                if (pair.isEmpty()) continue
                val eq = pair.indexOf('=')
                val key = URLDecoder.decode(if (eq < 0) pair else pair.substring(0, eq), "UTF-8")
                val value = if (eq < 0) "" else URLDecoder.decode(pair.substring(eq + 1), "UTF-8")
                query.getOrPut(key) { ArrayList() }.add(value)
            }
        }
        return RawHttpRequest(
            parts[0].uppercase(Locale.ROOT),
            URLDecoder.decode(path.replace("+", "%2B"), "UTF-8"),
            parts[2],
            query,
            headers,
            body,
            null,
            socket.inetAddress?.hostAddress,
        )
    }

    suspend fun respond(out: OutputStream, response: LinkShareHttpResponse, keepAlive: Boolean) {
        val body = response.body as HttpBody
        val length = body.contentLength
        val head = StringBuilder()
        head.append("HTTP/1.1 ").append(response.statusCode).append(' ').append(response.reasonPhrase).append("\r\n")
        var hasLength = false
        for (header in response.headers) {
            header as HttpHeader
            if (header.name.equals("Connection", true)) continue
            if (header.name.equals("Content-Length", true)) hasLength = true
            head.append(header.name).append(": ").append(header.value).append("\r\n")
        }
        if (!hasLength && length != null) {
            head.append("Content-Length: ").append(length).append("\r\n")
        }
        // Without a known length the end of the body is the end of the connection.
        val keep = keepAlive && (hasLength || length != null)
        head.append("Connection: ").append(if (keep) "keep-alive" else "close").append("\r\n\r\n")
        out.write(head.toString().toByteArray(Charsets.ISO_8859_1))
        body.writeTo(out)
        out.flush()
    }

    private fun readLine(input: InputStream): String? {
        val bytes = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) {
                if (bytes.size() == 0) return null
                throw EOFException()
            }
            if (b == '\n'.code) break
            if (bytes.size() >= MAX_LINE) throw RequestTooLargeException("request line too long")
            bytes.write(b)
        }
        val line = bytes.toByteArray()
        val end = if (line.isNotEmpty() && line[line.size - 1] == '\r'.code.toByte()) line.size - 1 else line.size
        return String(line, 0, end, Charsets.ISO_8859_1)
    }

    private fun readExactly(input: InputStream, length: Int): ByteArray {
        val bytes = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(bytes, read, length - read)
            if (n < 0) throw EOFException()
            read += n
        }
        return bytes
    }

    private fun readChunked(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        while (true) {
            val sizeLine = readLine(input) ?: throw EOFException()
            val size = sizeLine.substringBefore(';').trim().toInt(16)
            if (size == 0) {
                while ((readLine(input) ?: "").isNotEmpty()) {
                }
                return out.toByteArray()
            }
            if (out.size().toLong() + size > MAX_BODY) throw RequestTooLargeException("request body exceeds limit")
            out.write(readExactly(input, size))
            readLine(input)
        }
    }

    /** Gives back the byte read to tell TLS from plain HTTP before the rest of the stream. */
    private class PrefixedInputStream(private var first: Int, private val rest: InputStream) : InputStream() {
        override fun read(): Int {
            if (first >= 0) {
                val b = first
                first = -1
                return b
            }
            return rest.read()
        }

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (len == 0) return 0
            if (first >= 0) {
                b[off] = first.toByte()
                first = -1
                return 1
            }
            return rest.read(b, off, len)
        }
    }

    companion object {
        const val MAX_BODY = 16L * 1024 * 1024
        const val MAX_LINE = 16 * 1024

        /** HTTP/1.1 keeps the connection unless asked to close; HTTP/1.0 only when asked to keep it. */
        @JvmStatic
        fun isKeepAlive(request: RawHttpRequest): Boolean {
            val connection = request.getHeader("Connection")?.lowercase(Locale.ROOT)
            return if (request.protocolVersion.equals("HTTP/1.0", true)) {
                connection == "keep-alive"
            } else {
                connection != "close"
            }
        }
    }
}
