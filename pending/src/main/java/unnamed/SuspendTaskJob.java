/*
 * Suspending job that pairs one of five bodies, picked by stateIndex, with up to five captured
 * values. q is the entry point: it turns its second argument into a continuation, asks u for a
 * fresh job bound to it, and runs that job's w with the unit value. u copies the captured values
 * into the new job. w then runs the body, which updates counters, stored records or screen state,
 * or launches further work. Only states 0 and 4 pass w's result back from q; the others return
 * unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SuspendTaskJob extends heb implements SuspendBiFunction {
    public final int stateIndex;
    /**
     * The value the body reads first; u sets it from the call argument in states 0 and 1 and
     * carries the existing one over in states 2 to 4.
     */
    public Object input;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;

    /**
     * Leaves input null; u fills it in for states 0 and 1 right after construction.
     */
    public SuspendTaskJob(Object obj, Object obj2, Object obj3, Object obj4, ContinuationCallback continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.param1 = obj;
        this.param2 = obj2;
        this.param3 = obj3;
        this.param4 = obj4;
    }

    /**
     * Used by u for states 2 to 4, where input is fixed when the job is first made.
     */
    public SuspendTaskJob(Object input, Object obj, Object obj2, Object obj3, Object obj4, ContinuationCallback continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.input = input;
        this.param1 = obj;
        this.param2 = obj2;
        this.param3 = obj3;
        this.param4 = obj4;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int stateIndex = this.stateIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (stateIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                // The job that runs is a new one built by u, so this instance is left as it was;
                // the scope argument becomes the new job's input.
                return ((SuspendTaskJob) u((ContinuationCallback) CompletionBridge.of(obj2), scope)).w(unitValue);
            }
            case 1: {
                List list = (List) obj;
                ((SuspendTaskJob) u((ContinuationCallback) CompletionBridge.of(obj2), list)).w(unitValue);
                return unitValue;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SuspendTaskJob) u((ContinuationCallback) CompletionBridge.of(obj2), scope)).w(unitValue);
                return unitValue;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SuspendTaskJob) u((ContinuationCallback) CompletionBridge.of(obj2), scope)).w(unitValue);
                return unitValue;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SuspendTaskJob) u((ContinuationCallback) CompletionBridge.of(obj2), scope)).w(unitValue);
            }
        }
    }

    @Override
    public final ContinuationCallback u(ContinuationCallback continuation, Object obj) {
        int stateIndex = this.stateIndex;
        Object param4 = this.param4;
        Object param3 = this.param3;
        Object param2 = this.param2;
        Object param1 = this.param1;
        switch (stateIndex) {
            case 0: {
                // States 0 and 1 take the call argument as input; a wrong type here fails only
                // later, when w casts it.
                SuspendTaskJob job = new SuspendTaskJob((ResultSink) param1, (Point2) param2, (CacheRequest) param3, (DispatchingAction) param4, continuation, 0);
                job.input = obj;
                return job;
            }
            case 1: {
                SuspendTaskJob job = new SuspendTaskJob((Counter) param1, (DownloadState) param2, (TaskManager) param3, (CacheEntry) param4, continuation, 1);
                job.input = obj;
                return job;
            }
            case 2:
                // obj is ignored here, because the new job reuses this job's input.
                return new SuspendTaskJob((String) this.input, (Holder) param1, (FolderCopier) param2, (CacheEntry) param3, (Ref.BooleanRef) param4, continuation, 2);
            case 3:
                return new SuspendTaskJob((ArrayList) this.input, (Navigator) param1, (MutableScreenState) param2, (MutableScreenState) param3, (MutableScreenState) param4, continuation, 3);
            default:
                return new SuspendTaskJob((DownloadScheduler) this.input, (SyncTask) param1, (SyncTask) param2, (FileSimpleInfo) param3, (FileSimpleInfo) param4, continuation, 4);
        }
    }

    @Override
    public final Object w(Object obj) {
        int stateIndex = this.stateIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = null;
        int i = 0;

        Object param4 = this.param4;
        Object param3 = this.param3;
        Object param2 = this.param2;
        Object param1 = this.param1;
        switch (stateIndex) {
            case 0: {
                rk6.J(obj);
                CoroutineScope scope = (CoroutineScope) this.input;

                ResultSink resultSink;
                // Launches two tasks on the scope that share the same result sink; only the second
                // launch's return value is passed back.
                SyncUtilsKt.createStateFlowDefaults(scope, null, null, new CoroutineTask5(resultSink = (ResultSink) param1, (Point2) param2, (CacheRequest) param3, null, 16), 3);
                return SyncUtilsKt.createStateFlowDefaults(scope, null, null, new SuspendingTaskContinuation(resultSink, (DispatchingAction) param4, null, 24), 3);
            }
            case 1: {
                List list = (List) this.input;
                rk6.J(obj);
                Counter counter = (Counter) param1;
                int previous = counter.value;
                // Example: a counter at 2 and a list of 3 files gives 5, counting every listed
                // entry whether or not it passes the size filter below.
                counter.value = list.size() + previous;

                // Adds the sizes of the listed files, negative sizes counted as zero.
                DownloadState downloadState = (DownloadState) param2;
                long previousBytes = downloadState.value;
                ListSequence wrap = new ListSequence(0, list);
                SwitchDispatcher predicate = new SwitchDispatcher((byte) 0, 5);
                FilteredSequence filtered = new FilteredSequence(wrap, false, predicate);
                SequenceIterator iterator = new SequenceIterator(filtered);
                // Example: if files of sizes 100, -1 and 50 all pass the filter, the total is 150,
                // and that is added to the previous byte count.
                long total = 0L;
                while (iterator.hasNext()) {

                    long size = ((FileSimpleInfo) iterator.next()).size;

                    if (size < 0) {
                        size = 0L;
                    }
                    total += size;
                }
                downloadState.value = previousBytes + total;

                // Reports progress with the updated file count; the byte total is not passed here.
                IntUtils.updateProgress((TaskManager) param3, (CacheEntry) param4, counter.value, null, 12);

                return unitValue;
            }
            case 2: {

                CacheEntry cacheEntry = (CacheEntry) param3;
                TaskManager taskStore = ((FolderCopier) param2).store;
                Holder holder = (Holder) param1;
                rk6.J(obj);
                String path = (String) this.input;
                LocalTaskArtifactIdentity identity = TeldaLorUtils.fingerprintFile(path, true);
                // The record is updated only when the file's fingerprint identity equals the held
                // record's identity; otherwise nothing is saved.
                if (Equality.nullSafeEquals(identity != null ? identity.identity : str, ((ZipEntryRecord) holder.value).identity)) {
                    ZipEntryRecord updated = ZipEntryRecord.copyWith((ZipEntryRecord) holder.value, null, null, null, null, identity.fingerprint, false, 2015);


                    // The holder keeps the fingerprinted record, so the owner check below uses the
                    // new fingerprint.
                    holder.value = updated;
                    taskStore.saveResult(cacheEntry.key, updated);
                    if (((Ref.BooleanRef) param4).element) {
                        ZipEntryRecord entry = (ZipEntryRecord) holder.value;
                        TeldaLorUtils.deleteIfOwnedBy(path, entry.identity, entry.fingerprint, true);
                        // This second save goes only to the store; the holder still holds the
                        // first copy.
                        taskStore.saveResult(cacheEntry.key, ZipEntryRecord.copyWith((ZipEntryRecord) holder.value, null, null, null, null, null, false, 1919));
                    }
                }
                return unitValue;
            }
            case 3: {
                MutableScreenState selectedState = (MutableScreenState) param4;
                MutableScreenState emptyFlag = (MutableScreenState) param3;
                rk6.J(obj);
                MutableScreenState itemsState = (MutableScreenState) param2;
                Iterable value = (Iterable) (Set) itemsState.getValue();
                ArrayList list = (ArrayList) this.input;
                // Collects the key of each navigator in the input list, in list order.
                ArrayList keys = new ArrayList(p91.t(list, 10));

                int size = list.size();
                while (i < size) {
                    Object item = list.get(i);
                    i++;
                    keys.add(((Navigator) item).getKey());
                }
                itemsState.setValue(CollectionsKt.K0(value, (Iterable) CollectionsKt.q1(keys)));
                // The empty flag is cleared only when the input list is empty.
                if (((Boolean) emptyFlag.getValue()).booleanValue() && list.isEmpty()) {
                    emptyFlag.setValue(Boolean.FALSE);
                }
                // A selection is dropped when no navigator was captured for this job.
                if (((SelectionValue) selectedState.getValue()) != null && ((Navigator) param1) == null) {
                    selectedState.setValue(null);
                }
                return unitValue;
            }
            default: {
                rk6.J(obj);
                DownloadScheduler scheduler = (DownloadScheduler) this.input;
                SyncTaskStore settings = scheduler.settings;
                SyncTask firstTask = (SyncTask) param1;
                SyncTask secondTask = (SyncTask) param2;
                FileSimpleInfo firstFile = (FileSimpleInfo) param3;

                FileSimpleInfo secondFile = (FileSimpleInfo) param4;

                ActionTask2 action = new ActionTask2(firstTask, scheduler, secondTask, firstFile, secondFile, 15);
                // Throws NullPointerException if the scheduler has no settings store, before the
                // locked action runs.
                settings.getClass();
                return SyncTaskStore.withLock(action);
            }
        }
    }

}
