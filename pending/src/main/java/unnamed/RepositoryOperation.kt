/*
 * Sends one of three repository requests for an item path, chosen by caseIndex: shared items,
 * share links with argument 1, or history. transform and create both build a fresh instance with
 * the same repo, path and case before running it. invokeSuspend issues the request on label 0 and,
 * if that call suspends, finishes on label 1. The response is never inspected, and every
 * non-failing outcome yields Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RepositoryOperation(
    val repo: SeafileFileSystem,
    val itemPath: ItemPath,
    continuation: Continuation2?,
    val caseIndex: Int,
) : SuspendBlock(1, continuation), Transformer {
    /**
     * 0 means not yet started; 1 means the request was sent and this call is its resumption.
     */
    var label = 0

    override fun transform(o: Any?): Any? {
        val completion = CompletionBridge.of(o) as Continuation2
        return when (caseIndex) {
            0 -> (create(completion) as RepositoryOperation).invokeSuspend(Unit)
            1 -> (create(completion) as RepositoryOperation).invokeSuspend(Unit)
            else -> (create(completion) as RepositoryOperation).invokeSuspend(Unit)
        }
    }

    /**
     * caseIndex 0 and 1 are copied as they are; any other value becomes 2, which selects the
     * history request.
     */
    override fun create(completion: Continuation2): Continuation2 {
        return when (caseIndex) {
            0 -> RepositoryOperation(repo, itemPath, completion, 0)
            1 -> RepositoryOperation(repo, itemPath, completion, 1)
            else -> RepositoryOperation(repo, itemPath, completion, 2)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                if (label == 0) {
                    CoreKit.throwOnFailure(o)
                    val url = repo.buildSharedItemsUrl(itemPath, null)
                    // label is set before sending so that a resumption from a suspended request
                    // lands in the label 1 branch.
                    label = 1
                    val result = repo.sendRequest(Provider3.primary, url, null, this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                if (label == 1) {
                    CoreKit.throwOnFailure(o)
                    return Unit
                }
                // Any other label means the coroutine was resumed without having been started.
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            1 -> {
                if (label == 0) {
                    CoreKit.throwOnFailure(o)
                    val url = repo.buildShareLinksUrl(itemPath, 1)
                    label = 1
                    val result = repo.sendRequest(Provider3.primary, url, null, this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                if (label == 1) {
                    CoreKit.throwOnFailure(o)
                    return Unit
                }
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                if (label == 0) {
                    CoreKit.throwOnFailure(o)
                    val url = repo.buildHistoryUrl(itemPath, null)
                    label = 1
                    val result = repo.sendRequest(Provider3.primary, url, null, this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                if (label == 1) {
                    CoreKit.throwOnFailure(o)
                    return Unit
                }
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
