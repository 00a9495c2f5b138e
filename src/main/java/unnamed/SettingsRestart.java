package unnamed;

import com.teldalor.ui.screen.settings.SettingsScreen;

/** The settings screen's restart block: renders the screen again with the caller's flags. */
public final class SettingsRestart implements u65 {
   public final Object payload;

   public SettingsRestart(Object payload) {
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
            ((SettingsScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
   }
}
