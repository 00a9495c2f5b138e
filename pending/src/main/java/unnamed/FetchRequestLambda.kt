package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Forwards every argument in order, plus this scope, to FolderCopier.copyChunks and returns its
 * Result unchanged.
 */
private suspend fun CoroutineScope.FetchRequestLambda(
    sharedRef: ie9,
    action: suspend () -> Unit,
    offset: je9,
    progress: je9,
    buffer: ByteArray,
    target: CopyTarget,
    items: List<*>,
    copier: FolderCopier,
    client: CopyClient,
    store: CopyStore,
    total: je9,
    file: FileSimpleInfo,
    mutex: Mutex,
    skipped: je9,
    reporter: CopyProgress,
    session: CopySession,
    failed: je9,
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
