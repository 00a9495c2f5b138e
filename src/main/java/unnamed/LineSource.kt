package unnamed

/** A blocking byte source that can also be read line by line (a connection's input). */
interface LineSource {
    /** Reads up to [length] bytes into [buffer] at [offset]; -1 at the end of the source. */
    fun read(buffer: ByteArray, offset: Int, length: Int): Int

    /** Reads one line without its line break, failing when it is longer than [limit]. */
    fun readLine(limit: Long): String
}
