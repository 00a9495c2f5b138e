package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The task list's producer of the retry flags of the failed tasks: reuses the flags of unchanged
 * tasks, then checks the others in the background and publishes all of them.
 */
class TaskFlagsProducer : heb, u65 {
    var label: Int = 0
    var captured: Any? = null
    var captured1: Any? = null
    var captured2: Any? = null
    val captured3: Any?
    var captured4: Any? = null

    /** The failed tasks and the task manager. */
    constructor(items: List<*>, client: TaskManager, completion: nl1?) : super(2, completion) {
        captured = items
        captured3 = client
    }

    /** The receiver is the producer's scope (r19). */
    override fun q(o: Any?, o1: Any?): Any? {
        val unit = pnc.a
        return (u(CompletionBridge.of(o1) as nl1, o as r19) as TaskFlagsProducer).w(unit)
    }

    override fun u(nl: nl1, o: Any?): nl1 {
        val coroutine = TaskFlagsProducer(captured as List<*>, captured3 as TaskManager, nl)
        coroutine.captured2 = o
        return coroutine
    }

    override fun w(p1: Any?): Any? {
        val unit = pnc.a
        val suspended = cq1.COROUTINE_SUSPENDED
                val items = captured as List<*>
                val flow = captured2 as r19
                val byId: LinkedHashMap<Any?, Any?>
                val known: Map<*, *>
                val loaded: Any?
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        val capacity = MapsKt.P(p91.t(items, 10))
                        // The map's starting capacity is never below 16. When ids repeat, the
                        // later item replaces the value but keeps the first position.
                        byId = LinkedHashMap(if (capacity < 16) 16 else capacity)
                        for (item in items) {
                            byId[(item as CacheEntry).id] = item
                        }
                        val cached = ArrayList<Any?>()
                        for ((key, value) in byId) {
                            val id = (key as Number).toLong()
                            var flag = (flow.c.getValue() as TaskFlagState).results[id] as Boolean?
                            val pair: km8?
                            if (flag != null) {
                                // A cached result is reused only if the item stored under that id
                                // is unchanged. Otherwise the flag is dropped and the item is
                                // fetched again.
                                if ((flow.c.getValue() as TaskFlagState).items[id] != value) {
                                    flag = null
                                }
                                pair = if (flag != null) km8(id, flag) else null
                            } else {
                                pair = null
                            }
                            if (pair != null) {
                                cached.add(pair)
                            }
                        }
                        known = l67.c0(cached)
                        // Known results are published before the fetch, so reused results show up
                        // without waiting.
                        flow.setValue(TaskFlagState(byId, known))
                        val pending = ArrayList<Any?>()
                        for (item in items) {
                            if (!known.containsKey((item as CacheEntry).id)) {
                                pending.add(item)
                            }
                        }
                        val task = TaskRetryChecks(pending, captured3 as TaskManager, null)
                        captured2 = flow
                        captured4 = byId
                        captured1 = known
                        label = 1
                        loaded = drc.i0(y23.a, task, this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        known = captured1 as Map<*, *>
                        @Suppress("UNCHECKED_CAST")
                        byId = captured4 as LinkedHashMap<Any?, Any?>
                        rk6.J(p1)
                        loaded = p1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                flow.setValue(TaskFlagState(byId, l67.Y(known, loaded as Map<*, *>)))
                return unit
    }
}
