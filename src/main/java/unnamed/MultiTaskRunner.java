/*
 * Runs one of several fixed tasks chosen by kind, each reading what it needs from the payload;
 * invoke and run do the same thing. Kind 9 resets crash-tracking settings and counts a launch.
 * Kind 16 looks up a storage repository and returns its current location. Any failure leaves run
 * as an unchecked throw.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import java.util.Objects;

public final class MultiTaskRunner implements ActionCallback {
   public final int kind;
   public final Object payload;

   public MultiTaskRunner(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
       return run();
   }

   @Override
   public final Object run() {
      try {
         Context context = null;
         Object found = null;
         switch (this.kind) {
            // kinds 0 to 6: see MultiTaskRunnerOtherKinds
            case 7:
               return UnitValue.INSTANCE;
            // kind 8: see MultiTaskRunnerOtherKinds
            case 9: {
               // The payload must be a SessionTracker here, or the cast fails.
               SessionTracker tracker = (SessionTracker) this.payload;
               tracker.lastCrash.update(null);
               SettingsStore settings = tracker.settings;
               settings.remove("settings.app.lastCrash");
               settings.put("settings.app.lastSessionForeground", String.valueOf(false));
               PersistedIntValue launchCount = tracker.launchCount;
               // Reads the stored launch count and writes it back one higher.
               launchCount.write(null, ((Number) launchCount.getValue()).intValue() + 1);
               return UnitValue.INSTANCE;
            }
            // kinds 10 to 15: see MultiTaskRunnerOtherKinds
            case 16:
               // The payload is cast to h0a and asked for the StorageRepository class, with two
               // null arguments.
               return ((StorageRepository) ((h0a) this.payload)
                     .get(Companion3.classOf(StorageRepository.class), null, null)).currentLocation.getValue();
            // kinds 17 to 28, the default: see MultiTaskRunnerOtherKinds
         }
         // Kinds with no case here land on this exception, which the catch below passes on
         // unchanged.
         throw new IllegalStateException("kind " + this.kind);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked at run time, so a checked exception escapes
      // without a throws clause; the call never returns normally.
      throw (T) thrown;
   }
}
