/*
 * Implements a no-argument callback whose behavior is chosen by mode; first, second and third hold
 * untyped arguments that each branch casts to the types it needs, and enabled picks between two
 * outcomes. Branches clear states or run a callback, emit a share edit result, complete onboarding
 * or increment a counter, write restored settings, or set a visibility flag and selection. A
 * caller must pair each mode with matching argument types, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.onboarding.OnboardingScreen;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class OnboardingRestoreAction implements ActionCallback {
   public final Object first;
   public final boolean enabled;
   public final Object second;
   public final Object third;

   public final int mode;

   public OnboardingRestoreAction(Serializable first, Object second, boolean enabled, Object third, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.third = third;
   }

   /**
    * Same fields as the other constructor with arguments in a different order; here third must
    * already be a MutableScreenState.
    */
   public OnboardingRestoreAction(boolean enabled, Object first, Object second, MutableScreenState third, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 1: {
            ActionCallback callback = (ActionCallback) this.first;
            MutableScreenState visible = (MutableScreenState) this.second;
            MutableScreenState selection = (MutableScreenState) this.third;
            // Enabled clears the two states (visibility false, selection null); otherwise only the
            // callback runs and the states stay unchanged.
            if (this.enabled) {
               visible.setValue(false);
               selection.setValue(null);
            } else {
               callback.invoke();
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            ClientRepo repo = (ClientRepo) this.first;
            Transformer transformer = (Transformer) this.second;
            MutableScreenState text = (MutableScreenState) this.third;
            // With no repo nothing is emitted; otherwise the result carries the trimmed text when
            // enabled and an empty string when not.
            if (repo != null) {
               String value;
               if (this.enabled) {
                  value = StringExtensions.trim((String) text.getValue()).toString();
               } else {
                  value = "";
               }

               transformer.transform(new ShareBatchEditResult(repo, value));
            }

            return UnitValue.INSTANCE;
         }
         case 3: {
            OnboardingScreen screen = (OnboardingScreen) this.first;
            Context3 context = (Context3) this.second;
            EmptyCounter counter = (EmptyCounter) this.third;
            if (this.enabled) {
               // Enabled completes onboarding with true; otherwise the counter goes up by one, for
               // example from 2 to 3.
               OnboardingScreen.completeOnboarding(screen, context, true);
            } else {
               counter.setCount(counter.getCount() + 1);
            }

            return UnitValue.INSTANCE;
         }
         case 4: {
            LinkedHashMap strings = (LinkedHashMap) this.first;
            LinkedHashMap longs = (LinkedHashMap) this.second;
            EncryptedSettings settings = (EncryptedSettings) this.third;
            // A null value deletes its key instead of storing it: {"a"→"x", "b"→null} writes a and
            // removes b. The long map below follows the same rule.
            for (Map.Entry entry : (Set<Map.Entry>) strings.entrySet()) {
               String key = (String) entry.getKey();
               String value = (String) entry.getValue();
               if (value == null) {
                  settings.remove(key);
                  continue;
               }
               settings.putString(key, value);
            }

            for (Map.Entry entry : (Set<Map.Entry>) longs.entrySet()) {
               String key = (String) entry.getKey();
               Long value = (Long) entry.getValue();
               if (value == null) {
                  settings.remove(key);
                  continue;
               }
               // putLong takes the value before the key, the reverse of putString.
               settings.putLong(value, key);
            }

            // The restore-in-progress flag is handled after both maps, set when enabled and
            // removed otherwise.
            if (this.enabled) {
               HashUtils.putFlag(settings, "settings.sync.restoreInProgress", true);
            } else {
               settings.remove("settings.sync.restoreInProgress");
            }

            return UnitValue.INSTANCE;
         }
         default: {
            Set items = (Set) this.first;
            MutableScreenState visible = (MutableScreenState) this.second;
            MutableScreenState selection = (MutableScreenState) this.third;
            // Enabled hides and records Disconnected as the selection; otherwise it shows and
            // stores the item set.
            if (this.enabled) {
               visible.setValue(false);
               selection.setValue(Disconnected.INSTANCE);
            } else {
               visible.setValue(true);
               selection.setValue(items);
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
