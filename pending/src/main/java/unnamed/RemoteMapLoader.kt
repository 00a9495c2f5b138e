/*
 * Loads or removes a remote entry as a tree map built from the store at a bucket and path.
 */
package unnamed

internal suspend fun loadRemoteMap(storage: RecoveryStore, bucketRef: Endpoint2, path: String): MutableMap<String, Any?>? {
    // A null state short-circuits to null without building any tree.
    storage.getState(bucketRef, path, null) ?: return null
    return storage.buildTree(bucketRef, path, EmptyMaps.EMPTY_MAP, false) as MutableMap<String, Any?>
}

internal suspend fun removeRemoteEntry(storage: RecoveryStore, bucketRef: Endpoint2, path: String): Boolean {
    val map = storage.buildTree(bucketRef, path, EmptyMaps.EMPTY_MAP, false) as MutableMap<String, Any?>
    storage.remove(bucketRef, path, MapFactory.getValue("", map) as EntryInfo, map)
    // Always true whenever remove returns without throwing.
    return true
}
