package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Text

/** The drawer's task group as the compiled row calls it. */
object TaskGroupRows {
    /**
     * The group's row: "Tasks" with the number of tasks, opening the task list ([onOpen]).
     * [onSelect], the setter of the group's state, has no use in this row.
     */
    @JvmStatic
    fun show(tasks: List<*>, onOpen: Any, onSelect: Transformer, composer: Any?, changed: Int) {
        DrawerRows.show(composer) {
            DrawerRows.Item("Tasks", Icons.AutoMirrored.Filled.List, false, { ComposeBridge.invokeAction(onOpen) }, { Text(tasks.size.toString()) })
        }
    }
}
