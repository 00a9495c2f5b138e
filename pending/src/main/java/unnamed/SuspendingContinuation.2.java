package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendingContinuation extends ol1 {
   public int stateFlags;
   public final SuspendLambdaDelegate delegate;
   public Object value;
   public Iterator iterator;
   public Collection source;
   public Collection collection;

   public SuspendingContinuation(SuspendLambdaDelegate delegate, ol1 completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object w(Object result) throws DelegateCallException {
      this.value = result;
      // The result is stored first so the delegate can read it. Then the top bit is set while the
      // other flag bits are kept.
      this.stateFlags |= 0x80000000;
      return this.delegate.invokeDelegate(null, this);
   }
}
