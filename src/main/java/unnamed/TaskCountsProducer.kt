package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The task list's producer of the output counts: keeps the known counts of the requested tasks,
 * then counts the others in the background and publishes all of them.
 */
class TaskCountsProducer : heb, u65 {
    var label: Int = 0
    var captured: Any? = null
    var captured1: Any? = null
    var captured2: Any? = null
    val captured3: Any?
    var captured4: Any? = null

    /** The list snapshot, the count inputs and the task manager. */
    constructor(first: Any?, second: Any?, third: Any?, completion: nl1?) : super(2, completion) {
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /** The receiver is the producer's scope (r19). */
    override fun q(o: Any?, o1: Any?): Any? {
        val unit = pnc.a
        return (u(CompletionBridge.of(o1) as nl1, o as r19) as TaskCountsProducer).w(unit)
    }

    override fun u(nl: nl1, o: Any?): nl1 {
        val coroutine = TaskCountsProducer(captured1, captured2, captured3, nl)
        coroutine.captured = o
        return coroutine
    }

    override fun w(p1: Any?): Any? {
        val unit = pnc.a
        val suspended = cq1.COROUTINE_SUSPENDED
                var index = 0
                val keys = captured2 as ArrayList<*>
                val flow = captured as r19
                val kept: LinkedHashMap<Any?, Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        // Only cached entries whose key is still requested are kept, and that
                        // pruned map is published before loading. Only the keys not kept are
                        // fetched. For example, keys [a, b, c] with cached {a, d} publish {a} and
                        // fetch [b, c].
                        val entries = (captured1 as TaskListSnapshot).entries
                        val keySet = CollectionsKt.q1(keys) as Set<*>
                        val current = flow.c.getValue() as Map<*, *>
                        kept = LinkedHashMap()
                        for ((key, value) in current) {
                            if (keySet.contains(key)) {
                                kept[key] = value
                            }
                        }
                        flow.setValue(kept)
                        val missing = ArrayList<Any?>()
                        val size = keys.size
                        while (index < size) {
                            val key = keys[index]
                            index++
                            if (!kept.containsKey(key)) {
                                missing.add(key)
                            }
                        }
                        val task = CoroutineLambda2(missing, entries, captured3 as TaskManager, null, 27)
                        captured = flow
                        captured4 = kept
                        label = 1
                        loaded = drc.i0(y23.a, task, this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        @Suppress("UNCHECKED_CAST")
                        kept = captured4 as LinkedHashMap<Any?, Any?>
                        rk6.J(p1)
                        loaded = p1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loaded map is merged over the kept entries, so a freshly loaded key replaces
                // a kept one.
                flow.setValue(l67.Y(kept, loaded as Map<*, *>))
                return unit
    }
}
