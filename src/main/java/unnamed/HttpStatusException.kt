package unnamed

import java.io.IOException

/**
 * A response whose status is not a success; the status code decides whether a call is retried.
 */
class HttpStatusException(status: Int) : IOException("HTTP status $status") {
    @JvmField
    val statusCode: Int = status
}

/** The storage clients' name for the same failure. */
typealias StorageHttpException = HttpStatusException
