package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

/** The binary format of device session messages (the tree's ProtoBuf, g39.b), as the connector names it. */
object Wire {
    @JvmField
    val codec = Codec(g39.b)

    class Codec(private val format: g39) {
        fun <T> encode(serializer: SerializationStrategy<T>, value: T): ByteArray = format.b(serializer, value)

        fun <T> decode(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T = format.a(deserializer, bytes)
    }
}
