package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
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
 * The ordinary folder a password-location directory entry is bound to: its path relative to the
 * storage root and the storage's reference to it.
 */
@Serializable
data class StorageContentDirectoryBinding(
    @JvmField val relativePath: String,
    @Serializable(with = StorageReferenceSerializer::class) @JvmField val reference: StorageReference? = null,
)

/**
 * Writes and reads a [StorageContentCommit]: vaultId, operationId, entryId, parentId, name and
 * kind are required; the others take their defaults (version 1, no parents, empty object fields,
 * no directory binding) when absent.
 */
object StorageContentCommitSerializer : e86 {
    private val parentsSerializer = ListSerializer(String.serializer())

    @Suppress("UNCHECKED_CAST")
    private val kindSerializer = FileNodeType.Companion.serializer() as KSerializer<FileNodeType>

    private val bindingSerializer = StorageContentDirectoryBinding.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.StorageContentCommit") {
        element<Int>("version", isOptional = true)
        element<String>("vaultId")
        element<String>("operationId")
        element<String>("entryId")
        element<String>("parentId")
        element<String>("name")
        element("parents", parentsSerializer.descriptor, isOptional = true)
        element("kind", kindSerializer.descriptor)
        element<String>("objectId", isOptional = true)
        element<Long>("ciphertextLength", isOptional = true)
        element<String>("ciphertextDigest", isOptional = true)
        element<Long>("size", isOptional = true)
        element<Long>("updatedDate", isOptional = true)
        element("ordinaryDirectory", bindingSerializer.descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any?) {
        val commit = value as StorageContentCommit
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, commit.version)
            encodeStringElement(descriptor, 1, commit.vaultId)
            encodeStringElement(descriptor, 2, commit.operationId)
            encodeStringElement(descriptor, 3, commit.entryId)
            encodeStringElement(descriptor, 4, commit.parentId)
            encodeStringElement(descriptor, 5, commit.name)
            encodeSerializableElement(descriptor, 6, parentsSerializer, commit.parents as List<String>)
            encodeSerializableElement(descriptor, 7, kindSerializer, commit.kind)
            encodeStringElement(descriptor, 8, commit.objectId)
            encodeLongElement(descriptor, 9, commit.ciphertextLength)
            encodeStringElement(descriptor, 10, commit.ciphertextDigest)
            encodeLongElement(descriptor, 11, commit.size)
            encodeLongElement(descriptor, 12, commit.updatedDate)
            encodeNullableSerializableElement(descriptor, 13, StorageContentDirectoryBinding.serializer(), commit.ordinaryDirectory)
        }
    }

    override fun deserialize(decoder: Decoder): Any? = decoder.decodeStructure(descriptor) {
        var seen = 0
        var version = 0
        var vaultId: String? = null
        var operationId: String? = null
        var entryId: String? = null
        var parentId: String? = null
        var name: String? = null
        var parents: List<String>? = null
        var kind: FileNodeType? = null
        var objectId: String? = null
        var ciphertextLength = 0L
        var ciphertextDigest: String? = null
        var size = 0L
        var updatedDate = 0L
        var ordinaryDirectory: StorageContentDirectoryBinding? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> version = decodeIntElement(descriptor, 0)
                1 -> vaultId = decodeStringElement(descriptor, 1)
                2 -> operationId = decodeStringElement(descriptor, 2)
                3 -> entryId = decodeStringElement(descriptor, 3)
                4 -> parentId = decodeStringElement(descriptor, 4)
                5 -> name = decodeStringElement(descriptor, 5)
                6 -> parents = decodeSerializableElement(descriptor, 6, parentsSerializer)
                7 -> kind = decodeSerializableElement(descriptor, 7, kindSerializer)
                8 -> objectId = decodeStringElement(descriptor, 8)
                9 -> ciphertextLength = decodeLongElement(descriptor, 9)
                10 -> ciphertextDigest = decodeStringElement(descriptor, 10)
                11 -> size = decodeLongElement(descriptor, 11)
                12 -> updatedDate = decodeLongElement(descriptor, 12)
                13 -> ordinaryDirectory = decodeNullableSerializableElement(descriptor, 13, bindingSerializer)
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
            seen = seen or (1 shl index)
        }
        StorageContentCommit(
            seen, version, vaultId, operationId, entryId, parentId, name, parents, kind, objectId,
            ciphertextLength, ciphertextDigest, size, updatedDate, ordinaryDirectory,
        )
    }
}

/** Gives the serializer of [PasswordSpool]. */
class PasswordSpoolCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<PasswordSpool> = PasswordSpoolSerializer.INSTANCE as KSerializer<PasswordSpool>
}
