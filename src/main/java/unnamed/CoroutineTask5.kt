package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.Continuation2 as CoroutineContinuation

/**
 * Several suspend lambda bodies sharing one class: [switchId] selects the body,
 * [label] is the point at which a suspended body resumes.
 */
class CoroutineTask5 : SuspendLambdaBase, BinaryFunction {
    /**
     * Label 0 means not started. Each body uses its own higher labels as resume points, and any
     * other label reaches the illegal-state error.
     */
    var label: Int = 0
    val switchId: Int
    var state: Any? = null
    var aState: Any? = null
    var value: Any? = null

    constructor(first: Any?, completion: CoroutineContinuation, id: Int) : super(2, completion) {
        switchId = id
        value = first
    }

    constructor(first: Any?, second: Any?, completion: CoroutineContinuation, id: Int) : super(2, completion) {
        switchId = id
        aState = first
        value = second
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, id: Int) : super(2, completion) {
        switchId = id
        state = first
        aState = second
        value = third
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance through create, so the label starts at 0 and separate
        // calls never share resume state.
        return (create(CompletionBridge.of(p2) as CoroutineContinuation, p1) as CoroutineTask5).invokeSuspend(UnitResult.VALUE)
    }

    /**
     * Copies the captured fields into a new task and places the call argument in the field the
     * body reads. That is `state` for most bodies, aState for 11, 17 and 26, and value for 7.
     * Bodies copied with all three fields ignore the argument.
     */
    override fun create(completion: CoroutineContinuation, argument: Any?): CoroutineContinuation {
        return when (this.switchId) {
            else -> CoroutineTask5(state, aState, value, completion, 29)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitResult.VALUE
        when (this.switchId) {
            else -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val name = state as String
                        val key = stringPreferencesKey(name)
                        val store = (aState as EncryptedSettings).dataStore
                        val block = SetStringBlock(key, value as String?, null, 2)
                        label = 1
                        // The stored string may be null; the key comes from the name kept in
                        // `state`.
                        return (suspend { store.edit(block) }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
