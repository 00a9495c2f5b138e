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
     * transform passes the paths in constructor order; transformSafely passes them reversed.
     */
    suspend fun transform(): Any? {
        return service.getFileId(first.path, second.path)
    }

    suspend fun transformSafely(): Any? {
        // The inner call runs with the two paths swapped.
        return service.executeSafely(first) {
            service.getFileId(second.path, first.path)
        }
    }
}
