package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements and the canvas under the names the compiled Kotlin code calls. */
public final class LayoutHelpers {
   private LayoutHelpers() {
   }

   public static final ArrangementAdapter topArrangement = Arrangements.TOP;
   public static final ArrangementAdapter spaceBetween = new ArrangementAdapter(Arrangement.INSTANCE.getSpaceBetween());

   /** The foundation Canvas: onDraw draws into the modifier's area. */
   public static void canvas(int changed, Object composer, Transformer onDraw, Object modifier) {
      androidx.compose.foundation.CanvasKt.Canvas(ComposeBridge.modifier(modifier), onDraw, ComposeBridge.composer(composer), 0);
   }
}
