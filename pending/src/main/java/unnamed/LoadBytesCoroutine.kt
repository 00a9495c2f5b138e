/*
 * Resolves a key to an index-file path through the store, then reads or deletes that file, acting
 * only when permission is allowed and the path check succeeds.
 */
package unnamed

class LoadBytesCoroutine(
    private val store: PermissionReminderHelper,
    private val key: String,
    private val mode: Int
) {
    // Mode 0 returns the file's bytes (or null), any other mode deletes the file and returns Unit.
    suspend fun load(): Any? {
        val path = store.getIndexFile(key)
        val available = isAvailable(path)

        return when (mode) {
            0 -> {
                if (!available) return null
                // A read failure also comes back as null, just like an unavailable path.
                FileStore.readBytes(path).getOrNull()
            }
            else -> {
                if (available) {
                    FileStore.delete(path)
                }
                Unit
            }
        }
    }

    private fun isAvailable(path: String): Boolean {
        if (!PermissionGate.hasState(PermissionState.Allowed)) return false

        val result = PathGuard.check(path) { path.isNotEmpty() }
        return result.getOrDefault(false)
    }
}
