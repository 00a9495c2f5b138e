/*
 * Captures all arguments of one DynamicMaterialExpressiveTheme call in final fields and repeats
 * that call each time q runs, passing along the composer q receives. Every color, typography,
 * shape, motion, animation and content argument goes through unchanged; only the two change words
 * are rewritten first, and defaults is passed as stored. No field here is mutable, so repeated q
 * calls with the same composer make identical theme calls.
 */
package unnamed;

import com.materialkolor.DynamicMaterialExpressiveThemeKt;

public final class DynamicMaterialExpressiveThemeContent implements u65 {
   public final long seedColor;
   public final kj7 paletteStyle;
   public final boolean isDark;
   public final boolean isAmoled;
   public final w91 primaryColor;
   public final w91 secondaryColor;
   public final w91 tertiaryColor;
   public final w91 neutralColor;
   public final w91 neutralVariantColor;
   public final w91 errorColor;
   public final lm8 typography;
   public final double contrastLevel;
   public final qa1 shapes;
   public final ma3 motion;
   public final hga spec;
   public final ykc transitionSpec;
   public final boolean animated;
   public final sv4 marker;
   public final u65 content;
   /**
    * changed, changed2 and defaults are int flag words supplied with the captured arguments and
    * handed back to the theme call in q.
    */
   public final int changed;
   public final int changed2;
   public final int defaults;

   public DynamicMaterialExpressiveThemeContent(final long seedColor, final kj7 paletteStyle, final boolean isDark, final boolean isAmoled, final w91 primaryColor, final w91 secondaryColor, final w91 tertiaryColor, final w91 neutralColor, final w91 neutralVariantColor, final w91 errorColor, final lm8 typography, final double contrastLevel, final qa1 shapes, final ma3 motion, final hga spec, final ykc transitionSpec, final boolean animated, final sv4 marker, final u65 content, final int changed, final int changed2, final int defaults) {
      this.seedColor = seedColor;
      this.paletteStyle = paletteStyle;
      this.isDark = isDark;
      this.isAmoled = isAmoled;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.tertiaryColor = tertiaryColor;
      this.neutralColor = neutralColor;
      this.neutralVariantColor = neutralVariantColor;
      this.errorColor = errorColor;
      this.typography = typography;
      this.contrastLevel = contrastLevel;
      this.shapes = shapes;
      this.motion = motion;
      this.spec = spec;
      this.transitionSpec = transitionSpec;
      this.animated = animated;
      this.marker = marker;
      this.content = content;
      this.changed = changed;
      this.changed2 = changed2;
      this.defaults = defaults;
   }

   @Override
   public final Object q(Object composer, Object changedFlags) {

      // The low bit of changed is forced on before dn6.S, while changed2 reaches dn6.S unaltered;
      // with changed = 6 the value given to dn6.S is 7.
      int updatedChanged = dn6.S(this.changed | 1);
      int updatedChanged2 = dn6.S(this.changed2);

      DynamicMaterialExpressiveThemeKt.DynamicMaterialExpressiveTheme_25t2yfg(
            seedColor,
            paletteStyle,
            isDark,
            isAmoled,
            primaryColor,
            secondaryColor,
            tertiaryColor,
            neutralColor,
            neutralVariantColor,
            errorColor,
            typography,
            contrastLevel,
            shapes,
            motion,
            spec,
            transitionSpec,
            animated,
            marker,
            content,
            (dg1)composer,
            updatedChanged,
            updatedChanged2,
            defaults
      );

      // q returns pnc.a, not anything produced by the theme call.
      return pnc.a;
   }
}
