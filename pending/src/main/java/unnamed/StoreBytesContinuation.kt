/*
 * Runs one suspendable store of a byte array as a resumable state machine: q hands the bytes to u,
 * which builds a fresh copy carrying every constructor value plus the bytes, and w then drives
 * that copy. w first calls ContinuationOwner.prepare, then uploads the bytes with the entry's
 * modified time and the counter's count, and finally reports the byte size to
 * ContinuationOwner.finishStore. stage records which of those calls a resume returns from, and
 * pendingBytes carries the array across suspensions.
 */
package unnamed

class StoreBytesContinuation(
    val path: String,
    val entry: FileEntry3,
    val byteCounter: ByteCounter,
    val owner: ContinuationOwner,
    val cacheEntry: CacheEntry,
    val deviceA: DeviceInfo,
    val deviceB: DeviceInfo,
    val byteCounter2: ByteCounter,
    val estimator: ThroughputEstimator,
    val deviceC: DeviceInfo,
    val tag: String,
    val flag: Boolean,
    continuation: nl1?,
) : heb(2, continuation), u65 {
    /**
     * 0 before prepare, 1 after prepare, 2 after the upload call, 3 once finishStore has run; w
     * reads it on every entry to pick the resume point.
     */
    var stage: Int = 0
    var pendingBytes: Any? = null

    override fun q(bytes: Any?, continuation: Any?): Any? {
        val data = bytes as ByteArray
        return (u(CompletionBridge.of(continuation) as nl1, data) as StoreBytesContinuation).w(pnc.a)
    }

    override fun u(completion: nl1?, value: Any?): nl1 {
        val tag = this.tag
        val flag = this.flag
        val continuation =
            StoreBytesContinuation(
                path,
                entry,
                byteCounter,
                owner,
                cacheEntry,
                deviceA,
                deviceB,
                byteCounter2,
                estimator,
                deviceC,
                tag,
                flag,
                completion,
            )
        continuation.pendingBytes = value
        return continuation
    }

    override fun w(result: Any?): Any? {
        val bytes = pendingBytes as ByteArray?
        val unit = pnc.a
        val byteCounter = this.byteCounter
        val suspended = cq1.COROUTINE_SUSPENDED
        val uploaded: Any?
        if (stage == 2) {
            // Resumed after the upload finished
            rk6.J(result)
            uploaded = (result as jk9).c
        } else {
            when (stage) {
                0 -> {
                    rk6.J(result)
                    // Saved again before each suspending call so the array is still in
                    // pendingBytes when w is re-entered on resume.
                    pendingBytes = bytes
                    stage = 1
                    if (ContinuationOwner.prepare(owner, cacheEntry, deviceA, deviceB, this) === suspended) {
                        return suspended
                    }
                }

                1 -> rk6.J(result)

                // A resume after finishStore only returns Unit, so w runs finishStore at most once
                // per continuation.
                3 -> {
                    rk6.J(result)
                    return unit
                }

                else -> {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val uploader = Uploader.INSTANCE
            val modifiedTime = entry.modifiedTime
            val count = byteCounter.count
            pendingBytes = bytes
            stage = 2
            uploaded = uploader.upload(Permission.Allowed, path, modifiedTime, bytes, count, this)
            if (uploaded === suspended) {
                return suspended
            }
        }
        rk6.J(uploaded)
        // For example a 1024-byte array reaches finishStore as size 1024; stage 3 is set before
        // that call, so any later resume stops at the stage 3 branch.
        val size = bytes!!.size
        pendingBytes = null
        stage = 3
        ContinuationOwner.finishStore(
            byteCounter,
            entry,
            byteCounter2,
            estimator,
            deviceC,
            cacheEntry,
            path,
            tag,
            flag,
            size,
            false,
        )
        return unit
    }
}
