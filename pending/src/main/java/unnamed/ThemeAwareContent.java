/*
 * Composable content chosen by index over one share. Index 0 shows the share name as text. Any
 * other index shows an icon with a label for system shares, or a type icon otherwise. Each branch
 * skips to its group end when the composer finds nothing to redo.
 */
package unnamed;

public final class ThemeAwareContent implements SuspendBiFunction {
   public final int index;
   public final Share state;

   public ThemeAwareContent(Share state, int index) {
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.index) {
         case 0: {
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            Share share = this.state;
            // From bits 0 and 1 of changed, the value 2 is the only one that gives paramsChanged
            // false.
            boolean paramsChanged = (changed & 3) != 2;
            int force = changed & 1;
            if (composer.shouldExecute(force, paramsChanged)) {
               ComposeUtils2.text(
                  share.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
               );
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            Share share = this.state;
            boolean paramsChanged = (changed & 3) != 2;
            int force = 1 & changed;
            if (composer.shouldExecute(force, paramsChanged)) {
               if (share.protocol == ShareProtocol.System) {
                  // Separate replace group keys for the two branches keep their remembered content
                  // apart when the protocol switches.
                  composer.startReplaceGroup(1916249767);
                  DeviceInfo icon = DeviceInfoProvider.current();
                  ErrorMessages messages = (ErrorMessages)LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                  String displayText;
                  // Falls back to the built-in label when the current language has no messages or
                  // its system share label is null.
                  if (messages == null || (displayText = messages.systemShareLabel()) == null) {
                     displayText = ErrorMessages.SYSTEM_SHARE_LABEL;
                  }

                  IconKt.LabeledText(icon, displayText, null, 0L, composer, 0, 12);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1916357368);
                  AppContextHolder.typeIcon(share.type, null, composer, 0, 3);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
