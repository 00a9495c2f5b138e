/*
 * Holds pending requests in a NodeStack and ends them all at once. Either it cancels each stored
 * continuation with one exception, or it resumes each one with the unit value and empties the
 * stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final NodeStack requests;

    public RequestQueue(int i) {
        // Kind 1 backs the stack with an EntryRequest array and any other value with a
        // RequestRecord array; both start with room for 16.
        switch (i) {
            case 1:
                this.requests = new NodeStack(new EntryRequest[16]);
                return;
            default:
                this.requests = new NodeStack(new RequestRecord[16]);
                return;
        }
    }

    public void cancelAll(CancellationException cancellationException) {
        NodeStack nodeStack = this.requests;
        int size = nodeStack.size;
        // Continuations are copied out before any is cancelled, so no cancellation runs while the
        // stack is still being read; the stack must be empty afterwards, or Checks.check is
        // called.
        ChannelContinuation[] continuations = new ChannelContinuation[size];
        for (int i = 0; i < size; i++) {
            continuations[i] = ((RequestRecord) nodeStack.items[i]).continuation;
        }
        for (int i = 0; i < size; i++) {
            continuations[i].cancelWith(cancellationException);
        }
        if (nodeStack.size == 0) {
            return;
        }
        Checks.check("uncancelled requests present");
    }

    public void resumeAll() {
        NodeStack nodeStack = this.requests;
        a16 untilRange = xsa.H(0, nodeStack.size);
        int i = untilRange.c;
        int last = untilRange.d;
        // i runs from c through d inclusive, nothing is resumed when c exceeds d, and clear() runs
        // either way.
        if (i <= last) {
            while (true) {
                ((RequestRecord) nodeStack.items[i]).continuation.resumeWith(UnitValue.INSTANCE);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        nodeStack.clear();
    }
}
