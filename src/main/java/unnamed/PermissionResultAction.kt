package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The answer to a permission request from the permission screen: the permission's status is looked
 * up again, so its row shows it, and a refusal is told in the screen's snackbar.
 */
class PermissionResultAction(
    val scope: CoroutineScope,
    val statusProvider: ResolveBatch,
    val entry: PermissionEntry,
    val notifier: Notifier,
    val kind: Int,
) : Transformer {
    override fun transform(value: Any?): Any? {
        scope.launch {
            statusProvider(listOf(entry))
            if (value == PermissionStatus.Denied) {
                notifier.real.showSnackbar(ErrorMessages.permissionDenied())
            }
        }
        return UnitValue.INSTANCE
    }
}
