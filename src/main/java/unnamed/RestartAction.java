package unnamed;

import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

/** The sync run detail screen's restart block (kind 20): renders the screen again with the caller's changed bits. */
public final class RestartAction implements u65 {
   public final int changed;
   public final int kind;
   public final Object payload;

   public RestartAction(int changed, int kind, Object payload) {
      this.changed = changed;
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object q(Object first, Object second) {
            ((SyncRunDetailScreen)this.payload).b(dn6.S(this.changed | 1), (dg1)first);
            return pnc.a;
   }
}
