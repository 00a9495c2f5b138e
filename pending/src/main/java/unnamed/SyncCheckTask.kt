/*
 * Runs one of three favorite-related database jobs for a file entry, picked by variant, with step
 * recording how far a suspended run got. Variant 0 inserts a favorite row and awaits the insert
 * flow. Variant 1 looks up an id for the file and counts its connections. Any other variant
 * toggles the entry in or out of the repository's favorite flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SyncCheckTask(
  private val repository: FileFavoriteStore,
  private val request: FileEntry3,
  continuation: Continuation<Unit>?,
  private val variant: Int,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>?, Any?>
{
    private var step = 0

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? =
        SyncCheckTask(repository, request, p2, variant).invokeSuspend(kotlin.Unit)

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> =
        SyncCheckTask(repository, request, continuation as Continuation<Unit>?, variant)

    override fun invokeSuspend(result: Any?): Any? {
    when (variant) {
      0 -> {
        // On resumption the awaited value is returned as it came back.
        if (step == 1) return result
        val flow = repository.database().queries.insertFileFavorite(
            request.id,
            request.name,
            false,
            request.filePath,
            request.size,
            request.modifiedAt,
            request.mimeType,
            request.parentPath,
            request.containerPath,
            request.userId
        )
        step = 1
        return Flows.awaitSignal(flow, this)
      }

      1 -> {
        val queries = repository.database().queries
        val filePath = request.filePath
        val containerPath = request.containerPath
        val userId = request.userId
        // step 2 means the count await resumed, so result is the count; step 1 means the id query
        // resumed and result holds the id.
        if (step == 2) return (result as Number).toLong()
        val queryFlow = DatabaseQuery(queries, filePath, containerPath, userId, Holder(21))
        val found = if (step == 1) result else { step = 1; Flows.execute(queryFlow, this) }
        if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // No matching id ends the job with null rather than a count.
        val screenId = found as Long? ?: return null
        val flow = repository.database().queries.selectConnection(screenId)
        step = 2
        val count = Flows.awaitSignal(flow, this)
        if (count === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return (count as Number).toLong()
      }

      else -> {
        if (step == 1) return Unit
        step = 1
        // Membership is tested by filePath, so an entry already listed under that path is removed,
        // and otherwise it is added.
        val outcome = if (repository.favoriteFlowView.value.contains(request.filePath)) {
          repository.removeFromFlow(request, this)
        } else {
          repository.addToFlow(request, this)
        }
        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
      }
    }
    }
}
