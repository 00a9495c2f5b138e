package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.Modifier;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable bodies of several screens, selected by {@link #kind}.
 */
public final class SwitchedComposable implements ContentFunction2, kotlin.jvm.functions.Function2 {
   /**
    * Values 0 to 28 each have their own branch in invoke, and any other value falls through to the
    * default branch. The runtime types of payload and extra depend on this value, and a wrong
    * pairing fails with ClassCastException inside invoke.
    */
   public final int kind;
   public final Object payload;
   public final Object extra;

   /**
    * The home screen's floating button slot (kind 3): a new folder, offered while the open folder
    * takes one. payload is the selection, extra whether the folder takes a new one.
    */
   public SwitchedComposable(FileSelectionViewModel selection, boolean canCreate, int kind) {
      this.kind = kind;
      this.payload = selection;
      this.extra = canCreate;
   }

   /**
    * The body of the two-argument (composer, flags) slots: the home screen's new folder button.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      HomeSlots.newFolderButton((FileSelectionViewModel) this.payload, (Boolean) this.extra, (androidx.compose.runtime.Composer) composer, 0);
      return UnitValue.INSTANCE;
   }

   /**
    * The three arguments mean different things per kind. Most branches take scope, composer and
    * flags, kind 23 takes scope, measurable and constraints, and kind 18 reads only first and
    * third.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         // kind 0: see SwitchedComposableOtherKinds
         // kind 1: see SwitchedComposableOtherKinds
         // kind 2: see SwitchedComposableOtherKinds
         // kind 3: see SwitchedComposableOtherKinds
         // kind 4: see SwitchedComposableOtherKinds
         // kind 5: see SwitchedComposableOtherKinds
         // kind 6: see SwitchedComposableOtherKinds
         // kind 7: see SwitchedComposableOtherKinds
         // kind 8: see SwitchedComposableOtherKinds
         // kind 9: see SwitchedComposableOtherKinds
         // kind 10: see SwitchedComposableOtherKinds
         // kind 11: see SwitchedComposableOtherKinds
         // kind 12: see SwitchedComposableOtherKinds
         // kind 13: see SwitchedComposableOtherKinds
         // kind 14: see SwitchedComposableOtherKinds
         // kind 15: see SwitchedComposableOtherKinds
         // kind 16: see SwitchedComposableOtherKinds
         // kind 17: see SwitchedComposableOtherKinds
         // kind 18: see SwitchedComposableOtherKinds
         // kind 19: see SwitchedComposableOtherKinds
         // kind 20: see SwitchedComposableOtherKinds
         // kind 21: see SwitchedComposableOtherKinds
         // kind 22: see SwitchedComposableOtherKinds
         // kind 23: see SwitchedComposableOtherKinds
         // kind 24: see SwitchedComposableOtherKinds
         // kind 25: see SwitchedComposableOtherKinds
         // kind 26: see SwitchedComposableOtherKinds
         // kind 27: see SwitchedComposableOtherKinds
         // kind 28: see SwitchedComposableOtherKinds
         // default: see SwitchedComposableOtherKinds
      }
      return unit;
   }

   /**
    * The arguments are not checked here. A kind that does not match the payload and extra types
    * only fails once invoke runs.
    */
   public SwitchedComposable(int kind, Object payload, Object extra) {
      this.kind = kind;
      this.payload = payload;
      this.extra = extra;
   }
}
