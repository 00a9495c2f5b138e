/*
 * Forwards every parameter unchanged to FolderCopier.copyChunks, appends the receiver
 * CoroutineScope as the final argument, and returns its Result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Because offset, progress, total, skipped and failed are Ref holders, any change copyChunks makes
 * to them is visible to the caller after it returns.
 */
private suspend fun CoroutineScope.FetchRequestLambda(
    sharedRef: ie9,
    action: suspend () -> Unit,
    offset: Ref.LongRef,
    progress: Ref.LongRef,
    buffer: ByteArray,
    target: CopyTarget,
    items: List<*>,
    copier: FolderCopier,
    client: CopyClient,
    store: CopyStore,
    total: Ref.LongRef,
    file: FileSimpleInfo,
    mutex: Mutex,
    skipped: Ref.LongRef,
    reporter: CopyProgress,
    session: CopySession,
    failed: Ref.LongRef,
    listener: CopyListener,
): Result<Any?> = FolderCopier.copyChunks(
    sharedRef,
    action,
    offset,
    progress,
    buffer,
    target,
    items,
    copier,
    client,
    store,
    total,
    file,
    mutex,
    skipped,
    reporter,
    session,
    failed,
    listener,
    this,
)
