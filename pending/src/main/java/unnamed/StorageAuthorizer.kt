/*
 * Starts and completes storage-account authorization and creates the resulting accounts. Nextcloud
 * uses its login-v2 flow directly, while Google Drive and Dropbox go through a configured broker
 * with a PKCE verifier, and Seafile accounts are created at once from a token. Each started flow
 * is kept in a bounded map under a random id: authorize adds it, poll advances it until an account
 * is created, and discard drops it. The mutex guards only that map, and each PendingState's own
 * lock serializes poll and discard for one flow. Locks are always taken as pending.lock first,
 * then mutex.
 */
package unnamed

import unnamed.HttpClient
import io.ktor.client.request.basicAuth
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.contentType
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

@OptIn(ExperimentalEncodingApi::class)
class StorageAuthorizer {
    /**
     * Redirects are not followed, so each request goes only to the URL built here, including the
     * validated Nextcloud and broker URLs.
     */
    val http = HttpClient(StorageHttpEngine) {
        engine { EngineSetup.applyTo(this) }
        followRedirects = false
    }
    val accounts: AccountRepository = ServiceLocator.accounts
    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * This is null when no broker is configured, and brokerUrl() then fails with a user-facing
     * error for every broker call.
     */
    val configuredBrokerUrl: String? = BrokerConfig.url?.let { CloudResources.brokerBaseUrl(it) }

    init {
        // The shared client is closed when the shutdown hooks run.
        ShutdownHooks.register { http.close() }
    }

    /**
     * The mutex is held only around map reads and writes, never across a network call.
     */
    val mutex = Mutex()
    /**
     * The map holds at most 32 entries, a limit enforced in authorize; keys are the ids returned
     * in AuthorizationStart.
     */
    val pendingAuthorizations = LinkedHashMap<String, PendingState>()

