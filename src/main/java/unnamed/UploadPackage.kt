package unnamed

/**
 * A package waiting to be finished on an endpoint. Its [pendingUpload] is read through [load];
 * [refresh] reads it again so a check sees the current state.
 */
class UploadPackage(private val load: () -> DeletionTask?) {
    var pendingUpload: DeletionTask? = load()
        private set

    fun refresh() {
        pendingUpload = load()
    }
}
