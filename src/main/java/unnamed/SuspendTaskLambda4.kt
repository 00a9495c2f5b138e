/*
 * A single coroutine body class whose switchId picks the suspend block to run; this class itself
 * handles only block 15. invoke makes a fresh instance through create and runs it with Unit as the
 * first result. Block 15 fetches the share history through FileShareHistoryScreen.fetchHistory and
 * writes the list into the target screen state. The target is kept in spill4 across the one
 * suspension, and label 1 resumes there. Any other switchId throws IllegalStateException in both
 * create and invokeSuspend.
 */
package unnamed

import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

import unnamed.Continuation2 as TaskContinuation
import com.teldalor.ui.screen.device.DeviceMessageScreen
import com.teldalor.ui.screen.file.FavoriteScreen
import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen
import com.teldalor.ui.screen.file.share.FileShareHistoryScreen
import com.teldalor.ui.screen.file.share.FileShareScreen
import com.teldalor.ui.screen.mcp.McpManageScreen
import java.io.File
import java.util.concurrent.CancellationException

/**
 * One class shared by the suspend blocks of several screens; [switchId] selects the block that runs,
 * [label] is the resume point and the spill fields hold the captured values and locals across suspensions.
 */
class SuspendTaskLambda4 : SuspendBlock, TaskFunction2, SuspendBiFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    val switchId: Int

    @JvmField
    var spill0: Any? = null

    @JvmField
    var spill1: Any? = null

    @JvmField
    var spill2: Any? = null

    @JvmField
    var spill3: Any? = null

    /**
     * Block 15 uses this slot to carry the target state across its suspension, so the block-15
     * constructor leaves it unset.
     */
    @JvmField
    var spill4: Any? = null

    /**
     * Read-only after construction, so a block can keep in it only a value that its constructor
     * supplies.
     */
    @JvmField
    val spill5: Any?







    constructor(first: Any?, second: Any?, completion: TaskContinuation?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        spill4 = first
        spill5 = second
    }

    /**
     * Three values go to spill3–spill5, which leaves spill0–spill2 free for a block's locals and
     * for create's value.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: TaskContinuation?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        spill3 = first
        spill4 = second
        spill5 = third
    }

    /**
     * The order is mixed: the second value goes to spill0 and the sixth to spill3, so create has
     * to read them back in that same order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: StateHolder,
        fifth: StateHolder,
        sixth: StateHolder,
        completion: TaskContinuation?,
        switchId: Int
    ) : super(2, completion) {
        this.switchId = switchId
        spill1 = first
        spill0 = second
        spill2 = third
        spill4 = fourth
        spill5 = fifth
        spill3 = sixth
    }

    /**
     * Four values go to spill2–spill5. spill0 and spill1 stay free, for example for a value that
     * create stores in spill0.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: TaskContinuation?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        spill2 = first
        spill3 = second
        spill4 = third
        spill5 = fourth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: TaskContinuation?,
        switchId: Int
    ) : super(2, completion) {
        this.switchId = switchId
        spill1 = first
        spill2 = second
        spill3 = third
        spill4 = fourth
        spill5 = fifth
    }

    /**
     * Same slot order as the three-holder constructor: first to spill1, second to spill0, then
     * spill2–spill5.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: TaskContinuation?,
        switchId: Int
    ) : super(2, completion) {
        this.switchId = switchId
        spill1 = first
        spill0 = second
        spill2 = third
        spill3 = fourth
        spill4 = fifth
        spill5 = sixth
    }

    /**
     * Block 15 captures four screen states and the history store. spill4 is left empty for the
     * target saved during the fetch.
     */
    constructor(
        first: MutableScreenState,
        second: MutableScreenState,
        filter: ShareHistoryStore,
        third: MutableScreenState,
        history: MutableScreenState,
        completion: TaskContinuation?
    ) : super(2, completion) {
        switchId = 15
        spill5 = first
        spill1 = second
        spill0 = filter
        spill2 = third
        spill3 = history
    }

    override fun invoke(arg: Any?, completion: Any?): Any? {
        // A new instance for every call starts at label 0 with clean slots. arg becomes create's
        // value, which block 15 does not use.
        return (create(CompletionBridge.of(completion) as TaskContinuation, arg) as SuspendTaskLambda4).invokeSuspend(UnitValue.instance)
    }

    /**
     * Copies the captured values into a new instance with the same switchId, reading each slot
     * back where its constructor stores it.
     */
    override fun create(completion: TaskContinuation, value: Any?): TaskContinuation {
        return when (switchId) {
            // Reads the slots in the order the block-15 constructor wrote them, so a copy gets the
            // same states and store.
            15 -> SuspendTaskLambda4(spill5 as MutableScreenState, spill1 as MutableScreenState, spill0 as ShareHistoryStore, spill2 as MutableScreenState, spill3 as MutableScreenState, completion)
            // The other blocks wait aside in SuspendTaskLambda4OtherKinds: nothing in the build
            // constructs them.
            else -> throw IllegalStateException("block $switchId")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.instance
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (switchId) {
            15 -> {
                val target: MutableScreenState
                val history: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        target = spill3 as MutableScreenState
                        val first = spill5 as MutableScreenState
                        val second = spill1 as MutableScreenState
                        val filter = spill0 as ShareHistoryStore
                        val third = spill2 as MutableScreenState
                        // The target is saved before the call because label 1 has only the slots
                        // to get it back from.
                        spill4 = target
                        label = 1
                        val call = FileShareHistoryScreen.fetchHistory(first, second, filter, third, this)
                        if (call === suspended) {
                            return suspended
                        }
                        history = call
                    }
                    1 -> {
                        target = spill4 as MutableScreenState
                        ResultSupport.throwOnFailure(result)
                        history = result
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null history is passed through, which is how the setValue call receives an
                // empty fetch result.
                target.setValue(history as List<*>?)
                return unit
            }
        }
        throw IllegalStateException("block $switchId")
    }

    /**
     * Splits the path on both "/" and "\" and looks for an exact ".." part. Example: "a/../b" and
     * "a\..\b" give true, "a..b" gives false and null gives false.
     */
    private fun hasParentSegment(path: String?): Boolean {
        return path != null && path.split('/', '\\').any { it == ".." }
    }












}
