/*
 * Compose restart lambda that redraws a captured error with its dismiss callback by calling
 * ThrowableRenderer.render again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ThrowableCaptureLambda extends Lambda implements Function2 {
   public final CapturedError error;
   public final Function0 onDismiss;
   public final int changed;

   public ThrowableCaptureLambda(CapturedError error, Function0 onDismiss, int changed) {
      this.error = error;
      this.onDismiss = onDismiss;
      this.changed = changed;
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer currentComposer = (Composer) composer;
      ((Number) changedFlags).intValue();
      // The incoming flags are read but not used; instead, the recorded changed value with bit 1
      // set goes through updateChangedFlags.
      int flags = ComposeRuntimeUtils.updateChangedFlags(this.changed | 1);
      ThrowableRenderer.render(this.error, this.onDismiss, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
