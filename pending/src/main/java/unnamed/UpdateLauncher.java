/*
 * Launches one update task in the held coroutine scope for each value it receives, with caseIndex
 * choosing the task. Case 0 takes a Callbacks2 and builds a CoroutineTasks. Cases 1 to 3 take a
 * Long and build a LongUpdateTask with variant 0, 1 or 2. Any other index takes a Double and
 * builds a DoubleUpdateTask. Every task gets the same session, target state and notifier, and
 * transform returns UnitValue.INSTANCE in every case.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateLauncher implements Transformer {
    public final int caseIndex;
    public final CoroutineScope scope;
    public final AnalysisSession source;
    public final MutableScreenState target;
    public final Notifier callback;

    public UpdateLauncher(CoroutineScope coroutineScope, AnalysisSession session, MutableScreenState targetState, Notifier dispatcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = coroutineScope;
        this.source = session;
        this.target = targetState;
        this.callback = dispatcher;
    }

    @Override
    public final Object transform(Object obj) {
        int index = this.caseIndex;
        UnitValue result = UnitValue.INSTANCE;
        CoroutineScope currentScope = this.scope;
        switch (index) {
            case 0: {
                Callbacks2 payload = (Callbacks2) obj;
                // getClass() throws NullPointerException for a null payload before any task is
                // built.
                payload.getClass();
                SyncUtilsKt.createStateFlowDefaults(currentScope, null, null, new CoroutineTasks(this.source, payload, this.target, this.callback, null, 24), 3);
                return result;
            }
            case 1: {
                // Unboxing throws for a null obj, and the cast throws ClassCastException for any
                // other type, an Integer included.
                long value = (Long) obj;
                SyncUtilsKt.createStateFlowDefaults(currentScope, null, null, new LongUpdateTask(this.source, value, this.target, this.callback, null, 0), 3);
                return result;
            }
            case 2: {
                long value = (Long) obj;
                SyncUtilsKt.createStateFlowDefaults(currentScope, null, null, new LongUpdateTask(this.source, value, this.target, this.callback, null, 1), 3);
                return result;
            }
            case 3: {
                long value = (Long) obj;
                SyncUtilsKt.createStateFlowDefaults(currentScope, null, null, new LongUpdateTask(this.source, value, this.target, this.callback, null, 2), 3);
                return result;
            }
            default: {
                double value = (Double) obj;
                SyncUtilsKt.createStateFlowDefaults(currentScope, null, null, new DoubleUpdateTask(this.source, value, this.target, this.callback, null), 3);
                return result;
            }
        }
    }
}
