package unnamed

/**
 * A wake-up signal an AdaptiveLimiter can follow while work waits for a slot: attach a listener,
 * get back the handle that detaches it.
 */
fun interface LimiterSignal {
    fun attach(listener: () -> Unit): () -> Unit
}
