/*
 * Builds a request to the rooms path for roomId on the client's base URL, applies payload as
 * credentials and executes it with the executor's config. Kind 0 sends a DELETE through
 * MultiTypeHolder; any other kind sends a GET prepared by CursorValues.
 */
package unnamed

// Sends a request for a single room; kind selects how the request is built.
class RoomRequestTask(
  private val api: ApiRequestExecutor,
  private val roomId: String,
  private val payload: String,
  private val kind: Int,
) {
  suspend fun transform(): Any? {
    when (kind) {
      0 -> {
        val config = api.config
        val client = api.client
        val path = Right2.concat("/rooms/", roomId)
        val url = client.buildUrl((client.server as ServerConfig).baseUrl, path)
        val builder = RequestBuilder()
        val method = ApiClientSpec.Delete
        // The Delete method goes onto the builder here and is assigned to builder.method again
        // before execution.
        builder.applyMethod(method)
        RequestUrls.apply(builder, url)
        ApiService.applyCredentials(builder, payload)
        builder.method = method
        val statement = MultiTypeHolder(builder, config)
        return statement.execute()
      }
      else -> {
        val config = api.config
        val client = api.client
        val path = Right2.concat("/rooms/", roomId)
        val url = client.buildUrl((client.server as ServerConfig).baseUrl, path)
        val builder = RequestBuilder()
        RequestUrls.apply(builder, url)
        ApiService.applyCredentials(builder, payload)
        // Here the method is passed to CursorValues.prepare rather than set on the builder.
        val statement = CursorValues.prepare(builder, ApiClientSpec.Get, builder, config)
        return statement.execute()
      }
    }
  }
}
