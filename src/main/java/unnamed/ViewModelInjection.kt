package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The instance of T from the dependency scope of the composition, kept while the scope stays. */
@Composable
inline fun <reified T : Any> rememberViewModel(): T {
    val owner = ScopeProvider.current(null)
    return remember(owner) { owner.get(T::class, null, null) as T }
}
