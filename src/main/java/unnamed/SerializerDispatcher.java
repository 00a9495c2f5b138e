/*
 * Implements Transformer with behaviour that depends on a fixed kind. The kinds handled here run a
 * callback, save an update channel id to settings, list text-processing activities, format a byte
 * as hex, or return the input unchanged. Any other kind throws IllegalStateException with the kind
 * in its message.
 */
package unnamed;

import kotlin.Pair;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The behaviour is chosen by kind, and each case casts input to its own type, so a mismatched
 * input throws ClassCastException. Kinds nothing in the build constructs are in
 * SerializerDispatcherOtherKinds.
 */
public final class SerializerDispatcher implements Transformer {
   public final int kind;

   public SerializerDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object transform(Object input) {
      switch(this.kind) {
      case 0: {
         ActionCallback callback = (ActionCallback)input;
         callback.getClass();
         callback.invoke();
         return UnitValue.INSTANCE;
      }
      // kind 1: see SerializerDispatcherOtherKinds
      case 2: {
         UpdateChannel channel = (UpdateChannel)input;
         channel.getClass();
         bwa settingsState = uda.a;
         String updateChannel = channel.id;
         EncryptedSettings settings = uda.settings;
         // settings must be set before kind 2 runs; otherwise the helper throws and nothing is
         // written.
         if (settings == null) {
            ColorUtils.throwUninitializedPropertyAccessException("settings");
            throw null;
         }

         settings.putString("settings.app.updateChannel", updateChannel);
         return UnitValue.INSTANCE;
      }
      case 3: {
         Context context = (Context)input;
         PackageManager packageManager = context.getPackageManager();
         Intent intent = (new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
         List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
         // The list is sized to the query result, since no more entries than that can be kept.
         ArrayList<ResolveInfo> handlers = new ArrayList<>(activities.size());

         for(ResolveInfo info : activities) {
            // Activities from this app's own package are always kept. Others are kept only if they
            // are exported and, when they declare a permission, checkSelfPermission returns 0,
            // which is PERMISSION_GRANTED.
            if (!context.getPackageName().equals(info.activityInfo.packageName)) {
               ActivityInfo activityInfo = info.activityInfo;
               if (!activityInfo.exported) {
                  continue;
               }

               String permission = activityInfo.permission;
               if (permission != null && context.checkSelfPermission(permission) != 0) {
                  continue;
               }
            }

            handlers.add(info);
         }

         return handlers;
      }
      // kinds 4, 5, 6, 7, 8, 9 and 10: see SerializerDispatcherOtherKinds
      case 11:
         ((Boolean)input).getClass();
         return UnitValue.INSTANCE;
      // kinds 12, 13, 14, 15, 16 and 17: see SerializerDispatcherOtherKinds
      case 18: {
         // Masking with 255 maps the signed byte into 0..255, so -1 becomes 255 and prints as
         // "ff", while 10 prints as "a" before tab.A0(2, hex).
         int unsignedByte = ((Byte)input).byteValue() & 255;
         AboutScreenUtils.checkRadix(16);
         String hex = Integer.toString(unsignedByte, 16);
         hex.getClass();
         return tab.A0(2, hex);
      }
      // kinds 19 and 20: see SerializerDispatcherOtherKinds
      case 21:
         // Kind 21 returns its input as is.
         return input;
      // kinds 22, 23, 24, 25, 26, 27, 28 and the default: see SerializerDispatcherOtherKinds
      }
      // Reached for every kind without a case above, including 1, 4 to 10, 12 to 17, 19, 20 and 22
      // and up.
      throw new IllegalStateException("kind " + this.kind);
   }
}
