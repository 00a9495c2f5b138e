package unnamed

sealed class StateFlowRelay(protected val storage: StorageRepository) {

    /**
     * Copy
     * Passes the handle and entry to the lazily created copy destination and returns nothing
     */

    class Copy(storage: StorageRepository) : StateFlowRelay(storage) {
        suspend operator fun invoke(destinationItems: StorageHandle, root: FileEntry) {
            // The copy destination is created on first access.
            storage.copyDestinationLazy.value.restoreSession(destinationItems, root)
        }
    }

    /**
     * Upload
     * Passes the handle and entry to the storage sync and returns its result
     */

    class Upload(storage: StorageRepository) : StateFlowRelay(storage) {
        /**
         * The result of syncItem is returned unchanged.
         */
        suspend operator fun invoke(storageHandle: StorageHandle, fileEntry: FileEntry) = storage.syncItem(storageHandle, fileEntry)
    }

}
