/*
 * A supplier whose create returns a value chosen by the kind fixed at construction. Depending on
 * the kind, that value is an enum serializer for WeekDay or Month, a fresh empty collection, null
 * or Unit, and kind 13 throws instead. Kinds 2 to 12 only read HomeScreen.INSTANCE before
 * returning Unit. invoke delegates to create, so kinds that construct an object build a new one on
 * each call.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import io.ktor.client.engine.cio.CIOEngineContainer;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class ValueProvider3 implements ActionCallback {
   public final int kind;

   public ValueProvider3(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
       return create();
   }

   @Override
   public final Object create() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0:
            // Each call builds a new serializer over all WeekDay constants.
            return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
         case 1:
            return new EnumSerializer("io.ktor.util.date.Month", Month.values());
         case 2: {
            // Reading INSTANCE triggers HomeScreen's class initialisation on first use; the value
            // itself is never used.
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 3: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 4: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 5: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 6: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 7: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 8: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 9: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 10: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 11: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 12: {
            HomeScreen screen = HomeScreen.INSTANCE;
            return unit;
         }
         case 13:
            // Kind 13 never returns a value; it throws IllegalStateException on every call.
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         // kind 14: see ValueProvider3OtherKinds
         // kind 15: see ValueProvider3OtherKinds
         case 16:
            // Kinds 16 and 17 return a new list on each call, so no two calls share one instance.
            return new ArrayList<>();
         case 17:
            return new ArrayList<>();
         case 18:
            return new LinkedHashMap<>();
         // kind 19: see ValueProvider3OtherKinds
         // kind 20: see ValueProvider3OtherKinds
         // kind 21: see ValueProvider3OtherKinds
         // kind 22: see ValueProvider3OtherKinds
         case 23:
            // Kind 23 yields null rather than Unit.
            return null;
         // kind 24: see ValueProvider3OtherKinds
         // kind 25: see ValueProvider3OtherKinds
         // kind 26: see ValueProvider3OtherKinds
         // kind 27: see ValueProvider3OtherKinds
         // kind 28: see ValueProvider3OtherKinds
         // default: see ValueProvider3OtherKinds
      }
      // Any kind without a case in this switch, such as 14, 15, 19 or 40, returns Unit.
      return unit;
   }
}
