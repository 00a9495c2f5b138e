package unnamed

import com.teldalor.HostRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SuspendBridgeTest {

    @Test
    fun taskCountsProducerGetsTheCountsBackFromItsJavaBackgroundStep() {
        // Task 42 has two outputs; input (7, 0) has no task, so its non-positive summary stays.
        val task = CacheEntry(JobId.Copy, id = 42L, outputs = mapOf("a" to "x", "b" to "y"))
        val snapshot = TaskListSnapshot(listOf(task), hashMapOf<Any?, Any?>(42L to task), 0, 0, 0)
        val bySummary = TaskFailureCountInput(1L, 3, 0)
        val byOutputs = TaskFailureCountInput(42L, 0, 0)
        val unknown = TaskFailureCountInput(7L, 0, 0)
        val dropped = TaskFailureCountInput(9L, 5, 0)
        val inputs = arrayListOf<Any?>(bySummary, byOutputs, unknown)
        val expected = mapOf(bySummary to 8, byOutputs to 2, unknown to 0)

        // As the task list runs its producer: a fresh counts producer invoked with the state's
        // scope and the caller's continuation. The kept count 8 of bySummary is not recomputed.
        suspend fun produce(scope: CoroutineScope): Any? {
            val state = SnapshotValueCell.of(mapOf(bySummary to 8, dropped to 5))
            val producer = WebRtcRoomEditCoroutine(snapshot, inputs, TaskManager(), null, 7)
            val returned = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                @Suppress("UNCHECKED_CAST")
                (producer as Function2<Any?, Any?, Any?>).invoke(ProduceStateScopeImpl(state, scope), continuation)
            }
            assertEquals(pnc.a, returned)
            return state.value
        }

        // From the test thread the background step moves to the default dispatcher and back.
        assertEquals(expected, runBlocking { produce(this) })
        // Already on the default dispatcher, after a real suspension.
        assertEquals(expected, runBlocking { withContext(Dispatchers.Default) { delay(20); produce(this) } })
    }
}
