package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuOpen
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The first button of the home screen's bottom bar: it switches [active] through [onClick] and
 * carries a badge with [count] when there is anything to count.
 */
class ToolbarContent(
    private val onClick: ActionCallback,
    private val active: Boolean,
    private val count: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Button() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
        return Unit
    }

    @Composable
    private fun Button() {
        IconButton(onClick = { onClick.invoke() }) {
            BadgedBox(badge = {
                if (count > 0) {
                    Badge { Text(if (count > 99) "99+" else count.toString()) }
                }
            }) {
                Icon(if (active) Icons.AutoMirrored.Filled.MenuOpen else Icons.Filled.Menu, contentDescription = null)
            }
        }
    }
}
