package unnamed;

import com.teldalor.ui.screen.sync.SyncRunPreviewScreen;

/** The sync run preview screen's restart block (kind 21): renders the screen again with the caller's changed bits. */
public final class RestartCallback implements u65 {
   public final int changed;
   public final int kind;
   public final Object payload;

   public RestartCallback(int changed, int kind, Object payload) {
      this.changed = changed;
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
            ((SyncRunPreviewScreen)this.payload).b(dn6.S(this.changed | 1), (dg1)first);
            return pnc.a;
   }
}
