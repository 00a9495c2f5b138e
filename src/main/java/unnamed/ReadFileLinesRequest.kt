package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Asks the peer of a device session for the lines of the text file at path. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.data.ReadFileLinesRequest")
data class ReadFileLinesRequest(@ProtoNumber(1) val path: String)
