/*
 * Wraps two operations on a TaskHost for one task id as coroutine blocks that take two arguments.
 * Kind 0, built by the three-argument constructor, calls resumeTask and may suspend. Kind 1
 * carries a label value, calls updateTask with that label, the task id and true, and finishes at
 * once. call builds a fresh instance through create, which copies the host, the task id and, for
 * kind 1, the label, and then runs invokeSuspend.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import unnamed.Continuation2 as Completion

class ResumeTaskCoroutine : SuspendingBlock, BiCall {
    // 0: resumes the task, 1: updates it
    val kind: Int
    val host: TaskHost
    /**
     * For kind 0 this is the resume state: 0 before resumeTask and 1 after it. For kind 1 it is
     * the value handed to updateTask, and nothing here changes it.
     */
    var label: Int = 0
    val taskId: Int

    constructor(host: TaskHost, label: Int, taskId: Int, completion: Completion?) : super(2, completion) {
        this.kind = 1
        this.host = host
        this.label = label
        this.taskId = taskId
    }

    constructor(host: TaskHost, taskId: Int, completion: Completion?) : super(2, completion) {
        this.kind = 0
        this.host = host
        this.taskId = taskId
    }

    override fun call(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = NoValue.INSTANCE
        when (kind) {
            0 -> {
                // create ignores its value argument, so the scope here and the event below only
                // fix the cast for each branch.
                val scope = p1 as CoroutineScope?
                return (create(p2 as Completion?, scope) as ResumeTaskCoroutine).invokeSuspend(unit)
            }
            else -> {
                val event = p1 as TriggerEvent?
                (create(p2 as Completion?, event) as ResumeTaskCoroutine).invokeSuspend(unit)
                // Kind 1 drops whatever invokeSuspend returns and always answers with unit.
                return unit
            }
        }
    }

    override fun create(completion: Completion?, value: Any?): Completion {
        val kind = this.kind
        val taskId = this.taskId
        val host = this.host
        when (kind) {
            0 -> return ResumeTaskCoroutine(host, taskId, completion)
            else -> return ResumeTaskCoroutine(host, label, taskId, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // value starts as unit, so kind 0 returns unit both when resumeTask finishes without
        // suspending and after a resume.
        var value: Any? = NoValue.INSTANCE
        val taskId = this.taskId
        val host = this.host
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // A label other than 0 or 1 raises illegalState, and null is returned.
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // label moves to 1 before resumeTask, so a later resume only checks the result
                    // for failure and then returns unit.
                    label = 1
                    val companion = TaskHost.companion
                    val resumed = host.resumeTask(taskId, this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (resumed === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                host.updateTask(label, taskId, true)
                return value
            }
        }
    }
}
