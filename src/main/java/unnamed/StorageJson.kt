package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.long
import java.lang.NumberFormatException as l56

// Reading the JSON metadata that storage servers answer with.

fun parseMetadataResponse(raw: String): JsonElement =
    try {
        Json.parseToJsonElement(raw)
    } catch (e: SerializationException) {
        error("Invalid storage response")
    }

/**
 * Returns null when the key is missing or its value isn't a primitive.
 */
fun JsonObject.getLongValue(key: String): Long? {
    val element = this[key] as? JsonPrimitive ?: return null
    return try {
        element.long
    } catch (e: l56) {
        null
    }
}

fun JsonElement.asMetadataObject(): JsonObject =
    this as? JsonObject ?: error("Invalid storage metadata")

fun JsonObject.getStringValue(key: String): String? {
    val element = this[key] as? JsonPrimitive ?: return null
    // JsonNull is a JsonPrimitive whose content is the text "null", so it is checked first.
    return if (element is JsonNull) null else element.content
}

fun JsonObject.getRequiredString(key: String): String =
    getStringValue(key) ?: storageError("Storage metadata has no $key")

/** Fails the storage operation with [message]. */
fun storageError(message: String): Nothing = throw IllegalStateException(message)
