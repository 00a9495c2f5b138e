package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.util.StringValues
import io.ktor.util.StringValuesImpl
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.random.Random
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/*
 * Ktor and kotlinx-serialization JSON under the short letters the cloud stores' code calls them by:
 * the real library types and thin hand-ons to their members.
 */

/** An HTTP method: b GET, c POST, f DELETE. */
typealias jn5 = HttpMethod

val HttpMethod.Companion.b: HttpMethod get() = HttpMethod.Get

val HttpMethod.Companion.c: HttpMethod get() = HttpMethod.Post

val HttpMethod.Companion.f: HttpMethod get() = HttpMethod.Delete

/** A request being built. */
typealias go5 = HttpRequestBuilder

/** Sets the method of the request. */
fun HttpRequestBuilder.d(method: HttpMethod) {
    this.method = method
}

/** The body of the request. */
@OptIn(InternalAPI::class)
var HttpRequestBuilder.d: Any
    get() = body
    set(value) {
        body = value
    }

/** Sets the type of the body (null for content that is sent as it is). */
@OptIn(InternalAPI::class)
fun HttpRequestBuilder.b(type: TypeInfo?) {
    bodyType = type
}

object ho5 {
    /** Points the request at [url]. */
    @JvmStatic
    fun a(builder: HttpRequestBuilder, url: String) {
        builder.url(url)
    }
}

/** A builder of form parameters with room for [size] names. */
fun rf5(size: Int): ParametersBuilder = ParametersBuilder(size)

/** Appends [value] under [name]. */
fun ParametersBuilder.e(name: String, value: String) {
    append(name, value)
}

/** Appends [value] under [name]. */
fun ParametersBuilder.f(name: String, value: String) {
    append(name, value)
}

/** The values appended so far, by name. */
val ParametersBuilder.d: Map<String, List<String>> get() = entries().associate { it.key to it.value }

/** Values by name, names compared without case when [caseInsensitiveName]. */
fun bn8(caseInsensitiveName: Boolean, values: Map<String, List<String>>): StringValues = StringValuesImpl(caseInsensitiveName, values)

/** A form body (application/x-www-form-urlencoded) of [values]. */
fun q32(values: StringValues): FormDataContent = FormDataContent(Parameters.build { appendAll(values) })

/** A request ready to run on a client. */
typealias td8 = HttpStatement

/** Runs the request and hands the response to [block]. */
suspend fun <T> HttpStatement.q(block: suspend (HttpResponse) -> T): T = execute(block)

/** A JSON value. */
typealias n56 = JsonElement

/** A JSON array. */
typealias c56 = JsonArray

/** The elements of the array. */
val JsonArray.c: List<JsonElement> get() = this

object o56 {
    /** The value as a JSON primitive; fails for arrays and objects. */
    @JvmStatic
    fun g(element: JsonElement): JsonPrimitive = element.jsonPrimitive
}

/** The text of the primitive. */
fun JsonPrimitive.a(): String = content

/** A parsed URL. */
typealias hpc = Url

/** A URL scheme: x plain HTTP, y HTTPS. */
typealias bmc = URLProtocol

val URLProtocol.Companion.x: URLProtocol get() = URLProtocol.HTTP

val URLProtocol.Companion.y: URLProtocol get() = URLProtocol.HTTPS

/** The scheme of the URL. */
val Url.g2: URLProtocol get() = protocol

/** The host of the URL. */
val Url.c: String get() = host

/** The user name of the URL. */
val Url.X: String? get() = user

/** The password of the URL. */
@get:JvmName("getPasswordY")
val Url.Y: String? get() = password

/** The fragment of the URL. */
val Url.y: String get() = fragment

object ng8 {
    /** Parses [url]. */
    @JvmStatic
    fun e(url: String): Url = Url(url)

    /** A builder starting from [url]. */
    @JvmStatic
    fun c(url: Url): URLBuilder = URLBuilder(url)
}

/** The query parameters of the URL being built. */
val URLBuilder.j: ParametersBuilder get() = parameters

/** The URL built. */
fun URLBuilder.c(): Url = build()

object g6a {
    /** [size] random bytes. */
    @JvmStatic
    fun a(size: Int): ByteArray = Random.nextBytes(size)
}

/** A content type that takes parameters: a is multipart/form-data. */
class yk1 private constructor(private val type: ContentType) {
    /** The type with the parameter [name]=[value]. */
    fun c(name: String, value: String): ContentType = type.withParameter(name, value)

    companion object {
        @JvmField
        val a = yk1(ContentType.MultiPart.FormData)
    }
}
