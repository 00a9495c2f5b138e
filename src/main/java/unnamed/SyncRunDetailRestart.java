package unnamed;

import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

/** The sync run detail screen's restart block: renders the screen again. */
public final class SyncRunDetailRestart implements u65 {
   public final Object payload;

   public SyncRunDetailRestart(Object payload) {
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
            ((SyncRunDetailScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
   }
}
