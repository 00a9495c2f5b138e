/*
 * Dispatches an activity result to one of six actions kept on a PermissionHolder, chosen by the
 * kind set at construction. Kind 0 handles a map of permission grants, kinds 1 and 2 record a
 * single grant, and the rest take an ActivityResult. Every branch runs its pending holder action
 * if one is set and then clears it, so that action runs once per request.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.teldalor.MainActivity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PermissionCallback {
   public final int kind;

   public final PermissionHolder holder;

    public PermissionCallback(PermissionHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

   public final void onPermissionResult(Object result) {
      switch (this.kind) {
         case 0:
            Map permissions = (Map)result;
            // getClass here only forces a NullPointerException on a null map before any work is
            // done.
            permissions.getClass();
            final MainActivity activity = (MainActivity) holder.activity;
            // Collect the denied permissions
            LinkedHashMap denied = new LinkedHashMap();
            for (Map.Entry entry : ((Set<Map.Entry>)(permissions).entrySet())) {

               // Keeps only the entries whose value is false, in the map's iteration order,
               // because LinkedHashMap preserves insertion order.
               if (!(Boolean) (entry.getValue())) {
                  denied.put(entry.getKey(), entry.getValue());
               }
            }
            permLoop: {
               if (!denied.isEmpty()) {
                  final Iterable<String> iterable = (Iterable<String>) ((Map<String, Boolean>) denied).keySet();

                  if ((!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty())) {
                     // A denied permission that shows no rationale can only be granted from the app settings
                     for (final String element : (Iterable<String>) ((Iterable<?>) iterable)) {

                        final String str = element;
                        // Only the first denied permission without a rationale opens the app
                        // details screen; the loop then exits, and the action below still runs.
                        if (!activity.shouldShowRequestPermissionRationale(str)) {
                           final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                           final Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                           intent.setData(uri);
                           // When no activity can handle the intent, nothing is opened and no
                           // error is raised.
                           if (intent.resolveActivity(activity.getPackageManager()) != null) {
                              activity.startActivity(intent);
                           }
                           break permLoop;
                        }
                     }
                  }
               }
            }
            // Runs after the settings check on every path, including when all permissions were
            // granted.
            final ActionCallback rationale = (ActionCallback) holder.permissionsAction;
            if (rationale != null) {
               rationale.run();
            }
            holder.permissionsAction = null;
            break;
          case 1:
             Boolean granted = (Boolean)result;
             // The single Boolean result is stored under the notification permission name before
             // its action runs.
             holder.recordResult("android.permission.POST_NOTIFICATIONS", granted);
             ActionCallback notifAction = (ActionCallback) holder.notificationAction;
             if (notifAction != null) {
                notifAction.run();
             }
             holder.notificationAction = null;
            break;
          case 2:
             Boolean localGranted = (Boolean)result;
             holder.recordResult("android.permission.ACCESS_LOCAL_NETWORK", localGranted);
             final ActionCallback localNetAction = (ActionCallback) holder.localNetworkAction;

             if (localNetAction != null) {localNetAction.run();}
             holder.localNetworkAction = null;
            break;
          case 3:
             ((ActivityResult)result).getClass();
             // The ActivityResult content is not read; only a non-null result is required before
             // the settings action runs.
             final SettingsUpdater updater = (SettingsUpdater) holder.settingsAction;
             if (updater != null) {updater.run();}

             holder.settingsAction = null;
            break;
          case 4:
             ((ActivityResult)result).getClass();
             final ActionCallback storageAction = (ActionCallback) holder.storageAction;
             if (storageAction != null) {storageAction.run();}
             holder.storageAction = null;
            // Returns instead of breaking, with the same effect, since nothing follows the switch.
            return;
            default:
               ((ActivityResult)result).getClass();
               ActionCallback batteryCallback = (ActionCallback)holder.batteryAction;

               if (batteryCallback != null) {batteryCallback.run();}

               holder.batteryAction = null;
      }
   }
}
