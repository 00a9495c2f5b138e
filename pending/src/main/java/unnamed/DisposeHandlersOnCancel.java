/*
 * Disposes every handle held in the given entries, in array order, when cancellation arrives.
 * onCancellation only delegates to disposeAll.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CompletionHandler {
   public final HandleEntry[] handles;

   public DisposeHandlersOnCancel(HandleEntry[] handles) {
      this.handles = handles;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      this.disposeAll();
   }

   public final void disposeAll() {
      HandleEntry[] handles = this.handles;
      for (HandleEntry entry : handles) {
         DisposableHandle handle = entry.disposable;
         // A null handle means the entry was never set up; the helper reports it as an
         // uninitialized property and the loop stops at that entry.
         if (handle == null) {
            ColorUtils.throwUninitializedPropertyAccessException("handle");
            throw null;
         }

         handle.dispose();
      }
   }

   @Override
   public final String toString() {
      return "DisposeHandlersOnCancel[" + this.handles + "]";
   }
}
