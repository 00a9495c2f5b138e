package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** A device session request about the one entry at path. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.data.PathRequest")
data class PathRequest(@ProtoNumber(1) val path: String)
