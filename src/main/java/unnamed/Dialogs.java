package unnamed;

/**
 * The material3 alert dialog; slots are composable lambdas of the tree (null for none). Bits of
 * {@code defaults} above the slots (7 shape, 8 to 11 colors, 12 elevation, 13 properties) leave the
 * material3 defaults in force; where a bit is clear the given value is used (the elevation stays
 * material3's, as no argument carries it).
 */
public final class Dialogs {
   private Dialogs() {
   }

   public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
         Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
         Object composer, int changed, int defaults) {
      ColorPickerUi.alertDialog(onDismiss, confirmButton, ComposeBridge.modifier(modifier), dismissButton, icon, title, text,
            (defaults & 0x80) != 0 ? null : (androidx.compose.ui.graphics.Shape) ComposeBridge.unwrap(shape),
            (defaults & 0x100) != 0 ? null : (Long) containerColor, (defaults & 0x200) != 0 ? null : (Long) iconContentColor,
            (defaults & 0x400) != 0 ? null : (Long) titleContentColor, (defaults & 0x800) != 0 ? null : (Long) textContentColor,
            (defaults & 0x2000) != 0 ? null : (androidx.compose.ui.window.DialogProperties) ComposeBridge.unwrap(properties),
            ComposeBridge.composer(composer), 0, 0);
   }
}
