/*
 * Applies a delta reported for a named file to per-item progress. First a prerequisite suspend
 * call runs. Then the file is found by name among the copy helper's files, and the node is found
 * whose source key equals that file's id. The new running total is clamped to the item's total
 * size. The increase goes to any ProgressReporter in the coroutine context, and the total is
 * stored in progressById and passed to updateProgress. invoke builds a fresh instance for each
 * call and starts it, and invokeSuspend resumes by label: 0 starts, 1 follows the prerequisite,
 * and 2 writes the stored total.
 */
package unnamed

import java.util.LinkedHashMap

class CacheSizeUpdater(
    val prerequisite: FlowCollector2?,
    val copyHelper: FlowCopyHelper?,
    val errorMapper: ErrorMapper?,
    val cacheEntry: CacheEntry?,
    val progressById: LinkedHashMap<Any?, Any?>,
    completion: Continuation2?
) : CoroutineLambda(3, completion), ContentFunction2 {

    /**
     * entry and size carry the matched identity and the clamped total into the label-2 resumption,
     * while name and delta carry the call arguments across the prerequisite's suspension.
     */
    var entry: CopyEndpointIdentity? = null
    var size: Long = 0L
    var label: Int = 0
    var name: String? = null
    var delta: Int = 0

    /**
     * Each call gets its own instance, so label and argument fields are never shared between
     * calls, but every instance receives the same progressById map, so totals build up in one
     * place.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val name = first as String?
        val delta = (second as Number).toInt()
        val completion = CompletionBridge.of(third) as Continuation2?
        val cacheEntry = this.cacheEntry
        val progressById = this.progressById
        val updater = CacheSizeUpdater(prerequisite, copyHelper, errorMapper, cacheEntry, progressById, completion)
        updater.name = name
        updater.delta = delta
        return updater.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val operations = errorMapper!!.operations
        val name = this.name
        val delta = this.delta
        val step = label
        val progressById = this.progressById
        val cacheEntry = this.cacheEntry
        val unit: Any? = UnitValue.INSTANCE
        val cq = SuspendState.COROUTINE_SUSPENDED
        var total: Long
        val identity: CopyEndpointIdentity?
        if (step == 2) {
            total = size
            identity = entry
            ResultChecks.throwOnFailure(result)
        } else {
            if (step != 0) {
                if (step != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                this.name = name
                this.delta = delta
                label = 1
                // When the prerequisite suspends, the marker is returned and the later resume
                // re-enters with label 1, which skips straight to the file lookup.
                if (prerequisite!!.invoke(this) === cq) {
                    return cq
                }
            }
            val helper = this.copyHelper!!
            val files = helper.files.iterator()
            var match: Any?
            do {
                if (!files.hasNext()) {
                    match = null
                    break
                }
                match = files.next()
            } while (!Equality.areEqual((match as FileInfo).name, name))
            // An unmatched name, or a file with no node whose source key equals its id, ends the
            // call with Unit and leaves progress untouched.
            val file = match as FileInfo?
            if (file == null) {
                return unit
            }
            val nodes = helper.nodes.iterator()
            var node: Any?
            do {
                if (!nodes.hasNext()) {
                    node = null
                    break
                }
                node = nodes.next()
                val candidate = (node as FileNode).identity
            } while (!Equality.areEqual(candidate.source.key, file.id))
            val fileNode = node as FileNode?
            if (fileNode == null) {
                return unit
            }
            val found = fileNode.identity
            identity = found
            val description = EndpointLabels.describe(found)
            val totalSize = found.totalSize
            operations.beginItem(cacheEntry, description, totalSize)
            val stored = progressById[found.id]
            // A missing entry counts as 0.
            val previous = ((stored ?: 0L) as Number).toLong()
            // Clamp the running total to the item's size and report only the increase.
            total = previous + delta
            if (total > totalSize) {
                total = totalSize
            }
            // Example: previous 70, delta 50 and totalSize 100 clamp total to 100 and report 30. A
            // delta of -20 gives a total of 50 and an increment floored to 0, yet the stored total
            // still drops to 50.
            var increment = total - previous
            if (increment < 0L) {
                increment = 0L
            }
            this.name = null
            entry = found
            this.delta = delta
            size = total
            label = 2
            val context = this.context
            val reporter = context.get(ProgressReporter.KEY) as ProgressReporter?
            reporter?.report(increment)
            if (unit === cq) {
                return cq
            }
        }
        // Reached straight after reporting, or on resumption at label 2. The map is keyed by the
        // identity's id, while updateProgress receives the destination key.
        progressById[identity!!.id] = total
        operations.updateProgress(cacheEntry, identity.destination.key, total)
        return unit
    }
}
