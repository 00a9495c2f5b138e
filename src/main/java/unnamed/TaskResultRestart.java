package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/** The task result screen's restart block: renders the screen again with the caller's flags. */
public final class TaskResultRestart implements u65 {
   public final Object payload;

   public TaskResultRestart(Object payload) {
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
            ((TaskResultScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
   }
}
