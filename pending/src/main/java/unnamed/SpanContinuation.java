/*
 * Resumption object for SpanProcessor.process: w records the resumed result, sets the sign bit of
 * label and calls process again on the same processor with this object, returning its result.
 */
package unnamed;

public final class SpanContinuation extends ol1 {
    public Object result;
    public int label;
    public String key;
    public final SpanProcessor processor;

    public SpanContinuation(SpanProcessor processor, ol1 completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
