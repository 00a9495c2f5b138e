package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A device session request that carries no arguments (the root paths, the bookmark list). */
@Serializable
@SerialName("com.teldalor.service.data.EmptyRequest")
class EmptyRequest
