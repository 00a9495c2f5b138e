/*
 * Runs one of two mutex-guarded actions for a file node and a key, as a three-argument suspending
 * function whose third argument is the continuation. invoke builds a fresh instance that shares
 * the same holders, counters and settings, stores the node and key on it, and starts
 * invokeSuspend. invokeSuspend saves its locals into fields, sets label to 1 and acquires the
 * mutex; if acquisition suspends, the resumed call restores the locals from those fields before
 * going on. Under the lock, variants 0 and 2 rewrite the page entry and status holders and call
 * FileCopier.refreshState, while every other variant calls FileCopier.fetch. Once that work
 * starts, the mutex is released in a finally block.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Each instance is either a template that holds the shared holders, counters and settings, or a
 * running call built by invoke. variant picks the action and is copied unchanged into every
 * instance that invoke builds. The superclass is given arity 3, which matches invoke's three
 * parameters.
 */
class FetchCoroutine2(
    val mutex: LockHandle,
    val range: ResolvedPaths,
    val copier: FileCopier,
    val coroutineScope: CacheEntry,
    val pageCursor: Holder,
    val sinkState: Counter,
    val force: Boolean,
    val entryState: Holder,
    val tail: Counter,
    val leftCursor: Holder,
    val middleCursor: Holder,
    val rightCursor: Holder,
    val flags: DownloadState,
    val mode: Int,
    completion: Continuation<Any?>,
    val variant: Int,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the mutex is requested, 1 once acquire has been called. invokeSuspend
     * rejects any other value.
     */
    var label: Int = 0
    /**
     * invoke sets request and key on the new instance before invokeSuspend runs. invokeSuspend
     * reads both before it checks label, so calling it on an instance that invoke did not set up
     * fails on the lateinit read.
     */
    lateinit var request: FileNode
    lateinit var key: String
    /**
     * lock through sink hold copies of the constructor values. They are written just before
     * acquire is called and read back into locals if the coroutine resumes after suspending, so
     * the body after the lock sees the same objects on either path.
     */
    lateinit var lock: LockHandle
    lateinit var cursor: Holder
    lateinit var span: ResolvedPaths
    lateinit var buffer: Holder
    lateinit var writer: Holder
    lateinit var reader: Holder
    lateinit var state: Holder
    lateinit var output: Counter
    lateinit var options: DownloadState
    lateinit var loader: FileCopier
    lateinit var scope: CacheEntry
    lateinit var sink: Counter
    /**
     * mode2 and force2 carry mode and force across the suspension in the same way.
     */
    var mode2 = 0
    var force2 = false

    /**
     * Takes the same sixteen values in a different order and passes them straight to the primary
     * constructor. invoke uses this form for variants 0 and 2 and the primary form for the others,
     * and both give identical fields.
     */
    constructor(
        mutex: LockHandle,
        pageCursor: Holder,
        range: ResolvedPaths,
        entryState: Holder,
        force: Boolean,
        leftCursor: Holder,
        middleCursor: Holder,
        rightCursor: Holder,
        sinkState: Counter,
        flags: DownloadState,
        copier: FileCopier,
        coroutineScope: CacheEntry,
        tail: Counter,
        mode: Int,
        completion: Continuation<Any?>,
        variant: Int,
    ) : this(
        mutex,
        range,
        copier,
        coroutineScope,
        pageCursor,
        sinkState,
        force,
        entryState,
        tail,
        leftCursor,
        middleCursor,
        rightCursor,
        flags,
        mode,
        completion,
        variant,
    )

    /**
     * The three arguments arrive untyped and each branch casts them to FileNode, String and
     * Continuation, so a caller passing other types gets a ClassCastException before any work
     * starts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(file: Any?, key: Any?, cont: Any?): Any? {
        // Every branch builds a new instance rather than running this one, so one template can
        // serve several calls. Each call gets its own label and saved fields while sharing the
        // holders, counters and mutex.
        when (variant) {
            0 -> {
                val node = file as FileNode
                val name = key as String
                val completion = cont as Continuation<Any?>
                val coroutine = FetchCoroutine2(
                    mutex,
                    pageCursor,
                    range,
                    entryState,
                    force,
                    leftCursor,
                    middleCursor,
                    rightCursor,
                    sinkState,
                    flags,
                    copier,
                    coroutineScope,
                    tail,
                    mode,
                    completion,
                    0,
                )
                coroutine.request = node
                coroutine.key = name
                // Returns whatever invokeSuspend returns: COROUTINE_SUSPENDED if the mutex was not
                // free, otherwise Unit once the body has run.
                return coroutine.invokeSuspend(Unit)
            }
            1 -> {
                val node = file as FileNode
                val name = key as String
                val completion = cont as Continuation<Any?>
                val coroutine = FetchCoroutine2(
                    mutex,
                    range,
                    copier,
                    coroutineScope,
                    pageCursor,
                    sinkState,
                    force,
                    entryState,
                    tail,
                    leftCursor,
                    middleCursor,
                    rightCursor,
                    flags,
                    mode,
                    completion,
                    1,
                )
                coroutine.request = node
                coroutine.key = name
                return coroutine.invokeSuspend(Unit)
            }
            2 -> {
                val node = file as FileNode
                val name = key as String
                val completion = cont as Continuation<Any?>
                val coroutine = FetchCoroutine2(
                    mutex,
                    pageCursor,
                    range,
                    entryState,
                    force,
                    leftCursor,
                    middleCursor,
                    rightCursor,
                    sinkState,
                    flags,
                    copier,
                    coroutineScope,
                    tail,
                    mode,
                    completion,
                    2,
                )
                coroutine.request = node
                coroutine.key = name
                return coroutine.invokeSuspend(Unit)
            }
            else -> {
                val node = file as FileNode
                val name = key as String
                val completion = cont as Continuation<Any?>
                val coroutine = FetchCoroutine2(
                    mutex,
                    range,
                    copier,
                    coroutineScope,
                    pageCursor,
                    sinkState,
                    force,
                    entryState,
                    tail,
                    leftCursor,
                    middleCursor,
                    rightCursor,
                    flags,
                    mode,
                    completion,
                    3,
                )
                coroutine.request = node
                coroutine.key = name
                return coroutine.invokeSuspend(Unit)
            }
        }
    }

    /**
     * invoke calls this first with Unit, and it is called again with the outcome of acquire when
     * the coroutine resumes. The locals start from the constructor values and are replaced by the
     * saved fields on resume. Variants 0 and 2 share one body, and 1 and 3 share another.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        var mode = this.mode
        var flags = this.flags
        var rightCursor = this.rightCursor
        var middleCursor = this.middleCursor
        var leftCursor = this.leftCursor
        var tail = this.tail
        var entryState = this.entryState
        var force = this.force
        var sinkState = this.sinkState
        var pageCursor = this.pageCursor
        var coroutineScope = this.coroutineScope
        var copier = this.copier
        var range = this.range
        var mutex = this.mutex
        // Compared against acquire's return value to tell whether the call suspended.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val request = this.request
                val key = this.key
                val label = this.label
                // A label of 1 means this call is a resumption after acquire suspended.
                if (label != 0) {
                    if (label != 1) {
                        // A label other than 0 or 1 is reported through Failures.illegalState, and
                        // the call returns null without touching the mutex.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // resumed after the lock was acquired: restore the saved state
                    mode = mode2
                    force = force2
                    tail = output
                    coroutineScope = scope
                    copier = loader
                    flags = options
                    sinkState = sink
                    rightCursor = state
                    middleCursor = reader
                    leftCursor = writer
                    entryState = buffer
                    range = span
                    pageCursor = cursor
                    mutex = lock
                    // If acquiring the lock failed, the failure is rethrown here, before the try,
                    // so release is not called for a lock that was never taken.
                    ResultKt.throwOnFailure(result)
                } else {
                    // On the first run, result is the Unit passed by invoke.
                    ResultKt.throwOnFailure(result)
                    this.request = request
                    this.key = key
                    lock = mutex
                    cursor = pageCursor
                    span = range
                    buffer = entryState
                    writer = leftCursor
                    reader = middleCursor
                    state = rightCursor
                    sink = sinkState
                    options = flags
                    loader = copier
                    scope = coroutineScope
                    output = tail
                    force2 = force
                    mode2 = mode
                    // label is set to 1 before acquire, so a resume from the mutex enters the
                    // restore path instead of saving and acquiring again.
                    this.label = 1
                    // If the mutex is free, acquire returns without suspending and execution falls
                    // through to the body with the locals still in place. Otherwise the suspended
                    // marker goes back to the caller, and the body runs on resume.
                    if (mutex.acquire(this) == suspended) {
                        return suspended
                    }
                }
                // Everything in the try runs while the mutex is held, so calls sharing this mutex
                // update pageCursor and entryState one at a time.
                try {
                    // The time is read after the lock is taken, and the same value is stamped on
                    // both the entry and the status, so the two always agree.
                    val now = Environment2.instance.clock().now()
                    // Throws ClassCastException if the holder holds anything other than a
                    // FileEntry2.
                    val entry = pageCursor.value as FileEntry2
                    // The entry is replaced by a copy that carries the resolved range bounds, the
                    // request path, the key and the new time.
                    pageCursor.value = FileEntry2.copy(entry, range.first, range.second, request.path, key, now, 0L, 259)
                    val status = entryState.value as OperationResult
                    // The forced flag only ever turns on. With force false and status.forced true
                    // the copy keeps true; with both false it stays false. The copy also receives
                    // 0, 0, an empty string and the new time.
                    entryState.value = OperationResult.copy(status, force || status.forced, 0, 0, "", now, 2911)
                    // Runs with the updated holders already in place and still under the lock; its
                    // last argument is false on this path.
                    FileCopier.refreshState(
                        mode,
                        copier,
                        sinkState,
                        tail,
                        flags,
                        pageCursor,
                        leftCursor,
                        middleCursor,
                        rightCursor,
                        entryState,
                        coroutineScope,
                        false,
                    )
                } finally {
                    // Runs whether the body returns or throws, so an exception from copy,
                    // refreshState or fetch does not leave the mutex held.
                    mutex.release(null)
                }
                // Once the body completes, the lambda's result is Unit.
                return unit
            }
            // Same suspension handling as variant 0: the fields are saved first, label becomes 1,
            // then acquire is called.
            1 -> {
                val request = this.request
                val key = this.key
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // resumed after the lock was acquired: restore the saved state
                    mode = mode2
                    force = force2
                    flags = options
                    rightCursor = state
                    middleCursor = reader
                    leftCursor = writer
                    tail = output
                    entryState = buffer
                    sinkState = sink
                    pageCursor = cursor
                    coroutineScope = scope
                    copier = loader
                    range = span
                    mutex = lock
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    this.request = request
                    this.key = key
                    lock = mutex
                    span = range
                    loader = copier
                    scope = coroutineScope
                    cursor = pageCursor
                    sink = sinkState
                    buffer = entryState
                    output = tail
                    writer = leftCursor
                    reader = middleCursor
                    state = rightCursor
                    options = flags
                    force2 = force
                    mode2 = mode
                    this.label = 1
                    if (mutex.acquire(this) == suspended) {
                        return suspended
                    }
                }
                try {
                    // Hands every shared holder and counter to FileCopier.fetch, along with the
                    // range bounds, the request node, its key and the id of the request's source.
                    FileCopier.fetch(
                        copier,
                        coroutineScope,
                        pageCursor,
                        sinkState,
                        force,
                        entryState,
                        tail,
                        leftCursor,
                        middleCursor,
                        rightCursor,
                        flags,
                        mode,
                        range.first,
                        range.second,
                        request,
                        key,
                        null,
                        request.source.id,
                        65536, // default-argument mask
                    )
                } finally {
                    // As in variant 0, the finally block frees the lock even when fetch throws.
                    mutex.release(null)
                }
                return unit
            }
            // Same body as variant 0: the entry and status holders are rewritten and refreshState
            // is called under the lock.
            2 -> {
                val request = this.request
                val key = this.key
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // resumed after the lock was acquired: restore the saved state
                    mode = mode2
                    force = force2
                    tail = output
                    coroutineScope = scope
                    copier = loader
                    flags = options
                    sinkState = sink
                    rightCursor = state
                    middleCursor = reader
                    leftCursor = writer
                    entryState = buffer
                    range = span
                    pageCursor = cursor
                    mutex = lock
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    this.request = request
                    this.key = key
                    lock = mutex
                    cursor = pageCursor
                    span = range
                    buffer = entryState
                    writer = leftCursor
                    reader = middleCursor
                    state = rightCursor
                    sink = sinkState
                    options = flags
                    loader = copier
                    scope = coroutineScope
                    output = tail
                    force2 = force
                    mode2 = mode
                    this.label = 1
                    if (mutex.acquire(this) == suspended) {
                        return suspended
                    }
                }
                try {
                    // Taken after the lock is held, as in variant 0, so the entry and status share
                    // one timestamp.
                    val now = Environment2.instance.clock().now()
                    val entry = pageCursor.value as FileEntry2
                    pageCursor.value = FileEntry2.copy(entry, range.first, range.second, request.path, key, now, 0L, 259)
                    val status = entryState.value as OperationResult
                    entryState.value = OperationResult.copy(status, force || status.forced, 0, 0, "", now, 2911)
                    FileCopier.refreshState(
                        mode,
                        copier,
                        sinkState,
                        tail,
                        flags,
                        pageCursor,
                        leftCursor,
                        middleCursor,
                        rightCursor,
                        entryState,
                        coroutineScope,
                        false,
                    )
                } finally {
                    mutex.release(null)
                }
                return unit
            }
            else -> {
                val request = this.request
                val key = this.key
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // resumed after the lock was acquired: restore the saved state
                    mode = mode2
                    force = force2
                    flags = options
                    rightCursor = state
                    middleCursor = reader
                    leftCursor = writer
                    tail = output
                    entryState = buffer
                    sinkState = sink
                    pageCursor = cursor
                    coroutineScope = scope
                    copier = loader
                    range = span
                    mutex = lock
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    this.request = request
                    this.key = key
                    lock = mutex
                    span = range
                    loader = copier
                    scope = coroutineScope
                    cursor = pageCursor
                    sink = sinkState
                    buffer = entryState
                    output = tail
                    writer = leftCursor
                    reader = middleCursor
                    state = rightCursor
                    options = flags
                    force2 = force
                    mode2 = mode
                    this.label = 1
                    if (mutex.acquire(this) == suspended) {
                        return suspended
                    }
                }
                try {
                    // Same arguments as in variant 1. The source id is read from the request node
                    // that invoke stored.
                    FileCopier.fetch(
                        copier,
                        coroutineScope,
                        pageCursor,
                        sinkState,
                        force,
                        entryState,
                        tail,
                        leftCursor,
                        middleCursor,
                        rightCursor,
                        flags,
                        mode,
                        range.first,
                        range.second,
                        request,
                        key,
                        null,
                        request.source.id,
                        65536, // default-argument mask
                    )
                } finally {
                    // Frees the lock on both normal return and exception from fetch.
                    mutex.release(null)
                }
                return unit
            }
        }
    }
}
