/*
 * Defers a single callback call: invoke passes the stored permission request to the stored
 * transformer and returns unit, with every case index following the same path.
 */
package unnamed;

public final class DelayedEnqueueTask implements ActionCallback {
   public final int caseIndex;
   public final Transformer callback;
   public final DevicePermission request;

   public DelayedEnqueueTask(int caseIndex, DevicePermission request, Transformer callback) {
      this.caseIndex = caseIndex;
      this.callback = callback;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      int index = this.caseIndex;
      UnitValue unit = UnitValue.INSTANCE;
      switch (index) {
         case 0:
            this.callback.transform(this.request);
            return unit;
         default:
            this.callback.transform(this.request);
            return unit;
      }
   }
}
