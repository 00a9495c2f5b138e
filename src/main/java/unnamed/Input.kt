package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/**
 * One entry waiting in a task's pending batch files (task-runtime/<id>/pending/<mode>/<result>/),
 * one record a line: the [path] of the entry.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = Input.Serializer::class)
data class Input(@JvmField val path: String) {
    /** The record's serializer as the tree's serializer type, which the store hands to ProtoCodec. */
    object Serializer : SerialBuiltinAdapter(generatedSerializer())
}
