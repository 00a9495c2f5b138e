/*
 * Two single-request calls on remote storage: a WebDAV PROPFIND with the argument "0" on a URL
 * resolved statically, and a request using the collection verb on a path the client resolves.
 */
package unnamed

    internal suspend fun PropfindTask(client: RemoteStorage, request: AccountInfo, path: String) {
        val propfindVerb = HttpVerb("PROPFIND")
        val url = RemoteStorage.resolveUrl(request, path, null)
        client.query(request, propfindVerb, url, "0")
    }

    internal suspend fun CollectionRequestTask(client: RemoteStorage, request: AccountInfo, path: String) {
        val verb = HttpVerb.collectionVerb
        val url = client.resolvePath(request, path)
        client.send(request, verb, url, null)
    }
