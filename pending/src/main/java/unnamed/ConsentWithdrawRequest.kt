/*
 * Builds and runs one consent request chosen by variant, each on a new Session with the client's
 * config: 0 sends DELETE, 1 sends GET, and any other value sends POST to /consent/withdraw with a
 * ConsentBody. The constructor strings change roles by variant, as the branches show.
 */
package unnamed

import kotlin.reflect.typeOf

class ConsentWithdrawRequest(
    private val variant: Int,
    private val environment: ConsentApiClient,
    private val headerValue: String,
    private val bodyValue: String,
) {
    suspend operator fun invoke(): Any = when (variant) {
        0 -> run {
            val config = environment.config
            val session = Session()
            session.setSpec(ApiClientSpec.DELETE)
            // In variants 0 and 1, headerValue goes to putAdapterName and bodyValue to
            // addAuthHeader; the POST branch shifts both one place.
            ResponseAdapterAttributes.putAdapterName(session, headerValue)
            ApiRequestExecutor.addAuthHeader(session, bodyValue)
            session.spec = ApiClientSpec.DELETE
            MultiTypeHolder(session, config).resolveValue()
        }
        1 -> run {
            val config = environment.config
            val session = Session()
            ResponseAdapterAttributes.putAdapterName(session, headerValue)
            ApiRequestExecutor.addAuthHeader(session, bodyValue)
            StringBuilderUtil.createHolder(session, ApiClientSpec.GET, session, config).resolveValue()
        }
        else -> run {
            val config = environment.config
            val resolver = environment.endpointResolver
            // The cast throws ClassCastException when the resolver's settings are not
            // ServerSettings.
            val builder = resolver.resolve((resolver.settings as ServerSettings).baseUrl, "/consent/withdraw")
            val session = Session()
            session.setSpec(ApiClientSpec.POST)
            ResponseAdapterAttributes.putAdapterName(session, builder)
            ApiRequestExecutor.addAuthHeader(session, headerValue)
            session.body = ConsentBody(consentId = bodyValue)
            // A failing typeOf yields null here instead of aborting the request.
            StringBuilderUtil.setBodyTypeInfo(
                ConsentBody::class,
                false,
                runCatching { typeOf<ConsentBody>() }.getOrNull(),
                session
            )
            StringBuilderUtil.createHolder(session, ApiClientSpec.POST, session, config).resolveValue()
        }
    }

}
