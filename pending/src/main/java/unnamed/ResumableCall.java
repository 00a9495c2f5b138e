/*
 * Continuation for FileTransferCoordinator.transferAll. Its public fields hold the call's working
 * values, such as collections, an iterator, a key and a cleanup task, across suspensions. On
 * resume, w stores the incoming value, sets the sign bit of flags and calls transferAll again,
 * passing this as the last argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ResumableCall extends ol1 {
   public SuspendLambda suspendLambda;
   public Collection pending;
   public Iterator iterator;
   public Collection deferred;
   public boolean first;
   public List items;
   public QuadFunction function;
   public CacheCleanupTask cleanupTask;
   public String key;
   public int flags;
   public Object result;
   public final FileTransferCoordinator coordinator;

   public ResumableCall(FileTransferCoordinator coordinator, ol1 completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object w(Object value) {
      this.result = value;
      this.flags |= Integer.MIN_VALUE;
      return this.coordinator.transferAll(null, null, null, null, null, false, null, null, null, null, this);
   }
}
