/*
 * Two-argument handler that turns a search hit and a list of chips into a chip update job on the
 * repository's task queue. Both variants look up the hit's entry, convert the chips with
 * ListConversions.toImmutable, and build a range from the chips, NoItems and the chip count. They
 * then submit a ChipUpdateTask. The variants differ in that task's last argument, 0 or 1, and in
 * variant 0 calling SelectionStore.ensureReady first.
 */
package unnamed;

import java.util.List;

public final class SearchQueryHandler implements SuspendBiFunction {
    public final int variant;
    public final BaseSession2 repository;

    public SearchQueryHandler(BaseSession2 repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object hitArg, Object chipsArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        NoItems noItems = NoItems.INSTANCE;
        BaseSession2 repository = this.repository;
        switch (variant) {
            case 0:
                {
                    SearchHit hit = (SearchHit) hitArg;
                    List chips = (List) chipsArg;
                    HitEntry entry = repository.entryFor(hit);
                    ImmutableItems chipItems = ListConversions.toImmutable(chips);
                    ByteCounter range = ResolvedPaths.buildRange(chips, noItems, null, chips.size());
                    // Only variant 0 makes this call, after the range is built and before the
                    // queue is fetched.
                    SelectionStore.ensureReady();
                    ((SnapshotTaskQueue) repository.taskQueue.getValue()).submit(entry, chipItems, new ChipUpdateTask(range, null, 0));
                    return unit;
                }
            default:
                {
                    SearchHit hit = (SearchHit) hitArg;
                    List chips = (List) chipsArg;
                    HitEntry entry = repository.entryFor(hit);
                    ImmutableItems chipItems = ListConversions.toImmutable(chips);
                    // An empty chip list passes 0 as the count. The queue is read through
                    // taskQueue.getValue() on each call, at the moment the task is submitted.
                    ByteCounter range = ResolvedPaths.buildRange(chips, noItems, null, chips.size());
                    ((SnapshotTaskQueue) repository.taskQueue.getValue()).submit(entry, chipItems, new ChipUpdateTask(range, null, 1));
                    return unit;
                }
        }
    }
}
