package unnamed;

/** The color picker dialog's restart block: composes the dialog again with its arguments. */
public final class ColorPickerRestarter implements SuspendBiFunction {
   public final String initialHex;
   public final ActionCallback onDismiss;
   public final Transformer onConfirm;
   public final int changed;

   public ColorPickerRestarter(String initialHex, ActionCallback onDismiss, Transformer onConfirm, int changed) {
      this.initialHex = initialHex;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      ColorPickerDialog.colorPickerDialog(ComposeHelpers.updateChangedFlags(this.changed | 1), (Composer) composer, this.onDismiss, this.onConfirm, this.initialHex);
      return UnitValue.INSTANCE;
   }
}
