package unnamed

import com.teldalor.ui.screen.device.EditRoleScreen

/** A role row's tap: opens the role in the editor, whose save has the store reload the list. */
class RoleEditAction(
    private val navigator: ScreenNavigator,
    private val role: DeviceRoleWithCount,
    private val store: ListHolder,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : ActionCallback {
    override fun invoke(): Any {
        navigator.push(EditRoleScreen(role, n92(17, store)))
        return Unit
    }
}
