package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import java.security.Security
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.math.abs
import unnamed.McpServerConnector as CommandRunner
import unnamed.McpSettings as Command

/**
 * One state-machine class serves 30 separate suspend blocks, picked by kind at construction. owner
 * and arg hold the captured values, and label records the step to resume at. Body 23 (the MCP
 * server restarted with new settings) is built here; the others are in TaskCoroutine2OtherKinds.
 */
class TaskCoroutine2 : SuspendLambda, Transformer {
    var label: Int = 0
    var owner: Any? = null
    val arg: Any?
    val kind: Int

    constructor(owner: Any?, arg: Any?, completion: Continuation2?, kind: Int) : super(1, completion) {
        this.kind = kind
        this.owner = owner
        this.arg = arg
    }

    /**
     * Each kind builds a fresh instance with the same owner, arg and kind, starting at label 0.
     * Kind 18 passes only arg because its owner is set later. Any kind other than 0–28 becomes 29.
     */
    override fun create(completion: Continuation2): Continuation2 {
        return when (kind) {
            23 -> TaskCoroutine2(owner as CommandRunner?, arg as Command?, completion, 23)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * res is the completion. Kinds 0–28 return what invokeSuspend returns, which may be
     * COROUTINE_SUSPENDED. Kind 29 and any other kind discard that result and return Unit.
     */
    override fun transform(res: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
            18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> (create(CompletionBridge.of(res) as Continuation2) as TaskCoroutine2).invokeSuspend(Unit)
            29 -> { (create(CompletionBridge.of(res) as Continuation2) as TaskCoroutine2).invokeSuspend(Unit); Unit }
            else -> {
                val self = create(CompletionBridge.of(res) as Continuation2) as TaskCoroutine2
                self.invokeSuspend(Unit)
                Unit
            }
        }
    }

    // Each kind is a separate suspended block; label records where it resumes.
    override fun invokeSuspend(p1: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (kind) {
            23 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(p1)
                        val cmd = owner as CommandRunner
                        val dataKey = arg as Command?
                        label = 1
                        return cmd.run(dataKey, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(p1)
                        return p1
                    }

                    else -> { Preconditions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
