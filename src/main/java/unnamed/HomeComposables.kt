package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

private val rowGap: @Composable RowScope.() -> Unit = { Spacer(Modifier.weight(1f)) }

/** Fixed pieces of the home screen's layout. */
object HomeComposables {
    /** The middle of the bottom bar: the free space between its first and last slot. */
    @JvmField
    @Suppress("CAST_NEVER_SUCCEEDS")
    val bottomBarContent: ComposeLambda4 = ComposeLambda4(rowGap as ComposableLambda)
}
