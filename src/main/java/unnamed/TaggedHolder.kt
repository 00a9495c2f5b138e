package unnamed

/**
 * Services held for an owner, chosen by [kind]. Kind 25: the bookmark calls of a connected device,
 * sent over the device's file system client. Each change answers true once the device has
 * accepted it.
 */
class TaggedHolder(val kind: Int, private val device: DeviceInfo) {

    /** Creates a bookmark named [name] for [path] on the device. */
    suspend fun fetchAccountDetails(name: String, path: String, kind: BookmarkKind, note: String): Result<Boolean> {
        val client = runCatching { device.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.bookmarkCreate(name, path, kind, note).map { true }
    }

    /** Removes the bookmark [id] from the device. */
    suspend fun removeById(id: Long): Result<Boolean> {
        val client = runCatching { device.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.bookmarkDelete(id).map { true }
    }

    /** Every bookmark the device holds. */
    suspend fun fetchAll(): Result<List<DrawerBookmark>> {
        val client = runCatching { device.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.bookmarkList()
    }

    /** Replaces the bookmark [id] on the device with the given fields. */
    suspend fun fetchRemoteData(id: Long, kind: BookmarkKind, name: String, path: String, extra: String): Result<Boolean> {
        val client = runCatching { device.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.bookmarkUpdate(id, name, path, kind, extra).map { true }
    }

    /** Removes the bookmarks [ids] from the device, one after another; the first failure ends it. */
    suspend fun sendBatch(ids: List<Long>): Result<Boolean> {
        val client = runCatching { device.requirePathClient() }.getOrElse { return Result.failure(it) }
        for (id in ids) {
            client.bookmarkDelete(id).onFailure { return Result.failure(it) }
        }
        return Result.success(true)
    }
}
