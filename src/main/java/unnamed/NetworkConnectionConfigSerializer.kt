package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Writes NetworkConnectionConfig: protocol, host, username and password are required; rootPath
 * (default "/") and options (default settings) are optional. The extra value is not written.
 */
object NetworkConnectionConfigSerializer : KSerializer<NetworkConnectionConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.teldalor.data.main.network.NetworkConnectionConfig") {
        element<String>("protocol")
        element<String>("host")
        element<String>("username")
        element<String>("password")
        element<String>("rootPath", isOptional = true)
        element("options", RequestParams.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkConnectionConfig) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.protocol)
            encodeStringElement(descriptor, 1, value.host)
            encodeStringElement(descriptor, 2, value.username)
            encodeStringElement(descriptor, 3, value.password)
            encodeStringElement(descriptor, 4, value.rootPath)
            encodeSerializableElement(descriptor, 5, RequestParams.serializer(), value.options)
        }
    }

    override fun deserialize(decoder: Decoder): NetworkConnectionConfig = decoder.decodeStructure(descriptor) {
        var seen = 0
        var protocol: String? = null
        var host: String? = null
        var username: String? = null
        var password: String? = null
        var rootPath: String? = null
        var options: RequestParams? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { protocol = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { host = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { username = decodeStringElement(descriptor, 2); seen = seen or 4 }
                3 -> { password = decodeStringElement(descriptor, 3); seen = seen or 8 }
                4 -> { rootPath = decodeStringElement(descriptor, 4); seen = seen or 16 }
                5 -> { options = decodeSerializableElement(descriptor, 5, RequestParams.serializer()); seen = seen or 32 }
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
        }
        NetworkConnectionConfig(seen, protocol, host, username, password, rootPath, options)
    }
}
