package unnamed;

import kotlinx.coroutines.Job;

/**
 * The launch of a screen's task, under the name the settings screens call it by.
 */
public final class TaskLauncher {

    public static Job createStateFlowDefaults(Object scope, Object context, Object start, Object block, int defaults) {
        return SyncUtilsKt.createStateFlowDefaults(scope, context, start, block, defaults);
    }
}
