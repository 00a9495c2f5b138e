package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/**
 * The copy validation bytes of a task as the task runtime store keeps them (copy-validation.pb64):
 * the [payload] and the [version] of the snapshot's form, which is 1.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CopyValidationSnapshot.Serializer::class)
class CopyValidationSnapshot @JvmOverloads constructor(
    @JvmField val payload: ByteArray?,
    @JvmField val version: Int = 1,
) {
    /** The record's serializer as the tree's serializer type, which the store hands to ProtoCodec. */
    object Serializer : SerialBuiltinAdapter(generatedSerializer())

    companion object : CopyValidationSnapshotCompanion
}

/** The type of the companion of a copy validation snapshot. */
interface CopyValidationSnapshotCompanion {
    fun serializer(): KSerializer<CopyValidationSnapshot>
}
