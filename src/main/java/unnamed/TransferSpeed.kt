package unnamed

/** Status text for one file moving in blocks: blocks done and the speed since it started. */
class TransferSpeed {
    private val startedAt = System.nanoTime()

    /** "blocksDone/blockCount, speed/s" for [bytes] moved so far. */
    fun describe(blocksDone: Int, blockCount: Int, bytes: Long): String =
        "$blocksDone/$blockCount, ${SharedHelpers.formatBytes(rateOf(bytes, startedAt))}/s"
}
