package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Asks the peer of a device session to remove the bookmark id. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.data.BookmarkDeleteRequest")
data class BookmarkDeleteRequest(@ProtoNumber(1) val id: Long)
