/*
 * Runs the kind-1 suspend body for the sign-in view model. It creates a federation client from the
 * view model's settings and runs hk6 over it on y23.a. It then waits for any pending job, shows a
 * success message, and finally closes the client, with the loading flag set to true throughout. h
 * makes a fresh instance through s and starts it with pnc.a; both s and w throw
 * IllegalStateException for every other kind. The client is kept in first across suspensions and a
 * failure in second.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several suspend-lambda bodies in one class: [caseIndex] selects the body that runs,
 * [label] holds its resume point.
 */
class CoroutineTask2(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    completion: nl1?,
    @JvmField val caseIndex: Int
) : heb(1, completion), q65 {

    /**
     * 0 means not started. 1, 2 and 3 follow the dispatcher call, the job join and the message. 4
     * means closing after success and 5 means closing after a failure.
     */
    @JvmField
    var label: Int = 0

    /**
     * Only the view model is stored, in third, with first and second null.
     */
    constructor(viewModel: SeafileAuthViewModel, completion: nl1?) : this(null, null, viewModel, completion, 1)

    override fun h(o: Any?): Any? {
        return (s(CompletionBridge.of(o) as nl1) as CoroutineTask2).w(pnc.a)
    }

    override fun s(nl: nl1?): nl1 {
        return when (caseIndex) {
            1 -> CoroutineTask2(third as SeafileAuthViewModel, nl)
            // kinds 0 and 2 to 14: see CoroutineTask2OtherKinds
            else -> throw IllegalStateException("kind $caseIndex")
        }
    }

    override fun w(result: Any?): Any? {
        return when (caseIndex) {
            1 -> case1(result)
            // kinds 0 and 2 to 14: see CoroutineTask2OtherKinds
            else -> throw IllegalStateException("kind $caseIndex")
        }
    }

    // The client is closed and the loading flag cleared on every exit path.
    private fun case1(result: Any?): Any? {
        val viewModel = third as SeafileAuthViewModel
        val loading = viewModel.loading
        val client: FederationClient
        // Labels 1 to 3 resume inside the try block with the client restored from first. Labels 4
        // and 5 resume after close: they clear loading, then either return or rethrow the error
        // saved in second.
        when (label) {
            0 -> {
                rk6.J(result)
                client = viewModel.clientFactory.create(
                    viewModel.connectionConfig(),
                    viewModel.serverName.value as String,
                    viewModel.options
                ) as FederationClient
                loading.value = true
            }
            1, 2, 3 -> client = first as FederationClient
            4 -> {
                loading.value = false
                rk6.J(result)
                return pnc.a
            }
            5 -> {
                val error = second as Throwable
                loading.value = false
                rk6.J(result)
                throw error
            }
            else -> {
                Failures.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // resumedAt decides which steps remain. Example: a resume at label 2 skips the
            // dispatcher call and the job join and goes on to the message.
            val resumedAt = label
            if (resumedAt == 0) {
                val dispatcher = y23.a
                val block = hk6(client, null, 20)
                first = client
                this.label = 1
                if (drc.i0(dispatcher, block, this) == cq1.COROUTINE_SUSPENDED) {
                    return cq1.COROUTINE_SUSPENDED
                }
            } else {
                rk6.J(result)
            }
            if (resumedAt < 2) {
                val job = viewModel.pendingJob
                // With no pending job the join step is skipped and label stays at its earlier
                // value.
                if (job != null) {
                    first = client
                    this.label = 2
                    // The join runs with this task as its continuation, so finishing it resumes
                    // case1 at label 2.
                    if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) == cq1.COROUTINE_SUSPENDED) {
                        return cq1.COROUTINE_SUSPENDED
                    }
                }
            }
            if (resumedAt < 3) {
                val host = viewModel.messageHost
                val message = LocalizedStrings.successMessage()
                first = client
                this.label = 3
                if (fj6.Z(host, message, null, null, this, 14) == cq1.COROUTINE_SUSPENDED) {
                    return cq1.COROUTINE_SUSPENDED
                }
            }
        } catch (error: Throwable) {
            // first is cleared and the error kept in second, so that label 5 can rethrow it after
            // a close that suspended.
            first = null
            second = error
            this.label = 5
            // If close itself throws, loading is cleared and the close error propagates in place
            // of the original one.
            val closeResult = try { client.close(this) } catch (closeError: Throwable) { loading.value = false; throw closeError }
            if (closeResult != cq1.COROUTINE_SUSPENDED) {
                loading.value = false
                throw error
            }
            return cq1.COROUTINE_SUSPENDED
        }
        first = null
        // label 4 is set before close, so a suspended close resumes into the success branch, which
        // clears loading.
        this.label = 4
        val closeResult = try { client.close(this) } catch (closeError: Throwable) { loading.value = false; throw closeError }
        if (closeResult == cq1.COROUTINE_SUSPENDED) {
            return cq1.COROUTINE_SUSPENDED
        }
        loading.value = false
        return pnc.a
    }

}
