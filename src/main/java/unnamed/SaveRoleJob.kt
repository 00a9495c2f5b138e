package unnamed

import com.teldalor.ui.screen.device.EditRoleScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the edited role: its name, its comment (none when blank) and the permissions selected in
 * the editor; the saved role goes to the editor's result, then the editor closes.
 */
class SaveRoleJob(
    private val screen: EditRoleScreen,
    private val database: AppDatabase,
    private val name: String,
    private val comment: String,
    private val navigator: Context3,
) : Function2<Any?, Any?, Any?> {
    /** Runs in the coroutine of [p2], as launch calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val role = screen.role
        @Suppress("UNCHECKED_CAST")
        val ids = (screen.nameState as List<Any?>).map { it as Long }
        val storedComment = comment.ifBlank { null }
        val id = withContext(Dispatchers.IO) { database.saveRole(role?.id, name.trim(), storedComment, ids) }
        screen.onResult?.transform(DeviceRoleWithCount(id, name.trim(), storedComment, role?.sortOrder ?: 0L, ids.size.toLong()))
        navigator.pop()
        return Unit
    }
}
