/*
 * Suspension state for CopySession.readContent. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls readContent again with null for both leading arguments and this
 * object as the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class ResumableFlowState extends ContinuationImpl {
   public SessionTarget machine;
   public Serializable serialState;
   public Object result;
   public int label;
   public ByteSource collector;
   public final CopySession delegate;

   public ResumableFlowState(CopySession delegate, ContinuationImpl completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.readContent(null, null, this);
   }
}
