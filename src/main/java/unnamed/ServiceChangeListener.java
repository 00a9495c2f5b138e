package unnamed;

import rikka.shizuku.Shizuku;

/**
 * Called when the Shizuku binder dies: the service is gone, and so is the bound file service.
 */
public final class ServiceChangeListener implements Shizuku.OnBinderDeadListener {

   @Override
   public final void onBinderDead() {
      ServiceManager.currentService = null;
      ServiceManager.permissionState.o(null, ServiceErrorType.ServiceMissing);
   }
}
