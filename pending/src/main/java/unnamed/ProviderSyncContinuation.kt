/*
 * Runs a four-argument suspending job in three steps: it waits on worker.awaitReady for the config
 * id, then calls js6.d, then passes the captured arguments to the repository's sync. resumeLabel
 * records the step, from 0 to 3, so a resumed w skips ahead to where it stopped. session,
 * firstBound and secondBound are stored on the object because they must survive each suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProviderSyncContinuation : heb, w65 {

    override fun n(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Each call to n gets its own instance, so resumeLabel and the saved arguments are never
        // shared between invocations.
        val continuation = ProviderSyncContinuation(worker, config, CompletionBridge.of(p4) as nl1, kind)
        continuation.session = p1 as ContentPath?
        continuation.firstBound = p2 as FileEntry3?
        continuation.secondBound = p3 as FileEntry3?
        return continuation.w(Unit)
    }

    override fun w(input: Any?): Any? {
        val session = this.session
        val firstBound = this.firstBound
        val secondBound = this.secondBound
        // Label 3 means sync already suspended, so its outcome is read from the c field of input
        // and no earlier step is repeated.
        val value: Any?
        if (resumeLabel == 3) {
            rk6.J(input)
            value = (input as jk9).c
        } else {
            if (resumeLabel == 0 || resumeLabel == 1) {
                if (resumeLabel == 0) {
                    rk6.J(input)
                    val id = config.id
                    this.session = session
                    this.firstBound = firstBound
                    this.secondBound = secondBound
                    resumeLabel = 1
                    if (worker.awaitReady(id, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    rk6.J(input)
                }
                // This is reached straight from label 0 when awaitReady returns without
                // suspending, or on a resume at label 1.
                this.session = session
                this.firstBound = firstBound
                this.secondBound = secondBound
                resumeLabel = 2
                if (js6.d(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (resumeLabel == 2) {
                rk6.J(input)
            } else {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val repository = worker.repository.value as SyncRepository
            // The fields are cleared before sync runs while the locals still hold the values;
            // session is passed for two parameters.
            this.session = null
            this.firstBound = null
            this.secondBound = null
            resumeLabel = 3
            value = repository.sync(config, firstBound, secondBound, session, session, this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return jk9(value)
    }

    var resumeLabel: Int = 0
    val kind: Int

    constructor(worker: DownloadScheduler, config: CacheEntry, completion: nl1, kind: Int) : super(4, completion) {
        this.worker = worker
        this.config = config
        this.kind = kind
    }

    var session: ContentPath? = null
    var firstBound: FileEntry3? = null
    var secondBound: FileEntry3? = null
    val worker: DownloadScheduler
    val config: CacheEntry
}
