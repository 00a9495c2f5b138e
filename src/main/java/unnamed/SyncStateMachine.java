package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.settings.EasyFileShareSettingsScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Runs one of several actions chosen by label; each label reads its four slots as different types,
 * so a slot must be filled in the order its label expects. The labels that nothing in the build
 * constructs are in SyncStateMachineOtherKinds.
 */
public final class SyncStateMachine implements ActionCallback {
   public final int label;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   // constructor(settings, repository, pushed, scope, pulled), label 9: see SyncStateMachineOtherKinds

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      switch (label) {
         // label 0: see SyncStateMachineOtherKinds
         // label 1: see SyncStateMachineOtherKinds
         // label 2: see SyncStateMachineOtherKinds
         case 3: {
            ObservableList items = (ObservableList) first;
            MutableStateHolder query = (MutableStateHolder) fourth;
            MutableStateHolder filter = (MutableStateHolder) second;
            MutableStateHolder selection = (MutableStateHolder) third;
            // Query, filter and selection are reset before the list is emptied.
            query.setValue("");
            filter.setValue("");
            selection.setValue(null);
            items.clear();
            return unit;
         }
         // label 4: see SyncStateMachineOtherKinds
         // label 5: see SyncStateMachineOtherKinds
         // label 6: see SyncStateMachineOtherKinds
         // label 7: see SyncStateMachineOtherKinds
         // label 8: see SyncStateMachineOtherKinds
         // label 9: see SyncStateMachineOtherKinds
         // label 10: see SyncStateMachineOtherKinds
         case 11: {
            AppSettings settings = (AppSettings) first;
            MutableStateHolder dialogVisible = (MutableStateHolder) fourth;
            CoroutineScope scope = (CoroutineScope) second;
            MessageHost host = (MessageHost) third;
            // The paths are replaced before the dialog closes and the message is shown.
            settings.setSharePaths(EmptyCollections.LIST);
            dialogVisible.setValue(Boolean.FALSE);
            ErrorMessages strings = (ErrorMessages) LocalizedStringsRegistry.BY_LOCALE.get(Locales.currentTag());
            String message;
            if (strings != null) {
               switch (strings.variant) {
                  case 0:
                     message = LocalizedStrings.sharePathsCleared;
                     break;
                  default:
                     message = LocalizedStrings.sharePathsClearedAlt;
                     break;
               }
               if (message == null) {
                  message = LocalizedStrings.sharePathsCleared;
               }
            } else {
               message = LocalizedStrings.sharePathsCleared;
            }
            EasyFileShareSettingsScreen.showMessage(scope, host, message);
            return unit;
         }
         // label 12: see SyncStateMachineOtherKinds
         // label 13: see SyncStateMachineOtherKinds
         // label 14: see SyncStateMachineOtherKinds
         // label 15: see SyncStateMachineOtherKinds
         case 16: {
            String value = (String) first;
            MutableStateHolder target = (MutableStateHolder) fourth;
            MutableStateHolder mirror = (MutableStateHolder) second;
            MutableStateHolder expanded = (MutableStateHolder) third;
            target.setValue(value);
            mirror.setValue(value);
            expanded.setValue(Boolean.FALSE);
            return unit;
         }
         // label 17: see SyncStateMachineOtherKinds
         // label 18: see SyncStateMachineOtherKinds
         // label 19: see SyncStateMachineOtherKinds
         // label 20: see SyncStateMachineOtherKinds
         // label 21: see SyncStateMachineOtherKinds
         // label 22: see SyncStateMachineOtherKinds
         // label 23: see SyncStateMachineOtherKinds
         // label 24: see SyncStateMachineOtherKinds
         // label 25: see SyncStateMachineOtherKinds
         // label 26: see SyncStateMachineOtherKinds
         // label 27: see SyncStateMachineOtherKinds
         // label 28: see SyncStateMachineOtherKinds
         // labels above 28 (default): see SyncStateMachineOtherKinds
      }
      throw new IllegalStateException("label " + label);
   }

   // constructor(controller, content, onConfirm, onDismiss, extraAction), label 21: see SyncStateMachineOtherKinds

   /**
    * The state always lands in fourth, even though it is the second parameter here.
    */
   public SyncStateMachine(Object first, MutableStateHolder state, Object second, Object third, int label) {
      this.label = label;
      this.first = first;
      fourth = state;
      this.second = second;
      this.third = third;
   }

   /**
    * The state is the third parameter but is stored in fourth, and the last object goes to third.
    */
   public SyncStateMachine(Object first, Object second, MutableStateHolder state, Object third, int label) {
      this.label = label;
      this.first = first;
      this.second = second;
      fourth = state;
      this.third = third;
   }

   public SyncStateMachine(Object first, Object second, Object third, Object fourth, int label) {
      this.label = label;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   // constructor(anchors, confirmChange, extraCallback, initialPosition, onChange), label 28: see SyncStateMachineOtherKinds
}
