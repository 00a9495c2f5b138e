package unnamed;

/** Font weights under the names the compiled Kotlin code reads. */
public final class FontWeights {
   private FontWeights() {
   }

   public static final androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
