/*
 * A continuation for WorkSpecProcessor.resume: w stores its value in result, sets the sign bit of
 * state, and calls resume again with null and itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ol1 {
    public final WorkSpecProcessor processor;

    public ResumeContinuation3(WorkSpecProcessor workSpecProcessor, nl1 continuation) {
        super(continuation);
        this.processor = workSpecProcessor;
    }

    public Object result;
    public int state;

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended call.
        this.state |= Integer.MIN_VALUE;
        return this.processor.resume(null, this);
    }
}
