package unnamed;

/** The material3 slider: value within range, onChange gets each new value. */
public final class Sliders {
   private Sliders() {
   }

   public static void slider(float value, Transformer onChange, Object modifier, boolean disabled, SliderRange range, SliderColorSet colors, Object interactionSource, Object composer, int changed) {
      ColorPickerUi.slider(value, onChange, ComposeBridge.modifier(modifier), !disabled, range.start, range.end, colors, ComposeBridge.composer(composer), 0);
   }
}
