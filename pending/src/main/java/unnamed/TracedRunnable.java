/*
 * Runs one of two deferred jobs, chosen by kind, and keeps each constructor's arguments in four
 * shared Object fields. Kind 0 runs an action inside an optional trace section and reports success
 * or failure to both a MainThreadValue and a ResultCompleter. Kind 1 stamps every listed work item
 * with a run id, then hands the list to WorkScheduling.
 */
package unnamed;

import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class TracedRunnable implements Runnable {
    public final int kind;
    public final Object tag;
    public final Object task;
    public final Object listener;
    public final Object completer;

    public TracedRunnable(MiscHelpers2 helpers, String tag, ActionCallback task, MainThreadValue listener, ResultCompleter completer) {
        this.kind = 0;
        this.tag = tag;
        this.task = task;
        this.listener = listener;
        this.completer = completer;
    }

    /**
     * The field names come from kind 0, so here tag holds the list, task the RunInfo, listener the
     * processor and completer the database.
     */
    public TracedRunnable(List list, RunInfo runInfo, WorkProcessor processor, WorkDatabase workDatabase) {
        this.kind = 1;
        this.tag = list;
        this.task = runInfo;
        this.listener = processor;
        this.completer = workDatabase;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String sectionName = (String) this.tag;
                ActionCallback action = (ActionCallback) this.task;
                MainThreadValue state = (MainThreadValue) this.listener;
                ResultCompleter resultCompleter = (ResultCompleter) this.completer;
                // Read once, so endSection in the finally block runs only when beginSection ran,
                // even if tracing is switched on during the action.
                boolean tracing = FilterUtils.isTracingEnabled();
                try {
                    if (tracing) {
                        // trace section names are limited to 127 characters
                        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
                    }
                    // Any Throwable from the action, not only exceptions, becomes a FailureResult
                    // and is passed to the completer instead of propagating.
                    try {
                        action.invoke();
                        SuccessResult result = TaggedHolder.SUCCESS;
                        state.set(result);
                        resultCompleter.set(result);
                    } catch (Throwable th) {
                        state.set(new FailureResult(th));
                        resultCompleter.setException(th);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            default:
                List running = (List) this.tag;
                RunInfo model = (RunInfo) this.task;
                WorkProcessor processor = (WorkProcessor) this.listener;
                WorkDatabase workDatabase = (WorkDatabase) this.completer;
                // Run ids are set before scheduling, so the scheduler receives every item already
                // tagged with model.id.
                for (WorkSpecItem item : (List<WorkSpecItem>) running) {
                    item.setRunId(model.id);
                }
                WorkScheduling.schedule(processor, workDatabase, running);
                return;
        }
    }
}
