package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Asks the peer of a device session to add a bookmark named name for path. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.data.BookmarkCreateRequest")
data class BookmarkCreateRequest(
    @ProtoNumber(1) val name: String,
    @ProtoNumber(2) val path: String,
    @ProtoNumber(3) val type: BookmarkKind,
    @ProtoNumber(4) val note: String? = null,
)
