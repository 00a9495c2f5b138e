/*
 * Copies a list of Task2 callbacks; when run, it calls onStop on each one for event 1, or onStart
 * on each one for any other event value, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackNotifier implements Runnable {
   public final ArrayList callbacks;
   public final int event;

   public CallbackNotifier(List callbacks, int event, Throwable thrown) {
      IntUtils.requireNotNull("initCallbacks cannot be null", callbacks);
      // Because of the copy, later changes to the caller's list do not affect which callbacks run.
      this.callbacks = new ArrayList<>(callbacks);
      this.event = event;
   }

   @Override
   public final void run() {
      ArrayList callbacks = this.callbacks;
      int size = callbacks.size();
      int event = this.event;
      int i = 0;
      if (event != 1) {
         for(; i < size; ++i) {
            ((Task2)callbacks.get(i)).onStart();
         }
      } else {
         for(; i < size; ++i) {
            ((Task2)callbacks.get(i)).onStop();
         }
      }
   }
}
