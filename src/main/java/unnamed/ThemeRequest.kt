package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** A device session request for this device's theme colors, of its dark or its light scheme. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.session.ThemeRequest")
data class ThemeRequest(@ProtoNumber(1) val dark: Boolean)
