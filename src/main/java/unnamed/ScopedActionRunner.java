/*
 * On invoke, hands a RetryLambda for target to SyncUtilsKt.createStateFlowDefaults on scope and
 * returns UnitValue.INSTANCE. Kind 0 uses lambda variant 1 and any other kind uses variant 2.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ScopedActionRunner implements ActionCallback {
   public final int kind;
   public final CoroutineScope scope;
   public final PageLoader target;

   public ScopedActionRunner(CoroutineScope scope, PageLoader target, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      UnitValue unit;
      switch (this.kind) {
         case 0:
            unit = UnitValue.INSTANCE;
            SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new RetryLambda(this.target, null, 1), 3);
            return unit;
         default:
            unit = UnitValue.INSTANCE;
            SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new RetryLambda(this.target, null, 2), 3);
            return unit;
      }
   }
}
