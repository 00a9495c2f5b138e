/*
 * Runs one of six operations for a single task id on a DownloadScheduler, chosen by the fixed
 * label. invoke builds a fresh instance through create, which copies the scheduler, task id and
 * label, and runs its invokeSuspend with the unit value. Labels 1 to 3 then return unit whatever
 * the result; the others return invokeSuspend's result. The branches of invokeSuspend contain no
 * suspension point: each runs throwOnFailure on the incoming result and then works directly
 * against the scheduler.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class TaskCoroutine3 extends SuspendingLambda implements TwoArgFunction {
    public final long taskId;
    public final DownloadScheduler manager;
    /**
     * 0 collects finished run ids, 1 stops the task, 2 clears its stored settings, 3 removes its
     * entries, 4 reads its progress, and any other value looks the task up.
     */
    public final int label;

    public TaskCoroutine3(
            DownloadScheduler fetcher,
            long j,
            Continuation2 continuation,
            int n) {
        this.label = n;
        this.manager = fetcher;
        this.taskId = j;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int which = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        WorkScope coroutineScope = (WorkScope) scope;
        Continuation2 continuation = (Continuation2) CompletionBridge.of(completion);

        switch (which) {
            case 0: {
                return ((TaskCoroutine3) create(continuation, coroutineScope)).invokeSuspend(unit);
            }

            // Labels 1 to 3 drop the result and always answer unit.
            case 1: {
                ((TaskCoroutine3) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }

            case 2: {
                ((TaskCoroutine3) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }

            case 3: {
                ((TaskCoroutine3) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }

            case 4: {
                return ((TaskCoroutine3) create(continuation, coroutineScope)).invokeSuspend(unit);
            }
        }

        return ((TaskCoroutine3) create(continuation, coroutineScope)).invokeSuspend(unit);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object object) {
        // Labels above 4 become 5, which invokeSuspend still handles in the default lookup branch.
        switch (this.label) {
            case 0: {
                long tid = this.taskId;
                return new TaskCoroutine3(this.manager, tid, continuation2, 0);
            }

            case 1: {
                long tid = this.taskId;
                return new TaskCoroutine3(this.manager, tid, continuation2, 1);
            }

            case 2: {
                long tid = this.taskId;
                return new TaskCoroutine3(this.manager, tid, continuation2, 2);
            }

            case 3: {
                long tid = this.taskId;
                return new TaskCoroutine3(this.manager, tid, continuation2, 3);
            }

            case 4: {
                long tid = this.taskId;
                return new TaskCoroutine3(this.manager, tid, continuation2, 4);
            }
        }

        long tid = this.taskId;
        return new TaskCoroutine3(this.manager, tid, continuation2, 5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);

                long tid = this.taskId;
                SyncTaskStore store = this.manager.settings;
                Iterable iterable = store.loadRecentRuns(tid);

                // Keep only runs that are neither running nor queued
                ArrayList list = new ArrayList();
                for (Object element : iterable) {
                    SyncRunRecord item = (SyncRunRecord) element;

                    // The excluded statuses are rebuilt for every record; a record whose status is
                    // Running or Queued is skipped.
                    SyncRunStatus[] stateArray = new SyncRunStatus[]{SyncRunStatus.Running,
                            SyncRunStatus.Queued};

                    List list2 = CollectionsKt2.listOf(stateArray);
                    if (!list2.contains(item.status)) {
                        list.add(element);
                    }
                }

                // Insertion order is kept and duplicate run ids collapse: runs 7 Done, 8 Running
                // and 7 Failed yield {7}.
                LinkedHashSet set = new LinkedHashSet();
                int length = list.size();

                for (int i = 0;
                     i < length; i++) {
                    Object item = list.get(i);
                    Long l = ((SyncRunRecord) item).runId;
                    set.add(l);
                }

                // Removal comes after the ids are collected, so the returned set reflects the runs
                // read beforehand.
                store.removeRun(tid);

                return set;
            }

            case 1: {
                ResultUtils.throwOnFailure(result);

                long tid = this.taskId;
                this.manager.stopTask(tid);

                return UnitValue.INSTANCE;
            }

            case 2: {
                ResultUtils.throwOnFailure(result);

                long tid = this.taskId;
                this.manager.settings.clearTask(tid);

                return UnitValue.INSTANCE;
            }

            case 3: {
                ResultUtils.throwOnFailure(result);

                DownloadScheduler fetcher = this.manager;
                long tid = this.taskId;

                ActionHandler2 f = new ActionHandler2(23, tid);

                // Entries matching a predicate built from the task id are removed in place from
                // taskEntries.
                ListHelpers.removeAll(fetcher.taskEntries, f);

                return UnitValue.INSTANCE;
            }

            case 4: {
                ResultUtils.throwOnFailure(result);

                DownloadScheduler fetcher = this.manager;
                long tid = this.taskId;

                // Only the first request for the task is used. With none, both values are 0,
                // giving Pair(0, 0).
                TaskProgress progress = (TaskProgress) CollectionUtils.firstOrNull(fetcher.requestsFor(tid));

                long w = (progress != null ? progress.current() : 0L);
                Long l = w;

                long v = (progress != null ? progress.total() : 0L);
                Long r = v;

                Pair pair = new Pair(l, r);

                return pair;
            }
        }

        // Default branch, reached for label 5 and any other unlisted label.
        ResultUtils.throwOnFailure(result);
        long tid = this.taskId;

        return this.manager.findTaskById(tid);
    }
}
