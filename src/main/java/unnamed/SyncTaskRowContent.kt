package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync

/** A sync task row of the drawer: the task's name; the row opens the task. */
class SyncTaskRowContent(private val list: List<*>, private val state: AppDrawerSyncState) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val task = list[index as Int] as SyncTask
        DrawerRows.show(composer) {
            DrawerRows.Item(task.name ?: "", Icons.Filled.Sync, false, { state.onTaskClick.transform(task) })
        }
        return Unit
    }
}
