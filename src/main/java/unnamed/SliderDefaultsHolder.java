package unnamed;

/**
 * The material3 default slider colors from the color scheme in force: primary thumb and active
 * track, surface-variant inactive track, and onSurface at the material disabled alphas (0.38,
 * 0.12) for ticks and disabled parts.
 */
public final class SliderDefaultsHolder {
   private SliderDefaultsHolder() {
   }

   public static SliderColorSet defaultColors(AppColors colors) {
      long faded = ColorValue.copyWithAlpha(colors.onSurface, 0.38f);
      return new SliderColorSet(colors.primary, colors.primary, faded, colors.surfaceVariant, faded,
            faded, faded, faded, ColorValue.copyWithAlpha(colors.onSurface, 0.12f), faded);
   }
}
