package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Copies a text of the MCP page (such as a token) to the clipboard and says so on the notifier. */
class McpMessageAction(
    val text: String,
    val scope: CoroutineScope,
    val notifier: Notifier,
    val completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, CompletionBridge.of(p2) as Continuation<Unit>)
    }

    suspend fun run() {
        withContext(Dispatchers.Main) {
            val context = AppContextHolder.get()
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("MCP", text))
        }
        notifier.post("Copied")
    }
}
