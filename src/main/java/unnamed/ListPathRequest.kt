package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Asks the peer of a device session for the entries of the directory at path. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.data.ListPathRequest")
data class ListPathRequest(@ProtoNumber(1) val path: String)
