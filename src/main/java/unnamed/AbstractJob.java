package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * The real kotlinx.coroutines.AbstractCoroutine under another name; context is its coroutine context
 * (the parent context plus this job).
 */
public abstract class AbstractJob<T> extends AbstractCoroutine<T> {
    public final CoroutineContext context;

    public AbstractJob(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
        this.context = getContext();
    }
}
