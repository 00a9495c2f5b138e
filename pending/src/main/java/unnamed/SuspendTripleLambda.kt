/*
 * SuspendTripleLambda holds two three-argument coroutine bodies selected by bodyIndex: body 0
 * comes from the (i, nl) constructor and body 1 from the ChunkWriter constructor. e builds a fresh
 * instance from its arguments and starts w with pnc.a. w uses resumeLabel to tell a first run from
 * a resume after its one suspension point.
 */
package unnamed

// Three-argument suspend lambda; bodyIndex selects which coroutine body runs.
class SuspendTripleLambda : heb, v65 {
    val bodyIndex: Int
    var resumeLabel: Int = 0
    /**
     * Carries the Int taken from p2 in e. Body 0 passes it to IoTask, and body 1 passes it to
     * write.
     */
    var intArg: Int = 0
    var arg0: Any? = null

    /**
     * Builds body 1. e copies the writer from this template into each new instance.
     */
    constructor(hx: ChunkWriter?, nl: nl1?) : super(3, nl) {
        this.bodyIndex = 1
        this.arg0 = hx
    }

    /**
     * In body 0, p1 becomes arg0 and p2 becomes intArg on an instance built with (3, nl), which
     * gives bodyIndex 0.
     */
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val a = pnc.a

        when (bodyIndex) {
            0 -> {
                val s = p1 as String?
                val type = (p2 as Number).toInt()
                val nl = CompletionBridge.of(p3) as nl1?
                val lambda = SuspendTripleLambda(3, nl)
                lambda.arg0 = s
                lambda.intArg = type
                return lambda.w(a)
            }

            else -> {
                (p1 as Number).toLong()
                // p1 is only cast and converted, and the value is dropped. Only p2 and the
                // completion reach the new instance.
                val i = (p2 as Number).toInt()
                val completion = CompletionBridge.of(p3) as nl1?
                val lambda = SuspendTripleLambda(arg0 as ChunkWriter?, completion)
                lambda.intArg = i
                return lambda.w(a)
            }
        }
    }

    override fun w(result: Any?): Any? {
        val suspended = cq1.COROUTINE_SUSPENDED
        when (bodyIndex) {
            0 -> {
                val fileContent = arg0 as String?
                val access = intArg
                val label = resumeLabel
                var outcome = result
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(result)
                    } else {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    rk6.J(result)
                    val dispatcher = y23.a
                    val task = IoTask(access, null, fileContent)
                    // Cleared before the call, because the text already sits inside the task.
                    arg0 = null
                    intArg = access
                    resumeLabel = 1
                    // The result of drc.i0 is returned as is, whether it is the suspended marker
                    // or a finished value.
                    outcome = drc.i0(dispatcher, task, this)
                }
                return outcome
            }

            else -> {
                val value = intArg
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                } else {
                    rk6.J(result)
                    val writer = arg0 as ChunkWriter
                    intArg = value
                    resumeLabel = 1
                    if (writer.write(value, this) === suspended) {
                        return suspended
                    }
                }
                // After write finishes, whether at once or after a resume, the body returns pnc.a.
                return pnc.a
            }
        }
    }

    /**
     * Sets bodyIndex to 0 and passes i on to super; e always uses 3 for i.
     */
    constructor(i: Int, nl: nl1?) : super(i, nl) {
        this.bodyIndex = 0
    }
}
