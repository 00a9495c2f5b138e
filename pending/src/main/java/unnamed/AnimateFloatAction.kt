/*
 * Animates a float for a scroll gesture: invoke receives a ScrollScope, create makes a fresh copy
 * holding that scope in input, and invokeSuspend passes ReadOnlyList.animate a block built from
 * callback and the scope. The animation runs from 0f to targetValue using animationSpec.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

class AnimateFloatAction(
    val targetValue: Float,
    val animationSpec: InverseColorHolder,
    val callback: ContentCache,
    continuation: Continuation2
) : SuspendLambda(2, continuation), SuspendBiFunction {
    var id:Int=0
    var input:Any?=null
    override fun invoke(p1: Any?, p2: Any?): Any?{val scope=p1 as ScrollScope;return (create(CompletionBridge.of(p2) as Continuation2,scope) as AnimateFloatAction).invokeSuspend(kotlin.Unit)}
    override fun create(continuation:Continuation2,value: Any?): Continuation2{
        val action=AnimateFloatAction(targetValue,animationSpec,callback,continuation)
        action.input=value
        return action
    }
    override fun invokeSuspend(result:Any?):Any?{
        // A non-zero id means this is a resume; only id 1, set just before animate, is a valid
        // resume point.
        if(id!=0){
            if(id==1){ResultKt.throwOnFailure(result)}else{throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")}
        }else{ResultKt.throwOnFailure(result)
            val scope=input as ScrollScope;val block=UnitValue(3,callback,scope)
            // id is set before the call so that, if animate suspends, the later resume takes the
            // id 1 branch and finishes with Unit.
            id=1;val animated=ReadOnlyList.animate(0f,targetValue,0f,animationSpec,block,this)
            if(animated===CoroutineSingletons.COROUTINE_SUSPENDED){return CoroutineSingletons.COROUTINE_SUSPENDED}}
        return kotlin.Unit
    }
}
