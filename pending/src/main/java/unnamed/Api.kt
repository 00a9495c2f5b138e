/*
 * Builds each route from the configured base URL and passes it to the client's execute, together
 * with the current auth session, an optional prebuilt request and a call object. Account-info
 * failures are rebuilt with a localized message.
 */
package unnamed

class Api(val client: ApiClient) {
    suspend fun fetchProfile(s: String): Any? {
        val auth = AuthSession.current
        val endpoints = client.endpoints
        val route = endpoints.resolve((endpoints.config as ServerConfig).baseUrl, "/profile")
        // The prebuilt GET request is created only when a session exists; otherwise null goes in
        // its place.
        return client.execute(
            auth,
            if (auth != null) client.buildRequest("GET", route, token = s) else null,
            AuthorizedGetCall(1, null, client, route, s),
        )
    }

    suspend fun refreshToken(s: String): Any? {
        val api = client
        val endpoints = api.endpoints
        val route = endpoints.resolve((endpoints.config as ServerConfig).baseUrl, "/token/refresh")
        val request = RefreshTokenRequest(s)
        api.encodeBody(RefreshTokenRequest.serializer(), request)
        return api.execute(null, null, BodyPostCall(api, route, request, null, 8))
    }

    suspend fun fetchAccountInfo(s: String): ApiResult {
        val data = client.execute(null, null, ClientCall(client, s, null, 2)) as ApiResult
        // A failure keeps its status and error codes, but its message is replaced by the current
        // locale's text, or by the bundle default when that locale has none.
        val message = LocalizedText.byLanguage[Locales.current()]?.errorMessage()
            ?: TextBundle.defaultErrorMessage
        return when (data) {
            is ApiSuccess -> data
            is ApiFailure -> ApiFailure(message, statusCode = data.statusCode, errorCode = data.errorCode)
        }
    }
}
