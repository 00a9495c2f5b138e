package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.teldalor.ui.screen.device.DeviceRoleScreen
import com.teldalor.ui.screen.device.EditRoleScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 3: the role list's rows, one per shown role, each as the screen's RoleTopBar: a tap opens
 * the role in the editor (the store reloads after a save), the delete button removes it; a
 * failure shows in the snackbar.
 */
class DeviceItemsLambda(
    private val roles: SessionToken,
    private val screen: DeviceRoleScreen,
    private val navigator: Context3,
    private val store: ListHolder,
    private val scope: CoroutineScope,
    private val snackbar: ResourceProvider,
    private val kind: Int,
) : q65 {
    override fun h(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val shown = roles.value as List<DeviceRole2>
        (p1 as LazyListScope).items(shown.size, key = { shown[it].id }) { index ->
            val role = shown[index]
            screen.RoleTopBar(
                role,
                ActionCallback {
                    navigator.push(EditRoleScreen(role, n92(17, store)))
                    Unit
                },
                ActionCallback {
                    scope.launch {
                        runCatching { store.delete(role) }
                            .onFailure { snackbar.real.showSnackbar(it.message ?: it.toString()) }
                    }
                    Unit
                },
                UiComposer.wrap(currentComposer),
                0,
            )
        }
        return Unit
    }
}
