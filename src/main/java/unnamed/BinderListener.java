package unnamed;

import rikka.shizuku.Shizuku;

/**
 * Called when the Shizuku binder arrives: the state is read again and, with the permission
 * granted, the file service is bound.
 */
public final class BinderListener implements Shizuku.OnBinderReceivedListener {

   @Override
   public final void onBinderReceived() {
      ServiceManager.refreshState();
      if (ServiceManager.isConnected()) {
         ServiceManager.connect();
      }
   }
}
