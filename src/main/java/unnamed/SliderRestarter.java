package unnamed;

/** The labeled slider's restart block: composes the slider again with its arguments. */
public final class SliderRestarter implements SuspendBiFunction {
   public final String label;
   public final float value;
   public final SliderRange range;
   public final Transformer onChange;
   public final int changed;

   public SliderRestarter(String label, float value, SliderRange range, Transformer onChange, int changed, int ignored) {
      this.label = label;
      this.value = value;
      this.range = range;
      this.onChange = onChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      ColorPickerDialog.labeledSlider(this.label, this.value, this.range, this.onChange, (Composer) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
      return UnitValue.INSTANCE;
   }
}
