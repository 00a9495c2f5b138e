/*
 * Composable content for a share dialog, with two forms chosen by which constructor is used. The
 * three-argument constructor sets kind 0, a button whose click writes the content and title. The
 * four-argument one sets kind 1, a full dialog.
 */
package unnamed;

public final class ShareDialogContent implements SuspendBiFunction {
   public final int kind;
   public final String title;
   public final boolean dismissible;
   public final Transformer content;

   // Always selects the dialog variant; the tag argument is not used
   public ShareDialogContent(int tag, Transformer content, String title, boolean dismissible) {
      this.kind = 1;
      this.title = title;
      this.dismissible = dismissible;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Transformer content = this.content;
      String title = this.title;
      switch (kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // For kind 0, recomposition is skipped only when the low two bits equal 2, meaning the
         // inputs were reported unchanged.
         boolean dirty = (changed & 3) != 2;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldRecompose(changed & 1, dirty)) {
            // The click action is rebuilt only when the content or title changes, or when nothing
            // is stored yet.
            boolean invalid = composerImpl.changedValue(content) | composerImpl.changedValue(title);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
               remembered = new WriteTextAction(4, content, title);
               composerImpl.updateRememberedValue(remembered);
            }

            ActionCallback onClick = (ActionCallback) remembered;
            ContentBlock label = FileOps.dialogContent;
            DialogButtons.button(onClick, null, this.dismissible, null, null, null, label, composerImpl, 805306368, 506);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer) composerArg;
         // Kind 1 uses updated flags built from 1 and ignores the incoming change flags.
         int flags = ComposeRuntimeUtils.updateChangedFlags(1);
         JobUtils.renderDialog(title, this.dismissible, content, composer, flags);
         return unit;
      }
      }
   }

   public ShareDialogContent(Transformer content, String title, boolean dismissible) {
      this.kind = 0;
      this.content = content;
      this.title = title;
      this.dismissible = dismissible;
   }
}
