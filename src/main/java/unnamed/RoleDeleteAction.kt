package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A role row's delete button: removes the role from the store; a failure shows in the snackbar. */
class RoleDeleteAction(
    private val scope: CoroutineScope,
    private val notifier: Notifier,
    private val role: DeviceRoleWithCount,
    private val store: ListHolder,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : ActionCallback {
    override fun invoke(): Any {
        scope.launch {
            runCatching { store.delete(role) }
                .onFailure { notifier.real.showSnackbar(it.message ?: it.toString()) }
        }
        return Unit
    }
}
