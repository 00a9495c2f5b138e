package unnamed

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source
import okio.buffer

/**
 * The app's byte buffers, paths, file system and buffered streams are Okio's.
 */
typealias ByteBuffer2 = Buffer

typealias CacheFilePath = Path

typealias FileSystem2 = FileSystem

typealias FileSystemAccess = FileSystem

typealias BufferedSource = okio.BufferedSource

typealias BufferedSink = okio.BufferedSink

typealias BufferedInput = okio.BufferedSource

typealias BufferedOutput = okio.BufferedSink

typealias BufferedSinkImpl = okio.BufferedSink

typealias BufferedByteSource = okio.BufferedSource

/** A buffered source over [source]. */
fun BufferedInput(source: Source): BufferedSource = source.buffer()

/** A buffered source over [source]. */
fun BufferedByteSource(source: Source): BufferedSource = source.buffer()

/** A buffered sink over [sink]. */
fun BufferedOutput(sink: Sink): BufferedSink = sink.buffer()

/** A buffered sink over [sink]. */
fun BufferedSinkImpl(sink: Sink): BufferedSink = sink.buffer()

/** The local file system. */
val FileSystem.Companion.system: FileSystem
    get() = FileSystem.SYSTEM

/** [child] resolved against [parent]. */
fun Path.Companion.resolve(parent: Path, child: String): Path = parent.resolve(child)

/** The parent directory, or null at a root. */
fun Path.parent(): Path? = parent

/** The last segment. */
fun Path.name(): String = name

/** The path's text as UTF-8 bytes. */
val Path.bytes: ByteString
    get() = toString().encodeUtf8()

/** The path's text as UTF-8 bytes. */
val Path.pathBytes: ByteString
    get() = toString().encodeUtf8()

/** The bytes decoded as UTF-8. */
fun ByteString.asText(): String = utf8()

/** Reads up to [byteCount] bytes into [sink]; -1 at the end of the source. */
fun Source.read(byteCount: Long, sink: Buffer): Long = read(sink, byteCount)

/** Writes the first [byteCount] bytes of [source]. */
fun BufferedSink.write(byteCount: Int, source: ByteArray): BufferedSink = write(source, 0, byteCount)

/** [bytes] as a byte string, for its hex form. */
fun ByteArrayHex(bytes: ByteArray): ByteString = ByteString.of(*bytes)

object ByteStrings {
    /** [bytes] as a byte string. */
    @JvmStatic
    fun of(bytes: ByteArray): ByteString = ByteString.of(*bytes)
}
