package unnamed

/**
 * Serves results from an in-memory cache keyed on the input's data, the requested
 * size and the extras, and stores fresh results after proceeding down the chain.
 */
internal class CacheInterceptor(
    configure: () -> CacheStore,
    val primaryTask: (FetchResult) -> Any?,
    val fallbackTask: (Any) -> Any?,
) : SuspendAction2 {

    val cacheHolder = lazy(configure)

    override suspend fun step(event: QueryResult): FetchResult {
        val input = event.input
        val spec: Request = event.options()

        // Without a key the result is not cached.
        val key = event.components().key(input.data, spec)
            ?: return event.proceed(input)

        // The size (unless it is the packed NaN pair) and the extras become part of the key.
        val sparams = buildMap<String, Any?> {
            if (spec.size != 9205357640488583168L) put("op#size", formatSize(spec.size))
            if (spec.extras.isNotEmpty()) putAll(spec.extras)
        }
        val akey = CacheKey(key, sparams)

        // A failing lookup counts as a miss, so the chain still runs instead of the step failing.
        val cached = runCatching { findCached(spec, akey) }.getOrNull()

        // Emitted on both the hit and the miss path, before any cached result is returned.
        if (!input.skipNotify) event.emit(ResultObserver)

        if (cached != null) return cached

        val result = event.proceed(input)

        // A failure while storing is dropped; the fresh result is returned either way.
        runCatching { putCached(spec, akey, result) }
        return result
    }

    fun findCached(spec: Request, akey: CacheKey): FetchResult? {
        val store = cacheHolder.value
        val cached = synchronized(store.lock) {
            // The primary entries win over the fallback; both are read under the same store lock.
            store.entries[akey] ?: store.fallback.find(akey)
        }
        if (cached != null) {
            return fallbackTask(cached) as FetchResult
        }
        return null
    }

    fun putCached(spec: Request, akey: CacheKey, result: FetchResult): Boolean {
        // When primaryTask yields null, nothing is stored and false is returned.
        val ok = primaryTask(result) ?: return false
        val store = cacheHolder.value
        synchronized(store.lock) {
            store.entries.put(akey, ok)
        }
        return true
    }
}
