package unnamed

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

/**
 * A screen written in Kotlin: a navigator screen whose Content is composable, and the same screen
 * interface as DisplayNamed, so compiled code that renders it through a composer gets its Content.
 */
interface ComposeScreen : Screen, DisplayNamed {
    override fun render(modifier: Int, composer: dg1?) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer!!, modifier)
    }
}
