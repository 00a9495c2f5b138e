/*
 * Holds a NetworkState, a DownloadEntry and a kind, and when b() runs, passes the entry to one of
 * the state's callbacks chosen by kind, then returns pnc.a.
 */
package unnamed;

public final class DispatchTask implements f65 {
   public final int kind;
   public final NetworkState state;
   public final DownloadEntry entry;

   public DispatchTask(NetworkState networkState, DownloadEntry downloadEntry, int i) {
      this.kind = i;
      this.state = networkState;
      this.entry = downloadEntry;
   }

   @Override
   public final Object b() {
      switch (this.kind) {
         case 0: {
            this.state.onStart.h(this.entry);
            break;
         }
         case 1: {
            this.state.onRetry.h(this.entry);
            break;
         }
         case 2: {
            this.state.onCancel.h(this.entry);
            break;
         }
         // Every kind except 0, 1 and 2 ends up here and fires onFinish.
         default: {
            this.state.onFinish.h(this.entry);
         }
      }
      return pnc.a;
   }
}
