package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The access the app works under on the device storage. The companion holds the checked local
 * file operations that take it.
 */
enum class AccessPolicy {
    Allowed,
    Denied;

    companion object {
        /** Whether storage access has been granted for [policy]. */
        @JvmStatic
        fun permits(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

        @JvmStatic
        fun isPermitted(policy: AccessPolicy): Boolean = hasStorageAccess(policy)

        /** Whether [path] is one the system keeps from the app under [policy]. */
        @JvmStatic
        fun requiresPermission(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)

        @JvmStatic
        fun isDenied(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)

        @JvmStatic
        fun isProtected(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)

        /** Lists one local folder. */
        @JvmStatic
        suspend fun listDirectory(policy: AccessPolicy, path: String): Result<List<FileSimpleInfo>> =
            listLocalDirectory(policy, path)

        /** Reads the local file at [path] in chunks of [chunkSize] bytes. */
        @JvmStatic
        fun readChunks(chunkSize: Long, path: String): Flow<ByteArray> = readBlocks(chunkSize, path)
    }
}
