package unnamed;

/**
 * The material3 alert dialog; slots are composable lambdas of the tree (null for none). Bits of
 * {@code defaults} above the slots (shape, colors, elevation, properties) leave the material3
 * defaults in force.
 */
public final class Dialogs {
   private Dialogs() {
   }

   public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
         Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
         Object composer, int changed, int defaults) {
      ColorPickerUi.alertDialog(onDismiss, confirmButton, ComposeBridge.modifier(modifier), dismissButton, icon, title, text, ComposeBridge.composer(composer), 0);
   }
}
