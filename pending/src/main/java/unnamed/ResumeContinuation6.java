/*
 * Continuation for HttpClient.execute. On resume it stores the result, sets the resumed bit in
 * label, and calls execute again with itself, so execute can continue from its saved label.
 */
package unnamed;

import io.ktor.client.HttpClient;

public final class ResumeContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final HttpClient owner;

    public ResumeContinuation6(HttpClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed for the suspending method's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
