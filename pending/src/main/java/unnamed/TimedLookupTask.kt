package unnamed

// Runs a lookup for the entry's name between the two given values.
class TimedLookupTask(
  private val entry: FileEntry3,
  private val kind: Int,
) {
  suspend operator fun invoke(timestamp: Long, timeout: Long): Result<Any?> {
    // Both kinds run the same lookup.
    when (kind) {
      0 -> return Lookups.lookup(timestamp, entry.name, timeout)
      else -> return Lookups.lookup(timestamp, entry.name, timeout)
    }
  }
}
