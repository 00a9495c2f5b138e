package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** The answer to a Theme request: the colors of the asked scheme. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.teldalor.service.session.ThemeResponse")
data class ThemeResponse(
    @ProtoNumber(1) @Serializable(with = ThemeColorsSerializer::class) val colors: SerializableColorScheme,
)

/** The serializer of the 35 scheme colors. */
object ThemeColorsSerializer : KSerializer<SerializableColorScheme> by SerializableColorScheme.serializer()
