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
 * Writes CloudDriveExtras as six optional elements: accountId, rootId, libraryId, connectionId,
 * seafileRepoToken and readOnly. Elements left out take their defaults ("" and false).
 */
object CloudDriveExtrasSerializer : KSerializer<CloudDriveExtras> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.teldalor.data.main.network.CloudDriveExtras") {
        element<String>("accountId", isOptional = true)
        element<String>("rootId", isOptional = true)
        element<String>("libraryId", isOptional = true)
        element<String>("connectionId", isOptional = true)
        element<Boolean>("seafileRepoToken", isOptional = true)
        element<Boolean>("readOnly", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: CloudDriveExtras) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.accountId)
            encodeStringElement(descriptor, 1, value.rootId)
            encodeStringElement(descriptor, 2, value.libraryId)
            encodeStringElement(descriptor, 3, value.connectionId)
            encodeBooleanElement(descriptor, 4, value.seafileRepoToken)
            encodeBooleanElement(descriptor, 5, value.readOnly)
        }
    }

    override fun deserialize(decoder: Decoder): CloudDriveExtras = decoder.decodeStructure(descriptor) {
        var seen = 0
        var accountId: String? = null
        var rootId: String? = null
        var libraryId: String? = null
        var connectionId: String? = null
        var repoToken = false
        var readOnly = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { accountId = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { rootId = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { libraryId = decodeStringElement(descriptor, 2); seen = seen or 4 }
                3 -> { connectionId = decodeStringElement(descriptor, 3); seen = seen or 8 }
                4 -> { repoToken = decodeBooleanElement(descriptor, 4); seen = seen or 16 }
                5 -> { readOnly = decodeBooleanElement(descriptor, 5); seen = seen or 32 }
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
        }
        CloudDriveExtras(seen, accountId, rootId, libraryId, connectionId, repoToken, readOnly)
    }
}
