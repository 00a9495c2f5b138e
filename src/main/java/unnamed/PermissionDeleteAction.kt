package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The device permission list's remove action: the permission goes through the permission store;
 * a failure shows its message in the page's snackbar.
 */
class PermissionDeleteAction(
    private val scope: CoroutineScope,
    private val snackbar: Notifier,
    private val store: SyncManager,
) : Transformer {
    override fun transform(value: Any?): Any? {
        val permission = value as DevicePermission
        scope.launch {
            val result = runCatching {
                val index = store.items.indexOfFirst { it.id == permission.id }
                if (index >= 0) {
                    store.process(permission, index)
                }
            }
            result.exceptionOrNull()?.let { snackbar.real.showSnackbar(it.message ?: it.toString()) }
        }
        return Unit
    }
}
