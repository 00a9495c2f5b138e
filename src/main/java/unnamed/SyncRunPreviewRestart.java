package unnamed;

import com.teldalor.ui.screen.sync.SyncRunPreviewScreen;

/** The sync run preview screen's restart block: renders the screen again. */
public final class SyncRunPreviewRestart implements u65 {
   public final Object payload;

   public SyncRunPreviewRestart(Object payload) {
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
            ((SyncRunPreviewScreen)this.payload).b(dn6.S(1), (dg1)first);
            return pnc.a;
   }
}
