/*
 * Resumes SourceCollector.collect: w stores the result, sets label's sign bit and calls collect
 * again with this continuation, whose fields hold the call's state.
 */
package unnamed;

public final class SuspendingCall3 extends ol1 {
    public final SourceCollector owner;

    public Object result;
    public int label;
    public Source source;
    public StoreNode store;
    public q65 sink;

    public SuspendingCall3(SourceCollector owner, ol1 completion) {
      super(completion);
      this.owner = owner;
   }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, null, this);
   }
}
