/*
 * A named task whose completion hook either runs one Runnable or walks a list of actions in
 * sequence, chosen by which constructor built it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class OnceRunnableBlock extends NamedTask {
   public final int kind;
   public final Object payload;

   public OnceRunnableBlock(String name, Object tag, Runnable runnable) {
      super(name, tag);
      this.kind = 0;
      this.payload = runnable;
   }

   public OnceRunnableBlock(String name, Object tag, ArrayList actions) {
      super(name, tag);
      this.kind = 1;
      this.payload = actions;
   }

   @Override
   public final void onFinished(boolean success) {
      switch (this.kind) {
      case 0:
         try {
            ((Runnable) this.payload).run();
         } finally {
            // The superclass completion still runs if the Runnable throws.
            super.onFinished(success);
         }
         return;
      default: {
         Iterator iterator = ((Iterable) this.payload).iterator();
         // The runner receives this task, the iterator and the success flag, and is started with a
         // null resume value.
         new SequentialRunner(this, iterator, success).resume(null);
         return;
      }
      }
   }
}
