/*
 * Frame handler that acts when the scope update in slot 0 of the envelope is still registered in
 * record.scopes. It then pops the last node stack, makes that stack current and removes the update
 * from the scopes. DEFAULT is one shared instance of this handler.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopper extends FrameHandlerBase {
   public static final StackPopper DEFAULT = new StackPopper(0, 1, 1);

   @Override
   public void apply(OperationEnvelope envelope, KeySet keys, Transaction txn, ReleaseTracker record, OperationLog log) {
      ScopeUpdate update = (ScopeUpdate)envelope.get(0);
      ObjectList context = (ObjectList)record.scopes;
      int found;
      if (context != null) {
         ScopeEntry entry = (ScopeEntry)context.get(update);
         found = entry == null ? 0 : 1;
      } else {
         found = 0;
      }

      if (found != 0) {
         ArrayList stacks = (ArrayList)record.nodeStacks;
         if (stacks != null) {
            // The list must be non-empty here, because an empty list makes remove(-1) throw
            // IndexOutOfBoundsException. A null popped entry leaves currentNodeStack unchanged.
            int lastIndex = stacks.size() - 1;
            NodeStack lastItem = (NodeStack)stacks.remove(lastIndex);
            if (lastItem != null) {
               record.currentNodeStack = lastItem;
            }
         }

         context.remove(update);
      }

   }

   public StackPopper(int first, int second, int third) {
      super(first, second, third);
   }
}
