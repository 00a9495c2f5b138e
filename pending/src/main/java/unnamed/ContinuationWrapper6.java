/*
 * Resumption frame for AesCipher.runOperation: it stores the resumed result and a label, and on
 * resume calls runOperation again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper6 extends BaseContinuation {
    public int label;
    public Object result;
    public final AesCipher cipher;

    public ContinuationWrapper6(AesCipher cipher, BaseContinuation parent) {
        super(parent);
        this.cipher = cipher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's top bit is set before re-entry. A suspension marker is passed back
        // unchanged, and any other outcome is wrapped in a ResultBox.
        this.label |= 0x80000000;
        Object outcome = this.cipher.runOperation(null, null, null, this);
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
