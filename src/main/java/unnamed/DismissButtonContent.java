package unnamed;

/** A dialog's dismiss button: a text button with the cancel label that runs onDismiss. */
public final class DismissButtonContent implements SuspendBiFunction {
   public final ActionCallback onDismiss;

   public DismissButtonContent(ActionCallback onDismiss, int ignored, byte ignoredToo) {
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = (Integer) changed;
      l95 composerImpl = (l95) composer;
      if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
         ColorPickerUi.dismissButton(this.onDismiss, ComposeBridge.composer(composerImpl), 0);
      } else {
         composerImpl.Y();
      }
      return UnitValue.INSTANCE;
   }
}
