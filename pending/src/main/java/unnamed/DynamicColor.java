/*
 * Describes one scheme-dependent colour as a set of Transformer rules and resolves it against a
 * scheme snapshot. getArgb and getToneValue both pass the colour to one of two BitSpread
 * resolvers, chosen by the snapshot's spec version. getArgb also keeps each resolved HctColor in a
 * small per-snapshot map, then applies the optional opacity as the alpha byte. toBuilder, equals,
 * hashCode and toString cover the ten rule fields and leave the cache out, so colours with
 * different cache contents still compare equal.
 */
package unnamed;

import java.util.HashMap;

public final class DynamicColor {
   public final String name;
   public final Transformer palette;
   public final Transformer tone;
   public final boolean isBackground;
   public final Transformer chromaMultiplier;
   public final Transformer background;
   public final Transformer secondBackground;
   public final Transformer contrastCurve;
   public final Transformer toneDeltaPair;
   public final Transformer opacity;
   /**
    * Maps each scheme snapshot seen by getArgb to its resolved HctColor. It is not synchronized,
    * and it is the only mutable state in the class.
    */
   public final HashMap cache;

   public DynamicColor(String name, Transformer palette, Transformer tone, boolean isBackground, Transformer chromaMultiplier, Transformer background, Transformer secondBackground, Transformer contrastCurve, Transformer toneDeltaPair, Transformer opacity) {
      super();
      // The getClass() calls exist only to throw NullPointerException early. Name and palette must
      // be non-null, and hashCode and toBuilder rely on that; the other rules may be null.
      name.getClass();
      palette.getClass();
      this.name = name;
      this.palette = palette;
      this.tone = tone;
      this.isBackground = isBackground;
      this.chromaMultiplier = chromaMultiplier;
      this.background = background;
      this.secondBackground = secondBackground;
      this.contrastCurve = contrastCurve;
      this.toneDeltaPair = toneDeltaPair;
      this.opacity = opacity;
      this.cache = new HashMap();
   }

   public final int getArgb(EventObject schemeSnapshot) {
      HashMap cache = this.cache;
      HctColor color = (HctColor) cache.get(schemeSnapshot);
      if(color == null) {
         // SPEC_2025 snapshots use the spec2025 resolver and every other version uses defaultSpec,
         // the same choice getToneValue makes.
         color = (schemeSnapshot.specVersion == SchemeSpec.SPEC_2025 ? BitSpread.spec2025 : BitSpread.defaultSpec).resolveColor(this, schemeSnapshot);
         // Keeps the per-scheme cache small.
         if(cache.size() > 4) {
            // The size check runs before put, so the map never holds more than five entries: with
            // five cached, a sixth snapshot empties the map and is then stored alone.
            cache.clear();
         }

         cache.put(schemeSnapshot, color);
      }

      int argb = color.argb;
      Transformer opacity = this.opacity;
      Double alpha = null;
      if(opacity != null) {
         alpha = (Double)opacity.transform(schemeSnapshot);
      }

      if(opacity != null && alpha != null) {
         // The alpha fraction is scaled by 255, rounded half to even and bounded to 0..255, then
         // placed in the top byte while the low 24 RGB bits are kept. For example, alpha 0.5 gives
         // 127.5, which rint turns into 128, so the alpha byte becomes 0x80.
         return xsa.k((int) Math.rint(alpha * 255.0), 0, 255) << 24 | 0xffffff & argb;
      }

      return argb;
   }

   public final double getToneValue(EventObject schemeSnapshot) {
      schemeSnapshot.getClass();
      // Unlike getArgb, this consults no cache and ignores opacity; the tone comes straight from
      // the resolver for the snapshot's spec version.
      return (schemeSnapshot.specVersion == SchemeSpec.SPEC_2025 ? BitSpread.spec2025 : BitSpread.defaultSpec).resolveTone(this, schemeSnapshot);
   }

   public final DynamicColorBuilder toBuilder() {
      // Copies every rule field into a fresh builder, so a colour built from it starts with an
      // empty cache.
      DynamicColorBuilder builder = new DynamicColorBuilder();
      String name = this.name;
      name.getClass();
      builder.name = name;
      Transformer palette = this.palette;
      palette.getClass();
      builder.palette = palette;
      builder.tone = this.tone;
      builder.isBackground = this.isBackground;
      builder.chromaMultiplier = this.chromaMultiplier;
      builder.background = this.background;
      builder.secondBackground = this.secondBackground;
      builder.contrastCurve = this.contrastCurve;
      builder.toneDeltaPair = this.toneDeltaPair;
      builder.opacity = this.opacity;
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DynamicColor) {
            DynamicColor color = (DynamicColor) other;
            // Tone is compared with equals directly while the other rules go through the null-safe
            // helper, so tone must be non-null on this colour.
            if(Equality.nullSafeEquals(this.name, color.name) && Equality.nullSafeEquals(this.palette, color.palette) && this.tone.equals(color.tone) && this.isBackground == color.isBackground && Equality.nullSafeEquals(this.chromaMultiplier, color.chromaMultiplier) && Equality.nullSafeEquals(this.background, color.background) && Equality.nullSafeEquals(this.secondBackground, color.secondBackground) && Equality.nullSafeEquals(this.contrastCurve, color.contrastCurve) && Equality.nullSafeEquals(this.toneDeltaPair, color.toneDeltaPair) && Equality.nullSafeEquals(this.opacity, color.opacity)) {
               return true;
            }
         }
         return false;
      }
      else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses multiply-by-31 chaining over the same fields as equals, in the same order. A null
      // optional rule adds 0.
      int result = this.name.hashCode() * 31;
      result = (this.palette.hashCode() + result) * 31;
      result = HashUtils.combine((this.tone.hashCode() + result) * 31, 31, this.isBackground);
      Transformer field = this.chromaMultiplier;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.background;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.secondBackground;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.contrastCurve;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.toneDeltaPair;
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      field = this.opacity;
      return result + (field != null ? field.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "DynamicColor(name=" + this.name + ", palette=" + this.palette + ", tone=" + this.tone + ", isBackground=" + this.isBackground + ", chromaMultiplier=" + this.chromaMultiplier + ", background=" + this.background + ", secondBackground=" + this.secondBackground + ", contrastCurve=" + this.contrastCurve + ", toneDeltaPair=" + this.toneDeltaPair + ", opacity=" + this.opacity + ')';
   }
}
