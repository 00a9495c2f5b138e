package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Writes and reads a [StorageReference]: its four ids and paths, and its optional content. */
object StorageReferenceSerializer : KSerializer<StorageReference> {
    private val contentSerializer = DirectoryClassification.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.StorageReference") {
        element<String>("referenceId", isOptional = true)
        element<String>("parentId", isOptional = true)
        element<String>("ancestorId", isOptional = true)
        element<String>("ancestorPath", isOptional = true)
        element("content", contentSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: StorageReference) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.referenceId)
            encodeStringElement(descriptor, 1, value.parentId)
            encodeStringElement(descriptor, 2, value.ancestorId)
            encodeStringElement(descriptor, 3, value.ancestorPath)
            if (value.content != null || shouldEncodeElementDefault(descriptor, 4)) {
                encodeNullableSerializableElement(descriptor, 4, DirectoryClassification.serializer(), value.content)
            }
        }
    }

    override fun deserialize(decoder: Decoder): StorageReference = decoder.decodeStructure(descriptor) {
        var seen = 0
        var referenceId: String? = null
        var parentId: String? = null
        var ancestorId: String? = null
        var ancestorPath: String? = null
        var content: DirectoryClassification? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { referenceId = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { parentId = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { ancestorId = decodeStringElement(descriptor, 2); seen = seen or 4 }
                3 -> { ancestorPath = decodeStringElement(descriptor, 3); seen = seen or 8 }
                4 -> { content = decodeNullableSerializableElement(descriptor, 4, contentSerializer); seen = seen or 16 }
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        StorageReference(seen, referenceId, parentId, ancestorId, ancestorPath, content)
    }
}
