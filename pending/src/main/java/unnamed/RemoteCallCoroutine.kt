/*
 * Asks the service for a file id built from two item paths, either directly or through the
 * service's executeSafely wrapper keyed by the first path.
 */
package unnamed

class RemoteCallCoroutine(
    service: FetchService,
    first: ItemPath,
    second: ItemPath
) {
    private var service = service
    private var first = first
    private var second = second

    /**
     * transform and transformSafely both pass the paths in constructor order.
     */
    suspend fun transform(): Any? {
        return service.getFileId(first.path, second.path)
    }

    suspend fun transformSafely(): Any? {
        return service.executeSafely(first) {
            service.getFileId(first.path, second.path)
        }
    }
}
