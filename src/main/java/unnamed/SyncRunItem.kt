package unnamed

import kotlinx.serialization.Serializable

/**
 * One item of a sync run that failed: its path and the message it failed with. A run keeps them
 * in its record's items and in its .failed.pb64l file, one Base64 protobuf line each.
 */
@Serializable
data class SyncRunItem(
    val path: String,
    val message: String,
)
