package unnamed

import androidx.compose.runtime.snapshots.SnapshotApplyResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The snapshot state list under the name the permission store creates it by. */
typealias StateItemList<T> = SnapshotStateList<T>

/** Throws when the changes could not be applied. */
fun SnapshotApplyResult.verify() {
    check()
}

/** The main thread's dispatcher. */
object MainDispatchers {
    val main: CoroutineDispatcher
        get() = Dispatchers.Main
}

/** Runs block in context and returns its result (withContext). */
suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
