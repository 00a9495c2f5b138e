/*
 * Continuation for PolyContainer.callSuspending: w stores the resumed value, sets the top bit of
 * label and re-enters body.callSuspending(null, this).
 */
package unnamed;

public final class BodyContinuation extends ol1 {
    public final PolyContainer body;
    public Object result;
    public int label;

    public BodyContinuation(PolyContainer body, ol1 element) {
        super(element);
        this.body = body;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return this.body.callSuspending(null, this);
    }
}
