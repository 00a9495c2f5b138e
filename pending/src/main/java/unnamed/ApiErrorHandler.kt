package unnamed

import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// API error parsing: consistent error extraction from exceptions and response bodies.

/**
 * Returns the JSON body of a successful response.
 * Throws with the parsed error message when the status is not 2xx
 * or the body carries a non-zero error code.
 */
suspend fun parseResponseOrThrow(response: HttpResponse): JsonElement {
    val statusCode = response.status.value
    if (statusCode !in 200..299) {
        // The body is read as text once, so the same string serves both the consent check and the
        // message parsing.
        val responseText = response.bodyAsText(Charsets.UTF_8)
        handleConsentWithdrawal(response, responseText)
        val errorStatus = response.status.value
        val errorMessage = JsonParser.parseErrorMessage(responseText)
            ?: LocalizedStrings.instance.fallbackErrorText()
        throw ApiHttpStatusException(errorStatus, errorMessage)
    }

    val json = response.body<JsonElement>()
    val errorCode = JsonParser.getErrorCode(json)
    // Reached only for 2xx statuses; a missing or zero code counts as success.
    if (errorCode != null && errorCode != 0) {
        // The body is re-serialized so the text-based consent check also runs for errors reported
        // inside a 2xx body.
        handleConsentWithdrawal(response, json.toString())
        val errorMessage = JsonParser.getErrorMessage(json)
            ?: LocalizedStrings.instance.fallbackErrorText()
        throw CodedIllegalStateException(errorCode, errorMessage)
    }

    return json
}

/**
 * Extracts an error message from an exception.
 * Supports CodedIllegalStateException, ApiHttpStatusException,
 * ResponseException and IOException; other exceptions give their own message.
 */
suspend fun extractErrorMessage(e: Throwable): String {
    return when (e) {
        is CodedIllegalStateException -> e.message
            ?: LocalizedStrings.instance.fallbackErrorText()
        is ApiHttpStatusException -> e.message
            ?: LocalizedStrings.instance.fallbackErrorText()
        is ResponseException -> {
            val text = e.response.bodyAsText(Charsets.UTF_8)
            JsonParser.parseErrorMessage(text)
                ?: e.message
                ?: LocalizedStrings.instance.fallbackErrorText()
        }
        is IOException -> {
            val lang = AppUtil.getLanguageCode()
            val errorMessages = LocalizedStrings.entries[lang]
            if (errorMessages != null) {
                val kind = errorMessages.kind
                val suffix = ErrorMessages.ioError
                // Kind 0 gets ioError and any other kind gets networkError; a language with no
                // entry falls back to ioError.
                if (kind == 0) suffix else ErrorMessages.networkError
            } else {
                ErrorMessages.ioError
            }
        }
        else -> e.message ?: LocalizedStrings.instance.fallbackErrorText()
    }
}

/**
 * Extracts the error code from an exception.
 * Returns ApiHttpStatusException.errorCode if applicable, or the HTTP status code.
 */
fun getErrorCode(e: Throwable): Int? {
    // CodedIllegalStateException is not matched here, so like any other exception it yields null.
    return when (e) {
        is ApiHttpStatusException -> e.errorCode
        is ResponseException -> e.response.status.value
        else -> null
    }
}

/** When the server reports withdrawn consent, passes the request's bearer token to the session store. */
fun handleConsentWithdrawal(response: HttpResponse, responseText: String) {
    // A parse failure, a non-object root or a non-primitive messageKey all yield null, so bodies
    // that are not JSON skip the consent handling.
    val messageKey = runCatching {
        val root = Json.parseToJsonElement(responseText)
        ((root as? JsonObject)?.get("messageKey") as? JsonPrimitive)?.contentOrNull
    }.getOrNull()

    if (messageKey != "user.consent.withdrawn") return

    // Without an Authorization header there is nothing to pass on.
    val authHeader = response.call.request.headers["Authorization"]
        ?: return

    val token = StringUtils.appendToken(' ', authHeader, authHeader)
    AuthSessionStore.instance.updateLabel(token)
}

/** Exception messages of connection-level network failures. */
val transientErrorMessages = listOf(
    "Connection refused",
    "Connection timed out",
    "Connect timed out",
    "No route to host",
    "Network is unreachable",
    "Connection reset"
)
