package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Remote file API. */
interface FileUploadApi {

    /** The entry at [path] on the remote side, as its file description. */
    suspend fun getMetadata(path: String): Result<FileMetadata>
}
