package unnamed

// Runs one of the sync controller's suspend operations, chosen by kind.
class CacheActionTask(
  private val store: SyncController,
  private val kind: Int,
) {
  suspend fun run(): kotlin.Unit {
    // Kind 0 syncs with false, 1 pulls, and any other kind pushes.
    when (kind) {
      0 -> store.sync(false)
      1 -> store.pull()
      else -> store.push()
    }
    return kotlin.Unit
  }
}
