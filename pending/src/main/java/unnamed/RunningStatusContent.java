/*
 * Supplies the composable body for a sync task in one of two modes fixed by the constructor used.
 * Mode 0 draws a clickable labeled icon whose icon and localized label follow whether
 * task.lastStatus is Running, clipped to rounded corners and bound to a remembered SyncStateAction
 * for state and task. Mode 1 hands task and state to SyncTaskRow.render. Both return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class RunningStatusContent implements SuspendBiFunction {
   public final AppDrawerSyncState state;
   public final SyncTask task;

   public final int mode;

   /**
    * The int argument is not stored; choosing this constructor sets mode 1.
    */
   public RunningStatusContent(int ignored, AppDrawerSyncState state, SyncTask task) {
      this.mode = 1;
      this.task = task;
      this.state = state;
   }

   public RunningStatusContent(SyncTask task, AppDrawerSyncState state) {
      this.mode = 0;
      this.task = task;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            int changedFlags = (Integer) changedArg;
            // False only when bit 2 is set and bit 1 is clear: flags 2 give false, while 0, 1 or 3
            // give true.
            boolean parametersChanged = (changedFlags & 3) != 2;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRender(changedFlags & 1, parametersChanged)) {
               // Any status other than Running, including null, picks the idle icon here and the
               // not-running label below.
               IconVector icon = this.task.lastStatus == SyncRunStatus.Running ? LineSearch.runningIcon() : CursorUtil.idleIcon();
               String label;
               // the translated label falls back to the default one when missing
               if (this.task.lastStatus == SyncRunStatus.Running) {
                  ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                  if (messages != null) {
                     // Variant 0 uses the default label, any other variant its Alt form.
                     switch (messages.variant) {
                        case 0:
                           label = ErrorMessages.runningLabel;
                           break;
                        default:
                           label = ErrorMessages.runningLabelAlt;
                           break;
                     }
                     if (label == null) {
                        label = ErrorMessages.runningLabel;
                     }
                  } else {
                     label = ErrorMessages.runningLabel;
                  }
               } else {
                  ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                  if (messages != null) {
                     switch (messages.variant) {
                        case 0:
                           label = ErrorMessages.notRunningLabel;
                           break;
                        default:
                           label = ErrorMessages.notRunningLabelAlt;
                           break;
                     }
                     if (label == null) {
                        label = ErrorMessages.notRunningLabel;
                     }
                  } else {
                     label = ErrorMessages.notRunningLabel;
                  }
               }

               CornerShape shape = CornerShapes.rounded(25.0F);
               Modifier2 modifier = ModifierClips.clip(EmptyUiModifier.INSTANCE, shape);
               // The changedInstance results are combined with | so both run each pass; a change
               // in either, or an empty slot, replaces the remembered SyncStateAction.
               boolean changed = composer.changedInstance(this.state) | composer.changedInstance(this.task);
               Object onClick = composer.rememberedValue();
               if (changed || onClick == ComposerDefaults.EMPTY) {
                  onClick = new SyncStateAction(0, this.state, this.task);
                  composer.updateRememberedValue(onClick);
               }

               // LabeledText receives the icon, the resolved label, and the clipped modifier made
               // clickable with the remembered action.
               IconKt.LabeledText(
                     icon,
                     label,
                     ArrayHash.clickable(
                        modifier,
                        false,
                        null,
                        null,
                        (ActionCallback) onClick,
                        15
                     ),
                     0L,
                     composer,
                     0,
                     8
                  );
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         default: {
            UiComposer composer = (UiComposer) composerArg;
            // Mode 1 draws nothing itself and ignores the incoming changed flags, passing
            // ChangedFlags.update(1) instead.
            SyncTaskRow.render(this.task, this.state, composer, ChangedFlags.update(1));
            return UnitValue.INSTANCE;
         }
      }
   }
}
