/*
 * A scope for a view's session that reuses its parent scope's context, so cancelling the parent
 * also cancels work launched here. Because attach is typed Nothing, it can leave only by throwing.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewAttachment(
    val v: View,
    val lifecycle: InputHandler,
    val parentScope: CoroutineScope
) : CoroutineScope {

    val pending = AtomicReference<Any?>(null)

    suspend fun attach(id: SessionRequest): Nothing {
        val setup = SessionSetup(4, id, this)
        val body = SessionBody(this, null, 10)

        runSession(
            SessionRunner(
                setup, pending, body, null, 0
            )
        )
    }

    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext
}
