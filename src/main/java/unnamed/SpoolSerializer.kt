package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Writes and reads a [Spool], the recovery record of an encrypted upload: version, operationId,
 * targetPath and intentRecorded may be absent and take their defaults; the other ten are required.
 */
object SpoolSerializer : KSerializer<Spool> {
    private val text = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Spool") {
        element<Int>("version", isOptional = true)
        element<Long>("taskKey")
        element<String>("entryId")
        element<String>("scope")
        element("sourceIdentity", text.descriptor)
        element<String>("sourceDigest")
        element("path", text.descriptor)
        element<Long>("size")
        element<Long>("sourceSize")
        element<Long>("sourceUpdatedDate")
        element<String>("cipherDigest")
        element("operationId", text.descriptor, isOptional = true)
        element("targetPath", text.descriptor, isOptional = true)
        element<Boolean>("intentRecorded", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Spool) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.version)
            encodeLongElement(descriptor, 1, value.taskKey)
            encodeStringElement(descriptor, 2, value.entryId)
            encodeStringElement(descriptor, 3, value.scope)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.sourceIdentity)
            encodeStringElement(descriptor, 5, value.sourceDigest)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.path)
            encodeLongElement(descriptor, 7, value.size)
            encodeLongElement(descriptor, 8, value.sourceSize)
            encodeLongElement(descriptor, 9, value.sourceUpdatedDate)
            encodeStringElement(descriptor, 10, value.cipherDigest)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.operationId)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.targetPath)
            encodeBooleanElement(descriptor, 13, value.intentRecorded)
        }
    }

    override fun deserialize(decoder: Decoder): Spool = decoder.decodeStructure(descriptor) {
        var seen = 0
        var version = 0
        var taskKey = 0L
        var entryId: String? = null
        var scope: String? = null
        var sourceIdentity: String? = null
        var sourceDigest: String? = null
        var path: String? = null
        var size = 0L
        var sourceSize = 0L
        var sourceUpdatedDate = 0L
        var cipherDigest: String? = null
        var operationId: String? = null
        var targetPath: String? = null
        var intentRecorded = false
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> version = decodeIntElement(descriptor, 0)
                1 -> taskKey = decodeLongElement(descriptor, 1)
                2 -> entryId = decodeStringElement(descriptor, 2)
                3 -> scope = decodeStringElement(descriptor, 3)
                4 -> sourceIdentity = decodeNullableSerializableElement(descriptor, 4, text)
                5 -> sourceDigest = decodeStringElement(descriptor, 5)
                6 -> path = decodeNullableSerializableElement(descriptor, 6, text)
                7 -> size = decodeLongElement(descriptor, 7)
                8 -> sourceSize = decodeLongElement(descriptor, 8)
                9 -> sourceUpdatedDate = decodeLongElement(descriptor, 9)
                10 -> cipherDigest = decodeStringElement(descriptor, 10)
                11 -> operationId = decodeNullableSerializableElement(descriptor, 11, text)
                12 -> targetPath = decodeNullableSerializableElement(descriptor, 12, text)
                13 -> intentRecorded = decodeBooleanElement(descriptor, 13)
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
            seen = seen or (1 shl index)
        }
        Spool(seen, version, taskKey, entryId, scope, sourceIdentity, sourceDigest, path, size, sourceSize, sourceUpdatedDate, cipherDigest, operationId, targetPath, intentRecorded)
    }
}

/** Gives the serializer of [Spool]. */
class SpoolCompanion {
    fun serializer(): KSerializer<Spool> = SpoolSerializer
}
