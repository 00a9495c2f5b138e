package unnamed

import com.teldalor.ui.screen.file.CopyDestinationScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One action of several screens, chosen by kind.
 * - 12: picks every folder listed on one endpoint of the copy request at once; when the selection
 *   refuses them, nothing is picked and the message callback tells so.
 * - 13: copies the copy request's sources to one destination node right away.
 * - 18: the device permission list's remove action: the permission goes through the permission
 *   store; a failure shows its message in the page's snackbar.
 */
class ActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : q65, Transformer {
    override fun invoke(p1: Any?): Any? = transform(p1)

    override fun h(p1: Any?): Any? = transform(p1)

    override fun transform(value: Any?): Any? {
        when (kind) {
            12 -> {
                val result = (first as SelectionState).trySelectAll((value as ChangeItem).nodes)
                if (result != AddResult.Added && result != AddResult.AlreadySelected) {
                    (second as q65).h(LocalizedStrings.rejectedMessage())
                }
            }
            13 -> {
                val working = second as pm7
                if (working.getValue() != true) {
                    working.setValue(true)
                    CopyRunJob.startOne(first as CoroutineScope, third as CopyDestinationScreen, value as NamedNode, working)
                }
            }
            else -> {
                val permission = value as DevicePermission
                val store = third as SyncManager
                (first as CoroutineScope).launch {
                    val result = runCatching {
                        val index = store.items.indexOfFirst { it.id == permission.id }
                        if (index >= 0) {
                            store.process(permission, index)
                        }
                    }
                    result.exceptionOrNull()?.let { (second as Notifier).real.showSnackbar(it.message ?: it.toString()) }
                }
            }
        }
        return Unit
    }
}
