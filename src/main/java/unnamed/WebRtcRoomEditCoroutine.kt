/*
 * Fills a ProduceStateScopeImpl with lookup results in two ways: variant 7 keeps values per key,
 * and variant 8 keeps a flag per item id. Both first publish whatever can be reused from the
 * current state, then load only the rest through drc.i0 with y23.a and publish the merge. q() gets
 * a fresh instance from u(), which stores the producer scope, and starts it with unit. Label 0
 * runs up to the load, label 1 finishes after it, and the reused map is spilled to captured4 in
 * between.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

// Several suspend lambdas share this implementation; variant picks the body that runs. The
// variants that nothing in the program constructs are in WebRtcRoomEditCoroutineOtherKinds, kept
// out of the build.
class WebRtcRoomEditCoroutine : heb, u65 {
    /**
     * 0 on a fresh instance and 1 while the load is pending; any other value throws.
     */
    var label: Int = 0
    val variant: Int
    var captured: Any? = null
    var captured1: Any? = null
    var captured2: Any? = null
    /**
     * Holds the LookupClient in both variants and is never reassigned after construction.
     */
    val captured3: Any?
    var captured4: Any? = null

    /**
     * Used for variant 7; u() sets captured to the producer scope afterwards.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: nl1?, variant: Int) : super(2, completion) {
        this.variant = variant
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Variant 8 form: items in captured, client in captured3, with captured2 set to the scope by
     * u().
     */
    constructor(items: List<*>, client: LookupClient, completion: nl1?) : super(2, completion) {
        variant = 8
        captured = items
        captured3 = client
    }

    /**
     * Every invocation runs on a new instance from u(), so each run starts at label 0. The
     * receiver is the producer's scope (ProduceStateScopeImpl).
     */
    override fun q(o: Any?, o1: Any?): Any? {
        val unit = pnc.a
        return (u(CompletionBridge.of(o1) as nl1, o as ProduceStateScopeImpl) as WebRtcRoomEditCoroutine).w(unit)
    }

    /**
     * Builds the fresh instance for one invocation. The invocation receiver o goes into captured
     * for 7 and captured2 for 8.
     */
    override fun u(nl: nl1, o: Any?): nl1 {
        return when (variant) {
            7 -> {
                val coroutine = WebRtcRoomEditCoroutine(captured1, captured2, captured3, nl, 7)
                coroutine.captured = o
                coroutine
            }
            else -> {
                val coroutine = WebRtcRoomEditCoroutine(captured as List<*>, captured3 as LookupClient, nl)
                coroutine.captured2 = o
                coroutine
            }
        }
    }

    override fun w(p1: Any?): Any? {
        val unit = pnc.a
        val suspended = cq1.COROUTINE_SUSPENDED
        when (variant) {
            7 -> {
                var index = 0
                val keys = captured2 as ArrayList<*>
                val flow = captured as ProduceStateScopeImpl
                val kept: LinkedHashMap<Any?, Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        val entries = (captured1 as LookupCache).entries
                        // Example: keys [a, b, c] with current {a:1, d:4} keep {a:1}, which is
                        // published at once, so d disappears before any load.
                        val keySet = CollectionsKt.q1(keys) as Set<*>
                        val current = flow.c.getValue() as Map<*, *>
                        kept = LinkedHashMap()
                        for ((key, value) in current) {
                            if (keySet.contains(key)) {
                                kept[key] = value
                            }
                        }
                        flow.setValue(kept)
                        // missing follows the order of keys, giving [b, c] in the example; a key
                        // listed twice and not kept is added twice.
                        val missing = ArrayList<Any?>()
                        val size = keys.size
                        while (index < size) {
                            val key = keys[index]
                            index++
                            if (!kept.containsKey(key)) {
                                missing.add(key)
                            }
                        }
                        val task = CoroutineLambda2(missing, entries, captured3 as LookupClient, null, 27)
                        captured = flow
                        // Spills the scope and the kept map so that label 1 can restore them.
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
                // Replaces the state with kept and loaded combined through l67.Y.
                flow.setValue(l67.Y(kept, loaded as Map<*, *>))
                return unit
            }

            else -> {
                val items = captured as List<*>
                val flow = captured2 as ProduceStateScopeImpl
                val byId: LinkedHashMap<Any?, Any?>
                val known: Map<*, *>
                val loaded: Any?
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        val capacity = MapsKt.P(p91.t(items, 10))
                        // The capacity is never below 16, even for an empty list.
                        byId = LinkedHashMap(if (capacity < 16) 16 else capacity)
                        for (item in items) {
                            byId[(item as LookupItem).id] = item
                        }
                        val cached = ArrayList<Any?>()
                        for ((key, value) in byId) {
                            val id = (key as Number).toLong()
                            // A cached flag is reused only if the item stored with it equals the
                            // current item; for example, id 5 cached as true but with a changed
                            // item is dropped and loaded again.
                            var flag = (flow.c.getValue() as TaskFlagState).results[id] as Boolean?
                            val pair: km8?
                            if (flag != null) {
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
                        // Publishes the current items with only the reused flags before loading.
                        flow.setValue(TaskFlagState(byId, known))
                        val pending = ArrayList<Any?>()
                        for (item in items) {
                            // Only items whose id has no reused flag are sent to the load.
                            if (!known.containsKey((item as LookupItem).id)) {
                                pending.add(item)
                            }
                        }
                        val task = SuspendTaskLambda(pending, captured3 as LookupClient, null, 24)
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
                // Publishes the final state, combining the reused flags with the loaded ones
                // through l67.Y.
                flow.setValue(TaskFlagState(byId, l67.Y(known, loaded as Map<*, *>)))
                return unit
            }
        }
    }
}
