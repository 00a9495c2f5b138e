/*
 * Sends one authorized request picked by switchId. Values 0 and 1 go through fetch, which resolves
 * an account request. Value 2 and any other value go through fetchAvatar, which sets the profile
 * method before building the request. Both paths build the URL from the client's base URL and
 * attach the authorization before returning a summary.
 */
package unnamed

class AccountRequest(
    private val api: ApiRequestExecutor,
    private val authorization: String,
    private val switchId: Int
) {
    suspend operator fun invoke(): Any {
        return when (switchId) {
            0 -> fetch("/account-deletion/eligibility")
            1 -> fetch("/account-deletion")
            2 -> fetchAvatar("/profile/avatar")
            else -> fetchAvatar("/profile/review")
        }
    }

    private suspend fun fetch(path: String): Any {
        val config = api.config
        val client = api.client
        // The cast throws ClassCastException if the client's settings are not a ClientSettings.
        val url = client.urlFor((client.settings as ClientSettings).baseUrl, path)

        val builder = RequestBuilder()
        builder.resolveMeta(url)
        ApiService.addAdditional(builder, authorization)
        return resolveContracts(builder, RequestMethod.Account, builder, config).summary()
    }

    private suspend fun fetchAvatar(path: String): Any {
        val config = api.config
        val client = api.client
        val url = client.urlFor((client.settings as ClientSettings).baseUrl, path)

        val builder = RequestBuilder()
        val method = RequestMethod.Profile
        builder.applyMethod(method)
        builder.resolveMeta(url)
        ApiService.addAdditional(builder, authorization)
        builder.method = method
        return MultiTypeHolder(builder, config).summary()
    }
}
