package unnamed;

import java.util.List;

/** Draws the hue/saturation wheel with a marker at the chosen hue and saturation. */
public final class WheelDrawer implements Transformer {
   public final float saturation;
   public final float hue;
   public final List hueColors;

   public WheelDrawer(float saturation, float hue, int ignored, List hueColors) {
      this.saturation = saturation;
      this.hue = hue;
      this.hueColors = hueColors;
   }

   @Override
   public final Object transform(Object drawScope) {
      ColorPickerUi.drawWheel((androidx.compose.ui.graphics.drawscope.DrawScope) drawScope, this.hueColors, this.hue, this.saturation);
      return UnitValue.INSTANCE;
   }
}
