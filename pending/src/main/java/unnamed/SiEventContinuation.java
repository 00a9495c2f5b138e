/*
 * Resumes ConfigurableHolder.deriveSecret on the stored holder. invokeSuspend saves the resumed
 * value, sets the sign bit of labelIndex and calls that method with null and this object,
 * returning whatever it returns.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SiEventContinuation extends ContinuationImpl {
    public String key;
    public Mutex session;
    public Object result;
    public int labelIndex;
    public final ConfigurableHolder holder;

    public SiEventContinuation(ConfigurableHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.holder.deriveSecret(null, this);
    }
}
