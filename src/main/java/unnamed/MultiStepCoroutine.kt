package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend bodies launched by the screens; kind picks the body and each constructor fills the
 * fields its kind reads.
 * Kind 12: asks for permission and runs action once it is granted; otherwise tells the user that
 * the permission was denied.
 */
class MultiStepCoroutine private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val scope: CoroutineScope?,
    val notifier: Notifier?,
) : Function2<Any?, Any?, Any?> {

    constructor(permission: PermissionEntry, action: ActionCallback, scope: CoroutineScope, notifier: Notifier, completion: Continuation<*>?, kind: Int) :
        this(kind, permission, action, scope, notifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, CompletionBridge.of(p2) as Continuation<Unit>)
    }

    suspend fun run() {
        when (kind) {
            12 -> {
                val permission = first as PermissionEntry
                val action = second as ActionCallback
                val status = withContext(Dispatchers.Main) {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        PermissionManager.requestPermission(permission, object : Transformer {
                            override fun transform(value: Any?): Any? {
                                if (continuation.isActive) continuation.resume(value)
                                return UnitValue.INSTANCE
                            }
                        })
                    }
                }
                if (status == PermissionStatus.Granted) {
                    withContext(Dispatchers.Main) { action.run() }
                } else {
                    notifier!!.post(ErrorMessages.permissionDenied())
                }
            }
            else -> throw IllegalStateException("MultiStepCoroutine kind $kind")
        }
    }
}
