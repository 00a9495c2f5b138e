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

/** The serializer of DeleteDirectoryRequest: its one field, path (required). */
object SerializerInstance : KSerializer<DeleteDirectoryRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.teldalor.service.data.DeleteDirectoryRequest") { element<String>("path") }

    override fun serialize(encoder: Encoder, value: DeleteDirectoryRequest) {
        encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.path) }
    }

    override fun deserialize(decoder: Decoder): DeleteDirectoryRequest = decoder.decodeStructure(descriptor) {
        var seen = 0
        var path: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    path = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                else -> throw kotlinx.serialization.SerializationException("Unexpected index " + index)
            }
        }
        DeleteDirectoryRequest(seen, path)
    }
}
