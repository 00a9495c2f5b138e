/*
 * Calls the owner's A once its view leaves the window, removing itself from the view first so the
 * callback runs at most once per registration.
 */
package unnamed;

import android.view.View;

public final class DetachCallbackListener implements View.OnAttachStateChangeListener {
   public final View view;
   public final ScopeOwner callback;

   public DetachCallbackListener(View view, ScopeOwner callback) {
      this.view = view;
      this.callback = callback;
   }

   public final void onViewAttachedToWindow(View attachedView) {
   }

   public final void onViewDetachedFromWindow(View detachedView) {
      this.view.removeOnAttachStateChangeListener(this);
      this.callback.A();
   }
}
