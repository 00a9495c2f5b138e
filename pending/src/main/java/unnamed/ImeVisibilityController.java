/*
 * Hides and shows the on-screen keyboard for rootView through its WindowInsetsController. It falls
 * back to the base class when rootView is null or has no controller.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends CryptoBridge {
   public View rootView;

   @Override
   public final void hideKeyboard() {
      WindowInsetsController controller;
      if (this.rootView != null) {
         controller = this.rootView.getWindowInsetsController();
      } else {
         controller = null;
      }

      if (controller != null) {
         // The flag starts false and is read right after the listener is registered, so only a
         // value set during registration counts. If it is still false, InputMethodManager hides
         // the keyboard from the window directly.
         AtomicBoolean controllable = new AtomicBoolean(false);
         ImeListener listener = new ImeListener(controllable);
         controller.addOnControllableInsetsChangedListener(listener);
         if (!controllable.get() && this.rootView != null) {
            ((InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(rootView.getWindowToken(), 0);

         }

         // The listener is removed before hiding, so it does not outlive this call; hide(ime) is
         // requested in both cases.
         controller.removeOnControllableInsetsChangedListener(listener);
         controller.hide(WindowInsets.Type.ime());
      } else {
         super.hideKeyboard();
      }
   }

   @Override
   public final void requestInputFocus() {
      WindowInsetsController controller;
      if (this.rootView != null && Build.VERSION.SDK_INT < 33) {
         ((InputMethodManager) this.rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
      }

      if (this.rootView != null) {
         controller = this.rootView.getWindowInsetsController();
      } else {
         controller = null;
      }

      // With a controller, the keyboard is shown through insets. The base class's
      // requestInputFocus runs whether or not a controller exists.
      if (controller != null) {
         controller.show(WindowInsets.Type.ime());
      }

      super.requestInputFocus();
   }

   /**
    * rootView starts null and must be assigned from outside before either method can use the
    * insets path; host goes to the base class.
    */
   public ImeVisibilityController(Object host) {
      super(host);
   }
}
