/*
 * Dispatches on kind to one of eight suspendable operations, each casting its inputs by position
 * from params. Kinds 0 and 4 turn an HTTP response into RevisionedContent: they return null when
 * the file is absent and throw HttpStatusException on other failures. Kind 3 runs a transfer and
 * sends its outcome through a ResultChannel instead of returning it. The other kinds wrap listing
 * loads, name handling, or NameStore marks and fetches.
 */
package unnamed

import java.util.regex.Pattern

object ProcedureCall {
    @JvmStatic
    suspend operator fun invoke(kind: Int, params: Array<out Any?>): Any? {
        return when (kind) {
            0 -> {
                val response = params[0] as WebResponse
                if (response.status == StatusCodes.Conflict) {
                    // A missing file comes back as an error body whose summary starts with "path/not_found/"
                    val body = ResponseBodies.readText(response, 64L * 1024L)
                    val summary = JsonFields.optString(JsonFields.asObject(JsonFields.parse(body)), "error_summary")
                    // When summary is null or names another error, the Conflict is rethrown with
                    // its status code; only a not-found summary yields null.
                    if (summary == null || !summary.startsWith("path/not_found/")) {
                        throw HttpStatusException(response.status.code)
                    }
                    null
                } else {
                    if (!StatusChecks.isSuccess(response.status)) {
                        throw HttpStatusException(response.status.code)
                    }
                    // checkNotNull throws IllegalStateException if the Dropbox-API-Result header
                    // is absent; the header holds JSON whose rev field becomes the revision.
                    val header = checkNotNull(response.headers.get("Dropbox-API-Result"))
                    val revision = JsonFields.requireString(JsonFields.asObject(JsonFields.parse(header)), "rev")
                    // The revision must be 9 to 128 lowercase hex characters, so "0123456789a"
                    // passes and "ABC123456" fails; a mismatch throws IllegalArgumentException.
                    require(Pattern.compile("[0-9a-f]{9,128}").matcher(revision).matches()) {
                        "Invalid Dropbox content manifest revision"
                    }
                    // Content is read under a 4 MiB limit, larger than the 64 KiB used for error
                    // bodies, and is stored as UTF-8 bytes.
                    val body = ResponseBodies.readText(response, 4L * 1024L * 1024L)
                    RevisionedContent(revision, body.encodeToByteArray())
                }
            }

            1 -> {
                val name = params[1] as kotlin.String
                // Kinds 1 and 2 use only params[1] and return a Result, so exceptions come back as
                // Result.failure instead of being thrown.
                runCatching {
                    Listings.load(name)
                }
            }

            2 -> {
                val name = params[1] as kotlin.String
                runCatching {
                    NameHandler.handle(name)
                    true
                }
            }

            3 -> {
                val callback = params[0] as ResultChannel
                val name = params[1] as kotlin.String
                // Without the Allowed access level, the denial result is sent and nothing else
                // runs.
                if (!Access.isGranted(AccessLevel.Allowed)) {
                    callback.send(Access.deniedResult())
                    return Unit
                }
                // Providers are checked in order, Primary then Secondary. The first one that is
                // both enabled and available is used, and in that case the direct path below is
                // never tried.
                val provider = listOf<ClientProvider>(PrimaryClientProvider, SecondaryClientProvider)
                    .firstOrNull { it.isEnabled() && it.isAvailable() }
                if (provider != null) {
                    // A failed obtain is handled like a null client and reported as
                    // ClientUnavailableException.
                    val client = provider.obtain(ClientRequest(17)).getOrNull()
                    if (client == null) {
                        callback.send(Result.failure(ClientUnavailableException(Messages.clientUnavailable())))
                    } else {
                        Transfers.runWithClient(name, client, callback)
                    }
                    return Unit
                }
                // If runDirect returns normally, nothing more is sent from here.
                val error = runCatching {
                    Transfers.runDirect(AccessLevel.Allowed, name, callback)
                }.exceptionOrNull()
                if (error != null) {
                    if (Failures.allowsFallback(error)) {
                        // Retry through any available provider, enabled or not
                        val fallback = listOf<ClientProvider>(PrimaryClientProvider, SecondaryClientProvider)
                            .firstOrNull { it.isAvailable() }
                        val client = fallback?.obtain(ClientRequest(18))?.getOrNull()
                        if (client == null) {
                            // If no fallback client is obtained, the original direct error is
                            // sent, not a provider error.
                            callback.send(Result.failure(error))
                        } else {
                            Transfers.runWithClient(name, client, callback)
                        }
                    } else {
                        callback.send(Result.failure(error))
                    }
                }
                Unit
            }

            4 -> {
                val response = params[0] as WebResponse
                // NotFound returns null instead of throwing.
                if (response.status == StatusCodes.NotFound) {
                    return null
                }
                if (!StatusChecks.isSuccess(response.status)) {
                    throw HttpStatusException(response.status.code)
                }
                // A missing ETag fails the strong-revision check below.
                val revision = response.headers.get("ETag") ?: ""
                // Only a strong (quoted, non-weak) ETag identifies an exact revision
                require(revision.startsWith('"') && revision.endsWith('"') && !revision.startsWith("W/")) {
                    "Nextcloud did not return a strong content manifest revision"
                }
                val body = ResponseBodies.readText(response, 4L * 1024L * 1024L)
                // The ETag is kept with its quotes as the revision, so "abc" including quotes is
                // accepted while W/"abc" is rejected.
                RevisionedContent(revision, body.encodeToByteArray())
            }

            5 -> {
                val store = params[0] as NameStore
                val name = params[1] as kotlin.String
                // Kinds 5 and 6 differ only in the flag passed to mark, false for 5 and true for
                // 6, and both return true.
                store.mark(name, false)
                true
            }

            6 -> {
                val store = params[0] as NameStore
                val name = params[1] as kotlin.String
                store.mark(name, true)
                true
            }

            else -> {
                val store = params[0] as NameStore
                // Any kind other than 0 to 6 returns whatever fetch returns for params[1].
                store.fetch(params[1] as kotlin.String)
            }
        }
    }
}
