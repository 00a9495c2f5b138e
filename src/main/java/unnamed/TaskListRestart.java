package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;

/** The task list screen's restart block: renders the screen again with the caller's flags. */
public final class TaskListRestart implements u65 {
   public final Object payload;

   public TaskListRestart(Object payload) {
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
            ((TaskListScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
   }
}
