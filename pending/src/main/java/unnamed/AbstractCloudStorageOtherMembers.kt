// Members of AbstractCloudStorage for upload sessions bound to a connection (session id, path,
// the connection's absolute root, state). Nothing in the tree calls them, and the upload session
// of the build has none of those fields; kept out of the build.
package unnamed

internal abstract class AbstractCloudStorage {
    fun getAbsoluteRoot(): String = CommonUtils.formatEntry(context, getRootPath())
    fun checkUploadSession(session: UploadSession, path: String) {
        if (session.id in cancelledUploads) {
            throw IllegalArgumentException("Upload session has been cancelled")
        }
        // A session is bound to both its path and this connection's absolute root.
        if (session.path != path || session.root != getAbsoluteRoot()) {
            throw IllegalArgumentException("Upload session belongs to another connection")
        }
        val state = session.state
        // Only sessions still uploading, or in an uncertain state, may take more data.
        if (state != UploadState.UPLOADING && state != UploadState.UNCERTAIN) {
            throw IllegalArgumentException("Upload session is no longer writable")
        }
        if (!getCapabilities().canWrite) throw StorageAccessException(Availability.PERMISSION_DENIED)
    }
}
