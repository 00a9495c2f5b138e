/*
 * Thin suspend wrappers that delegate refresh and access checks to StorageRepository.
 */
package unnamed

internal suspend fun refreshAllResult(service: StorageRepository) {
    service.refreshAll()
}

internal suspend fun checkAccessResult(service: StorageRepository): Result<Boolean> {
    return service.checkAccess()
}
