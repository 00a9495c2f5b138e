package unnamed;

/** The hue/saturation wheel's restart block: composes the wheel again with its arguments. */
public final class WheelRestarter implements SuspendBiFunction {
   public final float hue;
   public final float saturation;
   public final SuspendCallback2 onPick;
   public final int changed;

   public WheelRestarter(float hue, float saturation, SuspendCallback2 onPick, int changed) {
      this.hue = hue;
      this.saturation = saturation;
      this.onPick = onPick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      ColorPickerDialog.hueSaturationWheel(this.hue, this.saturation, this.onPick, (Composer) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
      return UnitValue.INSTANCE;
   }
}
