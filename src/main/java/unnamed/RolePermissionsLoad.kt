package unnamed

import com.teldalor.ui.screen.device.EditRoleScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The role editor's load effect: when a stored role is edited, the ids of its permissions go into
 * both the edited selection (nameState) and the saved one (roleState), which are emptied first; a
 * new role loads nothing.
 */
class RolePermissionsLoad(
    private val screen: EditRoleScreen,
    private val database: AppDatabase,
    private val roleId: Long,
) : SuspendBiFunction {
    /** Runs the effect in the coroutine of [p2], as a launched effect calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        if (!screen.hasRole) {
            return Unit
        }
        screen.nameState.clear()
        screen.roleState.clear()
        val ids = withContext(Dispatchers.IO) { database.rolePermissionIds(roleId) }
        screen.nameState.addAll(ids)
        screen.roleState.addAll(ids)
        return Unit
    }
}
