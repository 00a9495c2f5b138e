/*
 * Forwards values to a wrapped collector and, on close, runs an action in a scope that is released
 * even when the action throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class ClosingCollector<T>(
    private val delegate: ValueCollector<T>,
    private val action: CoroutineTask5,
) : ValueCollector<T> {
    override suspend fun collect(value: T) {
        delegate.collect(value)
    }

    suspend fun collectAndClose() {
        val scope = CloseableScope(delegate, coroutineContext)
        try {
            action.invoke(scope)
        } finally {
            scope.release()
        }

        // Nested wrappers close innermost last; this is skipped when the action throws.
        if (delegate is ClosingCollector<*>) {
            delegate.collectAndClose()
        }
    }
}
