/*
 * Both calls resolve a key from the endpoint config and the request, then run an ApiCallCoroutine
 * on the shared remote service under that key.
 */
package unnamed

    internal suspend fun RemoteCallTask(
        config: EndpointConfig,
        handler: CallHandler,
        request: EndpointRequest
    ): Nothing {
        val key = ConfigResolver.resolve(config, request).name
        val messageId = ValueMapper(1)
        val result = RemoteService.instance.execute(key, ApiCallCoroutine(messageId, handler, key, null))
        // The return type is Nothing, so whatever the service returns is converted into a
        // throwable and thrown.
        throw Failures.asThrowable(result)
    }

    internal suspend fun RemoteCallResultTask(
        config: EndpointConfig,
        handler: CallHandler,
        source: CallSource,
        request: EndpointRequest
    ): Any? {
        val key = ConfigResolver.resolve(config, request).name
        val bodyJson = ErrorMapper(3, source)
        return RemoteService.instance.execute(key, ApiCallCoroutine(bodyJson, handler, key, null)).value
    }
