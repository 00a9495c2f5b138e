/*
 * Uploads the payload bytes to the client through ContentPath.uploadBytes. It acts as a
 * two-argument suspend lambda, and invoke starts a fresh copy bound to the new continuation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ByteUploadTask(
  private val variant: Int,
  private val client: UploadTarget,
  continuation: Continuation<Unit>?,
  private val payload: ByteArray,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>?, Any?>
{
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? =
        ByteUploadTask(variant, client, p2, payload).invokeSuspend(kotlin.Unit)

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> =
        ByteUploadTask(variant, client, continuation as Continuation<Unit>?, payload)

    override fun invokeSuspend(result: Any?): Any? {
    // Variant 0 passes a fixed first argument of 1; any other variant passes the payload length,
    // so a 10-byte payload gives 10.
    if (variant == 0) {
      return ContentPath.uploadBytes(1, client, this, payload)
    } else {
      val overwrite = payload.size
      return ContentPath.uploadBytes(overwrite, client, this, payload)
    }
    }
}
