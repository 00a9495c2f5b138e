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

/**
 * Writes NetworkFileEntry: name, path and isDirectory are required; the sizes, dates, flags and
 * the storage reference are optional and default to 0, false and null.
 */
object NetworkFileEntrySerializer : KSerializer<NetworkFileEntry> {
    private val referenceSerializer = StorageReferenceSerializer.nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.teldalor.data.main.network.NetworkFileEntry") {
        element<String>("name")
        element<String>("path")
        element<Boolean>("isDirectory")
        element<Long>("size", isOptional = true)
        element<Long>("createdDate", isOptional = true)
        element<Long>("updatedDate", isOptional = true)
        element<Boolean>("isHidden", isOptional = true)
        element<Boolean>("isSymbolicLink", isOptional = true)
        element<Boolean>("isSymbolicLinkKnown", isOptional = true)
        element("reference", referenceSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkFileEntry) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.path)
            encodeBooleanElement(descriptor, 2, value.isDirectory)
            encodeLongElement(descriptor, 3, value.size)
            encodeLongElement(descriptor, 4, value.createdDate)
            encodeLongElement(descriptor, 5, value.updatedDate)
            encodeBooleanElement(descriptor, 6, value.isHidden)
            encodeBooleanElement(descriptor, 7, value.isSymbolicLink)
            encodeBooleanElement(descriptor, 8, value.isSymbolicLinkKnown)
            encodeNullableSerializableElement(descriptor, 9, StorageReferenceSerializer, value.reference)
        }
    }

    override fun deserialize(decoder: Decoder): NetworkFileEntry = decoder.decodeStructure(descriptor) {
        var seen = 0
        var name: String? = null
        var path: String? = null
        var isDirectory = false
        var size = 0L
        var createdDate = 0L
        var updatedDate = 0L
        var isHidden = false
        var isSymbolicLink = false
        var isSymbolicLinkKnown = false
        var reference: StorageReference? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { path = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { isDirectory = decodeBooleanElement(descriptor, 2); seen = seen or 4 }
                3 -> { size = decodeLongElement(descriptor, 3); seen = seen or 8 }
                4 -> { createdDate = decodeLongElement(descriptor, 4); seen = seen or 16 }
                5 -> { updatedDate = decodeLongElement(descriptor, 5); seen = seen or 32 }
                6 -> { isHidden = decodeBooleanElement(descriptor, 6); seen = seen or 64 }
                7 -> { isSymbolicLink = decodeBooleanElement(descriptor, 7); seen = seen or 128 }
                8 -> { isSymbolicLinkKnown = decodeBooleanElement(descriptor, 8); seen = seen or 256 }
                9 -> { reference = decodeNullableSerializableElement(descriptor, 9, StorageReferenceSerializer); seen = seen or 512 }
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
        }
        NetworkFileEntry(seen, name, path, isDirectory, size, createdDate, updatedDate, isHidden, isSymbolicLink, isSymbolicLinkKnown, reference)
    }
}
