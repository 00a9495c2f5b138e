/*
 * Composable lambda that shows a progress value as localized text, with key choosing between an
 * outer surface and the text itself; key 0 builds a key-1 instance of this class as the surface
 * content.
 */
package unnamed;

public final class ProgressTextContent implements SuspendBiFunction {
   public final int key;
   public final ProgressInfo info;

   public ProgressTextContent(ProgressInfo info, int key) {
      this.key = key;
      this.info = info;
   }

   // key 0 wraps the text in a surface; any other key draws the localized progress text
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UnitValue result = UnitValue.INSTANCE;
      ProgressInfo info = this.info;
      switch (this.key) {
         case 0: {
            int changed = (Integer) changedArg;
            // When the low two bits of changed equal 2, shouldCompose is false, and shouldRun
            // decides with bit 0 whether the group runs or is skipped.
            boolean shouldCompose = (changed & 3) != 2;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRun(changed & 1, shouldCompose)) {
               // The key-1 content is passed through LambdaMemo.remember with a fixed key before
               // ContentSurface.render draws it.
               ContentSurface.render(null, LambdaMemo.remember(-1092852521, new ProgressTextContent(info, 1), composer), composer, 48, 1);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         default: {
            int changed = (Integer) changedArg;
            boolean shouldCompose = (changed & 3) != 2;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRun(changed & 1, shouldCompose)) {
               ErrorMessages strings = (ErrorMessages) StringTables.byLocale.get(LocaleInfo.currentTag());
               MessageTemplate template;
               // fall back to the primary text when nothing is registered for the current locale
               if (strings != null) {
                  // Variant 0 picks the primary template and any other variant the secondary; a
                  // null secondary also falls back to primary.
                  switch (strings.variant) {
                     case 0:
                        template = LocalizedStrings.progressPrimary;
                        break;
                     default:
                        template = LocalizedStrings.progressSecondary;
                        break;
                  }
                  if (template == null) {
                     template = LocalizedStrings.progressPrimary;
                  }
               } else {
                  template = LocalizedStrings.progressPrimary;
               }
               String[] args = new String[1];
               // info.value is turned into a string and substituted as the only argument of the
               // template's pattern.
               args[0] = String.valueOf(info.value);
               TextLabel.render(MessageFormatter.format(args, template.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
      }
   }
}
