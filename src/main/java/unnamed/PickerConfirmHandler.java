package unnamed;

import com.teldalor.ui.screen.settings.EasyFileShareSettingsScreen;

import kotlinx.coroutines.CoroutineScope;

/**
 * The easy file share folder picker's clear action: every shared folder is removed, the picker
 * closes and the message host says so.
 */
public final class PickerConfirmHandler implements ActionCallback {
   public final int label;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The state always lands in fourth, even though it is the second parameter here.
    */
   public PickerConfirmHandler(Object first, MutableValue state, Object second, Object third, int label) {
      this.label = label;
      this.first = first;
      fourth = state;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
         {
            AppSettings settings = (AppSettings) first;
            MutableStateHolder dialogVisible = (MutableStateHolder) fourth;
            CoroutineScope scope = (CoroutineScope) second;
            MessageHost host = (MessageHost) third;
            // The paths are replaced before the dialog closes and the message is shown.
            settings.setSharePaths(EmptyItems.LIST);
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
   }
}
