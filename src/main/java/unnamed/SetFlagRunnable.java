/*
 * Runnable that sets the shared flag to true when run; both values of kind do the same.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetFlagRunnable implements Runnable {
   public final int kind;
   public final AtomicBoolean flag;

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.flag.set(true);
            break;
         default:
            this.flag.set(true);
      }
   }

   public SetFlagRunnable(AtomicBoolean flag, int kind) {
      this.kind = kind;
      this.flag = flag;
   }
}
