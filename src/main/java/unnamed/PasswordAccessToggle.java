/*
 * Function object adapted from enablePasswordAccess. Given a Boolean, it turns off auto-approval
 * if password access was on, draws a new random password and publishes it on the share state's
 * password flow.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class PasswordAccessToggle extends AdaptedFunctionReference implements Transformer {
   public final EasyShareHost shareState;
   public final MutableScreenState passwordEnabled;

   public PasswordAccessToggle(EasyShareHost shareState, MutableScreenState passwordEnabled) {
      super(1, BitSpread.class, "enablePasswordAccess", "FileShareLinkCardContainer$enablePasswordAccess(Lcom/teldalor/ui/state/file/FileShareState;Landroidx/compose/runtime/MutableState;Z)V", 0);
      this.shareState = shareState;
      this.passwordEnabled = passwordEnabled;
   }

   @Override
   public final Object transform(Object value) {
      boolean enable = (Boolean)value;
      MutableScreenState passwordEnabled = this.passwordEnabled;
      boolean wasEnabled = (Boolean)passwordEnabled.getValue();
      EasyShareHost shareState = this.shareState;
      // Only a previously enabled state is reset; the flag is never set to true here.
      if (wasEnabled) {
         passwordEnabled.setValue(Boolean.FALSE);
         shareState.setAutoApprove(false);
      }

      String password = FileNames.randomString(6, 7);
      bwa passwordFlow = shareState.passwordFlow;
      // clearAll runs only when enabling and when the new password differs from the one currently
      // in the flow.
      if (!ColorUtils.nullSafeEquals(passwordFlow.getValue(), password) && enable) {
         shareState.clearAll();
      }

      passwordFlow.o(null, password);
      return UnitValue.INSTANCE;
   }
}
