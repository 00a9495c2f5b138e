/*
 * Wraps one of two sync tasks as a suspendable call whose arguments are captured up front. Each
 * public constructor stores a mode in switchId and spreads its arguments over shared untyped
 * fields. invoke reads switchId and casts each field back to the type that constructor stored
 * there. Mode 0 forwards the captured values plus the invoke argument to
 * SyncCoordinator.performSync. Mode 1 builds a local transfer for one target and hands it to the
 * runner.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Fields are typed Any? because each mode stores different values in them, so a field's meaning
 * depends on switchId.
 */
class SyncJob private constructor(
    private val switchId: Int,
    private val input: Any?,
    private val config: Any?,
    private val entry: Any?,
    private val coordinator: SyncCoordinator,
    private val target: Any?,
    private val location: Location,
    private val endpoint: Endpoint,
    private val extra: Any?,
    private val progressCache: Any?,
    private val targets: Any?,
    private val snapshots: Any?,
    private val tracker: Any?,
    private val index: Int,
    private val handles: Any?
) {
    /**
     * Mode 1: runner goes to input, item to config, request to extra, and the maps, tracker and
     * handles go to the fields of the same names.
     */
    constructor(
        runner: TransferRunner,
        item: SyncItem,
        entry: SyncTask,
        coordinator: SyncCoordinator,
        target: TargetRef,
        location: Location,
        endpoint: Endpoint,
        request: TrackedRequest?,
        progressCache: MutableMap<Long, ProgressState>,
        targets: Map<SyncGroup, SyncTarget>,
        snapshots: Map<Long, Snapshot>,
        tracker: Tracker,
        index: Int,
        handles: Map<SyncGroup, Map<String, List<FileItem>>>
    ) : this(
        1, runner, item, entry, coordinator, target, location, endpoint, request,
        progressCache, targets, snapshots, tracker, index, handles
    )

    /**
     * Mode 0: input stays null. name goes to config, label to entry, destination to target and
     * cause to extra. The two counters go to progressCache and targets, the two holders to
     * snapshots and tracker, and lock to handles.
     */
    constructor(
        name: String,
        coordinator: SyncCoordinator,
        endpoint: Endpoint,
        location: Location,
        destination: Location,
        cause: CancellationException,
        label: String,
        countRef: CounterRef,
        valueRef: Holder,
        otherValueRef: Holder,
        lock: AsyncLock,
        otherCountRef: CounterRef,
        index: Int
    ) : this(
        0, null, name, label, coordinator, destination, location, endpoint, cause,
        countRef, otherCountRef, valueRef, otherValueRef, index, lock
    )

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(param: Any?): Any? {
        when (switchId) {
            0 -> {
                // Hands the captured state and the given location to the coordinator.
                SyncCoordinator.performSync(
                    config as String,
                    coordinator,
                    endpoint,
                    location,
                    target as Location,
                    extra as CancellationException,
                    entry as String,
                    progressCache as CounterRef,
                    snapshots as Holder,
                    tracker as Holder,
                    handles as AsyncLock,
                    targets as CounterRef,
                    index,
                    param as Location
                )
                // The result of performSync is not passed on, so this mode always returns Unit.
                return Unit
            }
            else -> {
                val destination = target as TargetRef
                val item = config as SyncItem
                val runner = input as TransferRunner
                val group = item.group
                val rub = group.adapt(entry as SyncTask).copy(
                    source = EntrySource.Local,
                    remotePath = "",
                    syncError = null
                )
                val options = LocalPathRoot()
                val sources = listOf(PathEntry(location, destination.name))
                val spec = TransferSpec(sources, emptyList())
                // Overwrite is set only when a tracked request was given and the item is enabled.
                val overwrite = (extra as TrackedRequest?) != null && item.enabled
                // Progress is created once per endpoint id and stored in the shared map, so later
                // jobs for the same endpoint reuse it.
                val progress = (progressCache as MutableMap<Long, ProgressState>)
                    .getOrPut(endpoint.id) { ProgressState() }

                val plannedTarget = (targets as Map<SyncGroup, SyncTarget>)[group]
                // When the group has no planned target, the runner receives null.
                val updatedTarget = if (plannedTarget != null) {
                    val plan = plannedTarget.plan
                    var step = plan.step
                    // A replaced file becomes a directory check for this target.
                    if (step.action == FileAction.ReplaceFile) {
                        step = FileStep(step.path, step.location, FileAction.EnsureDirectory)
                    }
                    // Files are looked up by group and then by destination name, with an empty
                    // list as the default, and each copy gets this job's location.
                    val files = (handles as Map<SyncGroup, Map<String, List<FileItem>>>)[group]
                        ?.get(destination.name) ?: emptyList()
                    plannedTarget.copy(
                        plan = plan.copy(step = step, files = files.map { it.copy(location = location) })
                    )
                } else {
                    null
                }

                val snapshot = (snapshots as Map<Long, Snapshot>)[endpoint.id]
                // For index 3 the label is target-3.
                val targetInfo = TargetInfo(tracker as Tracker, "target-$index", destination.location)
                return runner.run(
                    rub, options, coordinator, spec, endpoint, overwrite, progress,
                    updatedTarget, snapshot, targetInfo
                )
            }
        }
    }
}
