/*
 * Runs the sync edit screen's process routine inside a coroutine, with switchIndex choosing the
 * Boolean passed to it: true for 0 and false for any other value. invoke makes a fresh copy
 * through create and starts it. invokeSuspend is a two-state machine that makes the call at label
 * 0 and, after a suspension, only rethrows a failed result at label 1. Each copy carries the
 * constructor values forward unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.teldalor.ui.screen.sync.SyncEditScreen

class SyncEditWorker(
    val result: SyncTask?,
    val fetchInfo: DownloadScheduler?,
    val screen: SyncEditScreen?,
    val navigator: ScreenNavigator?,
    val resources: ResourceProvider?,
    val firstState: StateHolder?,
    val secondState: StateHolder?,
    completion: Continuation2?,
    val switchIndex: Int
) : CoroutineLambda(2, completion), SuspendBiFunction {

    var label: Int = 0

    /**
     * Both branches take the same path, because the mode difference lives in create and
     * invokeSuspend; the scope argument reaches create as its value parameter.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val index = switchIndex
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScope?
        val completion = CompletionBridge.of(second) as Continuation2?
        when (index) {
            0 -> return (create(completion, scope) as SyncEditWorker).invokeSuspend(unit)
            else -> return (create(completion, scope) as SyncEditWorker).invokeSuspend(unit)
        }
    }

    /**
     * Index 0 keeps 0, and every other index becomes 1, which invokeSuspend treats the same as any
     * non-zero index.
     */
    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        when (switchIndex) {
            0 -> return SyncEditWorker(
                this.result,
                this.fetchInfo,
                this.screen,
                this.navigator,
                this.resources,
                this.firstState,
                this.secondState,
                completion,
                0
            )
            else -> return SyncEditWorker(
                this.result,
                this.fetchInfo,
                this.screen,
                this.navigator,
                this.resources,
                this.firstState,
                this.secondState,
                completion,
                1
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val index = switchIndex
        var unit: Any? = UnitValue.INSTANCE
        val cq = cq1.COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                val step = label
                // Label 1 means process suspended and has now resumed. Any label other than 0 or 1
                // is a resume before invoke and yields null.
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // The true flag is the only difference from the other branch. A suspended
                    // return is passed up so the caller waits for process to finish.
                    if (SyncEditScreen.process(
                            this.fetchInfo,
                            this.screen,
                            this.navigator,
                            this.resources,
                            this.firstState,
                            this.secondState,
                            this.result,
                            true,
                            this
                        ) === cq
                    ) {
                        unit = cq
                    }
                }
                return unit
            }
            else -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // Same call with false. A result returned without suspending is discarded, and
                    // Unit is returned.
                    if (SyncEditScreen.process(
                            this.fetchInfo,
                            this.screen,
                            this.navigator,
                            this.resources,
                            this.firstState,
                            this.secondState,
                            this.result,
                            false,
                            this
                        ) === cq
                    ) {
                        unit = cq
                    }
                }
                return unit
            }
        }
    }
}
