package unnamed;

/** The color picker's confirm button: enabled while the hex field holds a color; hands on the chosen hex. */
public final class ColorConfirmButton implements SuspendBiFunction {
   public final MutableStateValue hexState;
   public final String hexText;
   public final Transformer onConfirm;
   public final boolean valid;

   public ColorConfirmButton(MutableStateValue hexState, String hexText, Transformer onConfirm, boolean valid) {
      this.hexState = hexState;
      this.hexText = hexText;
      this.onConfirm = onConfirm;
      this.valid = valid;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = (Integer) changed;
      l95 composerImpl = (l95) composer;
      if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
         ColorPickerUi.confirmButton(this.onConfirm, this.hexText, this.valid, ComposeBridge.composer(composerImpl), 0);
      } else {
         composerImpl.Y();
      }
      return UnitValue.INSTANCE;
   }
}