    suspend fun authorize(request: AuthorizationRequest): AuthorizationStart {
        val permissions = request.permissions
        val existingId = request.existingId
        val providerName = request.provider
        // Extra permissions can only be granted to an OAuth account that already exists.
        require(
            permissions.isEmpty() ||
                (providerName in setOf("GoogleDrive", "Dropbox") && existingId != null && !existingId.isBlank()),
        ) { "Additional storage permissions require reauthorization of an existing OAuth account" }
        // Seafile is rejected here because its accounts are created through fetchSeafileAccount
        // instead.
        val provider = CloudResources.provider(providerName)
        require(provider != CloudProvider.Seafile)
        if (existingId != null) {
            // On reauthorization, the existing account must already belong to the requested
            // provider.
            check(accounts.require(existingId).account.provider == provider) { "Storage account belongs to another provider" }
        }
        // The id is 32 random bytes encoded as 43 base64url characters; callers pass it back to
        // poll and discard.
        val id = newState()
        val pending: PendingState
        val start: AuthorizationStart
        if (provider == CloudProvider.Nextcloud) {
            val server = CloudResources.baseUrl(request.baseUrl)
            val response = http.prepareRequest {
                method = HttpMethod.Post
                url("$server/index.php/login/v2")
                header("User-Agent", "TeldaLor")
            }.execute { Json.parseToJsonElement(it.bodyAsText()).jsonObject }
            // If the "poll" field is missing, the !! throws and no pending entry is created.
            val poll = JsonFields.obj(response["poll"]!!)
            // The login flow stays open for 20 minutes.
            val expiresAt = clock() + 1_200_000L
            val endpoint = JsonFields.string(poll, "endpoint")
            // The poll endpoint and login URL must stay on the chosen server, since poll later
            // posts the token to this endpoint.
            trustedNextcloudUrl(server, endpoint)
            val token = JsonFields.string(poll, "token")
            // poll recognizes a Nextcloud flow by its non-empty server field.
            pending = PendingState(request, expiresAt, server = server, pollEndpoint = endpoint, pollToken = token)
            val login = JsonFields.string(response, "login")
            trustedNextcloudUrl(server, login)
            // Nextcloud has no user code and no extra permissions, so both are empty.
            start = AuthorizationStart(id, login, "", expiresAt, emptySet())
        } else {
            val broker = brokerUrl()
            val providerKey = when (provider) {
                CloudProvider.GoogleDrive -> "google"
                CloudProvider.Dropbox -> "dropbox"
                else -> throw NoWhenBranchMatchedException()
            }
            // The verifier stays local; only its SHA-256 challenge is sent to the broker, and poll
            // sends the verifier itself.
            val verifier = newState()
            // PKCE challenge derived from the verifier kept in the pending state.
            val challenge = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT)
                .encode(Digests.sha256(verifier.encodeToByteArray()).value)
            val body = buildJsonObject {
                put("provider", providerKey)
                put("challenge", challenge)
                if (permissions.isNotEmpty()) {
                    putJsonArray("permissions") { permissions.forEach { add(it.name) } }
                }
            }
            val response = brokerRequest("start", body)
            val expiresAt = JsonFields.longOrNull(response, "expiresAt") ?: error("Authorization expiry is missing")
            // The broker's expiry must lie in the future and at most 20 minutes ahead; with
            // clock() at 1,000,000 the accepted range is 1,000,001 through 2,200,000.
            require(expiresAt > clock() && expiresAt <= clock() + 1_200_000L)
            val loginUrl = JsonFields.string(response, "loginUrl")
            val login = URLBuilder(loginUrl).build()
            // The login URL must share the broker's origin, and its path must be exactly the
            // broker path plus "/authorize"; for a broker path "/api/", that is "/api/authorize".
            require(
                UrlChecks.sameOrigin(Url(broker), login) &&
                    login.encodedPath == URLBuilder(broker).build().encodedPath.trimEnd('/') + "/authorize",
            ) { "Authorization URL leaves the configured broker" }
            val ticket = JsonFields.string(response, "ticket")
            pending = PendingState(request, expiresAt, ticket, verifier)
            // Entries that are not strings, or are JSON null, are dropped; a missing array counts
            // as empty.
            val accepted = ((response["acceptedPermissions"] as? JsonArray) ?: emptyList())
                .mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                .toSet()
            // An empty permission request always passes. Otherwise the ticket is cancelled at the
            // broker before the localized failure is raised, so no half-started grant is left
            // open.
            if (!accepted.containsAll(request.permissions.map { it.name })) {
                revokeTicket(pending)
                UserErrors.fail(
                    Localization.byLanguage[Locales.currentTag()]?.storagePermissionsDenied
                        ?: Localization.defaultStrings.storagePermissionsDenied,
                )
            }
            start = AuthorizationStart(id, loginUrl, JsonFields.string(response, "userCode"), expiresAt, request.permissions)
        }
        try {
            // If the cap is reached or the caller is cancelled here, the catch below cancels the
            // broker ticket; for Nextcloud there is no ticket and revokeTicket does nothing.
            mutex.withLock {
                check(pendingAuthorizations.size < 32) { "Too many storage authorizations; cancel an existing one" }
                pendingAuthorizations[id] = pending
            }
            return start
        } catch (error: Throwable) {
            revokeTicket(pending)
            throw error
        }
    }

    /**
     * This posts the JSON body to the broker base URL plus path. It does not check the HTTP
     * status, so any body that is not a JSON object makes parsing throw.
     */
    suspend fun brokerRequest(path: String, body: JsonObject): JsonObject {
        val target = "${brokerUrl()}/$path"
        return http.prepareRequest {
            method = HttpMethod.Post
            url(target)
            contentType(ContentType.Application.Json)
            setBody(body.toString())
        }.execute { Json.parseToJsonElement(it.bodyAsText()).jsonObject }
    }

    suspend fun discard(id: String) {
        // An unknown id returns quietly; waiting on the flow's lock keeps discard from running
        // while a poll of the same flow is in progress.
        val pending = mutex.withLock { pendingAuthorizations[id] } ?: return
        pending.lock.withLock { removePending(id, pending) }
    }

    /**
     * Callers hold pending.lock, so the entry cannot be removed twice concurrently.
     */
    suspend fun removePending(id: String, pending: PendingState) {
        mutex.withLock { pendingAuthorizations.remove(id) }
        revokeTicket(pending)
    }

    suspend fun revokeTicket(pending: PendingState) {
        if (pending.ticket.isNotEmpty()) {
            // The cancel call runs non-cancellably so it is still sent while the caller is being
            // cancelled; any failure is swallowed.
            withContext(NonCancellable) {
                runCatching { brokerRequest("cancel", buildJsonObject { put("ticket", pending.ticket) }) }
            }
        }
    }

    suspend fun fetchSeafileAccount(login: SeafileLogin): StorageAccount {
        val server = CloudResources.baseUrl(login.server)
        val token = login.token
        // Tokens must be non-blank, at most 4096 characters, and free of control characters.
        require(!token.isBlank() && token.length <= 4096)
        require(token.none { it.isISOControl() })
        // The client takes the token through a lambda; the same token is later stored as the
        // account secret.
        val seafile = SeafileClient({ login.token }, http)
        val info = JsonFields.obj(
            seafile.requestJson(
                HttpMethod.Get,
                server + if (login.repoToken) "/api/v2.1/via-repo-token/repo-info/" else "/api2/account/info/",
            ),
        )
        val libraryId = if (login.repoToken) JsonFields.string(info, "repo_id") else ""
        // The check passes when either id is empty, so account-wide tokens and logins without a
        // library skip it.
        require(login.libraryId.isEmpty() || libraryId.isEmpty() || libraryId == login.libraryId) {
            "Seafile token belongs to another library"
        }
        // Only repo tokens can be read-only: a "user_perm" other than "rw", or a missing one,
        // makes the account read-only.
        val readOnly = login.repoToken && JsonFields.stringOrNull(
            JsonFields.obj(seafile.requestJson(HttpMethod.Get, "$server/api/v2.1/via-repo-token/dir/?path=%2F")),
            "user_perm",
        ) != "rw"
        // The account identity is "repo:" plus the library id for repo tokens, otherwise the
        // account email; the display name falls back to "Seafile".
        val state = AccountCreationState(
            newState(),
            CloudProvider.Seafile,
            if (login.repoToken) "repo:$libraryId" else JsonFields.string(info, "email"),
            JsonFields.stringOrNull(info, if (login.repoToken) "repo_name" else "email") ?: "Seafile",
            endpoint = server,
            secret = login.token,
            readOnly = readOnly,
            libraryId = libraryId,
        )
        return accounts.createAccount(state, login.replaceAccountId)
    }

    suspend fun listSeafileLibraries(accountId: String): List<SeafileLibrary> {
        val account = accounts.require(accountId).account
        require(account.provider == CloudProvider.Seafile)
        // Stored credentials are loaded through a connection spec whose credentials lambda
        // supplies the account id and its secret key.
        val credentials = accounts.loadCredentials(
            ConnectionSpec(
                "Seafile",
                account.endpoint,
                "",
                "",
                options = ConnectionOptions(credentials = { accountId to account.secretKey }),
            ),
        )
        val seafile = SeafileClient({ credentials.secret }, http)
        // An account bound to one library reports only that library, after checking that the token
        // still maps to the same repo id.
        if (credentials.libraryId.isNotEmpty()) {
            val repo = JsonFields.obj(
                seafile.requestJson(HttpMethod.Get, "${credentials.endpoint}/api/v2.1/via-repo-token/repo-info/"),
            )
            check(JsonFields.string(repo, "repo_id") == credentials.libraryId)
            return listOf(SeafileLibrary(credentials.libraryId, JsonFields.string(repo, "repo_name"), credentials.readOnly))
        }
        val libraries = seafile.requestJson(HttpMethod.Get, "${credentials.endpoint}/api2/repos/") as? JsonArray
            ?: error("Invalid Seafile library list")
        // Listings larger than 500000 entries are refused.
        check(libraries.size <= 500000)
        return libraries.map {
            val library = JsonFields.obj(it)
            SeafileLibrary(
                JsonFields.string(library, "id"),
                JsonFields.string(library, "name"),
                JsonFields.stringOrNull(library, "permission") != "rw",
            )
        }
    }

    /**
     * One step of a started flow: it returns "pending", a terminal status, or "authorized" with
     * the created account.
     */
    suspend fun poll(id: String): AuthorizationResult {
        val pending = mutex.withLock {
            checkNotNull(pendingAuthorizations[id]) { "Storage authorization expired or cancelled" }
        }
        pending.lock.withLock {
            // After waiting for the lock, the entry is checked again by identity, since a discard
            // or an earlier poll may have removed it meanwhile.
            val current = mutex.withLock { pendingAuthorizations[id] === pending }
            check(current) { "Storage authorization cancelled" }
            // An expired flow is removed, and its broker ticket cancelled, before any network
            // call.
            if (clock() >= pending.expiresAt) {
                removePending(id, pending)
                return AuthorizationResult("expired", null)
            }
            val granted: Set<String>
            val account: AccountCreationState
            if (pending.server.isNotEmpty()) {
                granted = emptySet()
                val result = http.prepareRequest {
                    method = HttpMethod.Post
                    url(pending.pollEndpoint)
                    setBody(FormDataContent(Parameters.build { append("token", pending.pollToken) }))
                }.execute { response ->
                    if (response.status == HttpStatusCode.NotFound) {
                        null
                    } else {
                        Json.parseToJsonElement(response.bodyAsText()).jsonObject
                    }
                } ?: return AuthorizationResult("pending", null)
                // The returned server must normalize to the same base URL the flow started with.
                check(CloudResources.baseUrl(JsonFields.string(result, "server")) == pending.server) {
                    "Nextcloud returned another server"
                }
                val loginName = JsonFields.string(result, "loginName")
                val appPassword = JsonFields.string(result, "appPassword")
                require(loginName.isNotEmpty() && appPassword.isNotEmpty())
                // If the user lookup fails, the freshly issued app password is deleted and the
                // flow removed, so no live credential is left behind.
                val user = try {
                    http.prepareRequest {
                        url(pending.server + "/ocs/v2.php/cloud/user?format=json")
                        basicAuth(loginName, appPassword)
                        header("OCS-APIRequest", "true")
                        method = HttpMethod.Get
                    }.execute { response ->
                        Json.parseToJsonElement(response.bodyAsText()).jsonObject["ocs"]!!.jsonObject["data"]!!.jsonObject
                    }
                } catch (error: Throwable) {
                    // The app password was already issued; revoke it before giving up.
                    withContext(NonCancellable) {
                        runCatching { deleteAppPassword(pending.server, loginName, appPassword) }
                    }
                    removePending(id, pending)
                    throw error
                }
                // Nextcloud accounts use the user id as identity and fall back to the login name
                // when there is no display name.
                account = AccountCreationState(
                    newState(),
                    CloudProvider.Nextcloud,
                    JsonFields.string(user, "id"),
                    JsonFields.stringOrNull(user, "display-name") ?: loginName,
                    loginName,
                    pending.server,
                    appPassword,
                )
            } else {
                // The verifier proves to the broker that this caller started the ticket.
                val result = brokerRequest(
                    "poll",
                    buildJsonObject {
                        put("ticket", pending.ticket)
                        put("verifier", pending.verifier)
                    },
                )
                val status = JsonFields.string(result, "status")
                // Only the statuses "denied", "failed", "cancelled" and "expired" remove the flow;
                // any other non-authorized status leaves it for later polls.
                if (status != "authorized") {
                    if (status in setOf("denied", "failed", "cancelled", "expired")) {
                        removePending(id, pending)
                    }
                    return AuthorizationResult(status, null)
                }
                // Nextcloud always yields an empty granted set; here it comes from the broker's
                // "grantedScopes".
                granted = ((result["grantedScopes"] as? JsonArray) ?: emptyList())
                    .mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                    .toSet()
                account = AccountCreationState(
                    newState(),
                    CloudResources.provider(pending.request.provider),
                    JsonFields.string(result, "providerAccountId"),
                    JsonFields.string(result, "label"),
                    secret = JsonFields.string(result, "accessToken"),
                    expiresAt = JsonFields.longOrNull(result, "expiresAt") ?: error("Authorization expiry is missing"),
                    brokerUrl = brokerUrl(),
                    grant = JsonFields.string(result, "grant"),
                )
            }
            val created = try {
                // If the granted scopes fall short of the request, or creation fails or is
                // cancelled, the new credentials are discarded non-cancellably before the error
                // propagates.
                if (!pending.request.acceptsScopes(granted)) {
                    error(
                        Localization.byLanguage[Locales.currentTag()]?.storagePermissionsDenied
                            ?: Localization.defaultStrings.storagePermissionsDenied,
                    )
                }
                // Cancellation is checked just before the account is stored, so a cancelled poll
                // does not create it.
                currentCoroutineContext().ensureActive()
                accounts.createAccount(account, pending.request.existingId)
            } catch (error: Throwable) {
                withContext(NonCancellable) {
                    runCatching { accounts.discardCredentials(account) }
                }
                throw error
            }
            // On success the entry is removed without calling revokeTicket.
            mutex.withLock { pendingAuthorizations.remove(id) }
            return AuthorizationResult("authorized", created)
        }
    }

    /**
     * This throws through UserErrors.fail when no broker URL is configured.
     */
    fun brokerUrl(): String = configuredBrokerUrl ?: UserErrors.fail(Localization.brokerUnavailable())

    suspend fun deleteAppPassword(server: String, loginName: String, appPassword: String) {
        // This authenticates with the app password itself; the response is ignored.
        http.prepareRequest {
            url("$server/ocs/v2.php/core/apppassword?format=json")
            method = HttpMethod.Delete
            basicAuth(loginName, appPassword)
            header("OCS-APIRequest", "true")
        }.execute { }
    }

    companion object {
        @JvmStatic
        fun trustedNextcloudUrl(
            base: String,
            untrusted: String,
        ) {
            val expected = Url(base)
            val actual = URLBuilder(untrusted).build()
            val sameOrigin = UrlChecks.sameOrigin(expected, actual) &&
                actual.user.isNullOrEmpty() && actual.password.isNullOrEmpty() &&
                expected.encodedPath.trimEnd('/').let { origin ->
                    origin.isEmpty() || actual.encodedPath.startsWith("$origin/")
                }
            require(sameOrigin) { "Nextcloud authorization URL leaves the configured instance" }
        }

        @JvmStatic
        fun newState(): String =
            Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).encode(Secrets.randomBytes(32))
    }
}
