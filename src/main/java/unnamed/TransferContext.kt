package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks the coroutines that move one staged file of the content store: the entry, the staging
 * name, the spool key the store gave for it, the operation id, the store, and whether the file is
 * being downloaded (true) or uploaded (false).
 */
class TransferContext(
    @JvmField val entry: FileSimpleInfo,
    @JvmField val name: String,
    @JvmField val spoolKey: String?,
    @JvmField val operationId: Long,
    @JvmField val store: ContentKeyStore,
    @JvmField val download: Boolean,
) : AbstractCoroutineContextElement(TransferContext) {
    companion object Key : CoroutineContext.Key<TransferContext>
}

/** The upload side names the same context this way. */
typealias UploadContext = TransferContext
