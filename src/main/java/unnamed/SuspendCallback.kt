package unnamed

/** The suspend callback a provider sign-in hands the signed-in entry's config to. */
fun interface SuspendCallback {
    suspend fun invoke(config: CrossEndpointCopy)
}
