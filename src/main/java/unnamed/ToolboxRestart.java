package unnamed;

import com.teldalor.ui.screen.main.ToolboxScreen;

/** The toolbox screen's restart block: renders the screen again with the caller's flags. */
public final class ToolboxRestart implements u65 {
   public final Object payload;

   public ToolboxRestart(Object payload) {
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
            ((ToolboxScreen)this.payload).render(dn6.S(1), (dg1)first);
            return pnc.a;
   }
}
