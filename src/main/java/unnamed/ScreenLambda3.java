/*
 * Bundles several screen callbacks into one class: each constructor stores a case number and up to
 * four captured objects, and invoke switches on that number and casts the captures back to the
 * types its branch needs. Branch 9 closes a copy-destination dialog, marks the copy as busy and
 * starts a CopyTask in the captured coroutine scope. Branches 12, 13 and 22 draw top bars through
 * the composer passed as the first argument. Every branch returns UnitValue.INSTANCE, and q
 * forwards to invoke unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.device.DeviceRoleScreen;
import com.teldalor.ui.screen.file.CopyDestinationScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenLambda3 implements SuspendBiFunction, u65 {
   /**
    * Set once by the constructor; an index with no matching case makes invoke return unit without
    * reading the captures.
    */
   public final int caseIndex;
   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedD;
   public final Object capturedExtra;

   public ScreenLambda3(int unused, int index, ActionCallback action, Object first, Object second, Object third) {
      this.caseIndex = index;
      this.capturedX = first;
      this.capturedY = second;
      this.capturedD = action;
      this.capturedExtra = third;
   }

   /**
    * Unlike the other constructors, this one puts the second callback in capturedY and the
    * trailing object in capturedExtra, so a branch reading these fields must match this layout.
    */
   public ScreenLambda3(Object first, ActionCallback action, ActionCallback secondAction, Object second, int unused, int index) {
      this.caseIndex = index;
      this.capturedX = first;
      this.capturedD = action;
      this.capturedY = secondAction;
      this.capturedExtra = second;
   }

   public ScreenLambda3(Object first, ActionCallback action, Object second, Object third, int index) {
      this.caseIndex = index;
      this.capturedX = first;
      this.capturedD = action;
      this.capturedY = second;
      this.capturedExtra = third;
   }

   /**
    * The fourth argument goes to capturedD and the third to capturedExtra; branches 9, 13 and 22
    * read capturedD as their last capture.
    */
   public ScreenLambda3(Object first, Object second, Object third, Object fourth, int index) {
      this.caseIndex = index;
      this.capturedX = first;
      this.capturedY = second;
      this.capturedExtra = third;
      this.capturedD = fourth;
   }

   public ScreenLambda3(Object first, Object second, Object third, Object fourth, int unused, int index) {
      this.caseIndex = index;
      this.capturedX = first;
      this.capturedY = second;
      this.capturedExtra = third;
      this.capturedD = fourth;
   }

   /**
    * Always sets index 11, which has no branch in invoke, so invoke on such an instance returns
    * unit.
    */
   public ScreenLambda3(String text, Transformer onChange, Transformer onSubmit, ActionCallback action, int unused) {
      this.caseIndex = 11;
      this.capturedX = text;
      this.capturedExtra = onChange;
      this.capturedY = onSubmit;
      this.capturedD = action;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      NodeFactory factory = LayoutNodes.FACTORY;
      Object empty = ComposerEmpty.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.caseIndex) {
         case 9: {
            CoroutineScope scope = (CoroutineScope) this.capturedX;
            pm7 dialogState = (pm7) this.capturedY;
            pm7 busyState = (pm7) this.capturedExtra;
            CopyDestinationScreen screen = (CopyDestinationScreen) this.capturedD;
            ContentPath destination = (ContentPath) first;
            List items = (List) second;
            // The dialog is hidden and busy is set to true before the task is created, so the flag
            // is already true when CopyTask receives it; the destination and the item list are
            // invoke's two arguments.
            dialogState.setValue(Boolean.FALSE);
            CopyDestinationScreen.render$lambda$3$lambda$0(busyState, true);
            SyncUtilsKt.createStateFlowDefaults(scope, null, null, new CopyTask(screen, destination, items, busyState, null, 17), 3);
            return unit;
         }
         case 12: {
            DeviceRoleScreen screen = (DeviceRoleScreen) this.capturedX;
            DeviceRoleWithCount state = (DeviceRoleWithCount) this.capturedY;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedExtra;
            Composer composer = (Composer) first;
            // The changed mask comes from ChangedFlags.update(1) instead of invoke's second
            // argument, which this branch never reads.
            screen.RoleTopBar(state, action, secondAction, composer, ChangedFlags.update(1));
            return unit;
         }
         case 13: {
            Context3 navigator = (Context3) this.capturedX;
            MutableScreenState firstState = (MutableScreenState) this.capturedY;
            MutableScreenState secondState = (MutableScreenState) this.capturedExtra;
            MutableScreenState thirdState = (MutableScreenState) this.capturedD;
            int changed = (Integer) second;
            ComposerImpl composer = (ComposerImpl) first;
            // The first argument is the low bit of changed, and the second is true unless the low
            // two bits equal 2; for example, changed = 2 gives (0, false) and changed = 3 gives
            // (1, true).
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               // The title is fixed, while the navigation and actions slots are remembered lambdas
               // under fixed integer keys, and the actions lambda holds all three captured states.
               TopBars.topBar(RoleTitles.title, null, AppUtils5.rememberLambda(153617131, new NavTitleLambda(navigator, 11), composer),
                     AppUtils5.rememberLambda(-36666284, new StateActionsLambda(firstState, secondState, thirdState, 1), composer), 0.0F, null, null, null, composer, 3462, 498);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         case 22: {
            // The first commit casts to ValueHolder, an InputChannel wrapper (it waits, see README);
            // FileFilterManagerScreen hands in its current filter state, which the title reads.
            MutableScreenState state = (MutableScreenState) this.capturedX;
            CoroutineScope scope = (CoroutineScope) this.capturedY;
            FileFilterStore session = (FileFilterStore) this.capturedExtra;
            Context3 navigator = (Context3) this.capturedD;
            int changed = (Integer) second;
            UiComposer composer = (UiComposer) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               // Unlike branch 13, the title here is built from the captured state through a
               // remembered lambda, and the actions slot is null.
               TopBars.topBar(AppUtils5.remember(-284116291, new StateTitleLambda(29, state), composer), null, AppUtils5.remember(-1632249861, new ContentLambda8(scope, session, navigator, 5), composer),
                     null, 0.0F, null, null, null, composer, 3462, 498);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         // Every caseIndex not listed above lands here, so an unexpected index fails at these
         // casts instead of being skipped.
         // The other cases wait aside in ScreenLambda3OtherKinds: nothing in the build
         // constructs them.
         default:
            // Reads no capture, so an index without a branch, such as 11, does nothing.
            return unit;
      }
   }

   /** The same call under the name that callers holding it as u65 (copy destination's endpoint pick) use. */
   @Override
   public final Object q(Object first, Object second) {
      // Both entry points therefore share one switch.
      return invoke(first, second);
   }
}
