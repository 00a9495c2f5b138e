package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The meta record of a task as the task runtime store keeps it (meta.pb64): the task's [id]. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = OperationResult.Serializer::class)
data class OperationResult(@JvmField val id: Long) {
    /** The record's serializer as the tree's serializer type, which the store hands to ProtoCodec. */
    object Serializer : SerialBuiltinAdapter(generatedSerializer())
}
