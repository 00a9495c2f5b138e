/*
 * Holds the suspended state of EncryptedContentStore.loadContent. When resumed it stores the
 * value, flags label's top bit and reruns loadContent with null arguments and this frame.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadContentContinuation extends ContinuationImpl {
    public final EncryptedContentStore owner;

    public Object result;
    public int label;

    public LoadContentContinuation(EncryptedContentStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        Object outcome = this.owner.loadContent(null, null, this);
        // A finished value is wrapped in Result, while COROUTINE_SUSPENDED is returned unwrapped
        // so the caller keeps waiting.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : new Result(outcome);
    }
}
