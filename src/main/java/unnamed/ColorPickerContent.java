package unnamed;

/** The color picker dialog's body: the wheel, the brightness slider, the preview and the hex field. */
public final class ColorPickerContent implements SuspendBiFunction {
   public final MutableStateValue hueState;
   public final MutableStateValue saturationState;
   public final MutableStateValue hexState;
   public final MutableStateValue valueState;
   public final long selected;
   public final String hexText;

   public ColorPickerContent(MutableStateValue hueState, MutableStateValue saturationState, MutableStateValue hexState, MutableStateValue valueState, long selected, String hexText) {
      this.hueState = hueState;
      this.saturationState = saturationState;
      this.hexState = hexState;
      this.valueState = valueState;
      this.selected = selected;
      this.hexText = hexText;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = (Integer) changed;
      l95 composerImpl = (l95) composer;
      if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
         ColorPickerUi.pickerContent(this.hueState, this.saturationState, this.hexState, this.valueState, this.selected, this.hexText, ComposeBridge.composer(composerImpl), 0);
      } else {
         composerImpl.Y();
      }
      return UnitValue.INSTANCE;
   }
}
