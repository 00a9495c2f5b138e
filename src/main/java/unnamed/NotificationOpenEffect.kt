package unnamed

/**
 * Kind 19: opens the notification whose key the notification router left in [paths] (its id is the
 * absolute hash of the key): it is marked read, the key is cleared while it is still the same,
 * and the notification opens its screen. No key, or no such notification, does nothing.
 */
class NotificationOpenEffect(
    private val key: String?,
    private val paths: FileSystemPaths,
    private val navigator: Context3,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        check(kind == 19) { "NotificationOpenEffect kind $kind" }
        val key = key ?: return Unit
        val hash = key.hashCode()
        // Math.abs(Integer.MIN_VALUE) stays negative, so that one hash is mapped to 0.
        val id = if (hash == Int.MIN_VALUE) 0L else Math.abs(hash).toLong()
        val data = paths.notifications.toList().firstOrNull { (it as NotificationData).id == id } as NotificationData? ?: return Unit
        if (!data.read) paths.markRead(data.id)
        if (paths.pathState.value == key) paths.pathState.setValue(null)
        SyncFinalizer.openNotification(navigator, data)
        return Unit
    }
}
