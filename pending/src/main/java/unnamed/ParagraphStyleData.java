/*
 * Immutable paragraph style value with alignment, direction, line height, indent, platform style,
 * line-height style, line break, hyphens and text motion. It checks line height on construction,
 * merges with another style, and compares, hashes and prints every one of those fields.
 */
package unnamed;

public final class ParagraphStyleData implements Style {
   public final int textAlign;
   public final int textDirection;
   public final long lineHeight;
   public final TextIndent textIndent;
   public final ShadowRef platformStyle;
   public final LineHeightStyle lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final TextMotion textMotion;

   public ParagraphStyleData(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, ShadowRef platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
      TextUnitType[] unitTypes = StyleUtils.UNIT_TYPES;
      // An unspecified line height is allowed, and any other value must be zero or more. Writing
      // !(x >= 0) also rejects NaN, because NaN fails every comparison.
      if (!StyleUtils.unitEquals(lineHeight, StyleUtils.UNSPECIFIED) && !(StyleUtils.getValue(lineHeight) >= 0.0F)) {
         Failures.failState("lineHeight can't be negative (" + StyleUtils.getValue(lineHeight) + ")");
      }
   }

   public final ParagraphStyleData merge(ParagraphStyleData other) {
      // A null argument has nothing to add, so this same instance is returned. Otherwise the other
      // style's fields are passed to the merger together with this style.
      if (other == null) {
         return this;
      }
      return ParagraphStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphStyleData) {
            ParagraphStyleData that = (ParagraphStyleData) other;
            // Line height is compared with unitEquals, since the packed long carries a unit as
            // well as a value. The nullable object fields use null-safe equality.
            if (this.textAlign == that.textAlign && this.textDirection == that.textDirection && StyleUtils.unitEquals(this.lineHeight, that.lineHeight) && Equality.nullSafeEquals(this.textIndent, that.textIndent) && Equality.nullSafeEquals(this.platformStyle, that.platformStyle) && Equality.nullSafeEquals(this.lineHeightStyle, that.lineHeightStyle) && this.lineBreak == that.lineBreak && this.hyphens == that.hyphens && Equality.nullSafeEquals(this.textMotion, that.textMotion)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order equals checks them, multiplying by 31 at each step. A
      // null field contributes 0.
      int result = Integer.hashCode(this.textAlign) * 31;
      result = Hashing.combineInt(this.textDirection, result, 31);
      TextUnitType[] unitTypes = StyleUtils.UNIT_TYPES;
      result = HashUtils.combineLong(this.lineHeight, result, 31);
      result = (result + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
      result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
      result = (result + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
      result = Hashing.combineInt(this.lineBreak, result, 31);
      result = Hashing.combineInt(this.hyphens, result, 31);
      return result + (this.textMotion != null ? this.textMotion.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The int-coded fields are turned into readable names before printing. The object fields are
      // appended as their own toString.
      String align = TextAlignFormatter.format(this.textAlign);
      String direction = TextDirectionFormatter.format(this.textDirection);
      String height = StyleUtils.formatLineHeight(this.lineHeight);
      String lineBreakText = LineBreakFormatter.format(this.lineBreak);
      String hyphensText = HyphensFormatter.format(this.hyphens);
      StringBuilder builder = CursorValues.buildString("ParagraphStyle(textAlign=", align, ", textDirection=", direction, ", lineHeight=");
      builder.append(height);
      builder.append(", textIndent=");
      builder.append(this.textIndent);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", lineHeightStyle=");
      builder.append(this.lineHeightStyle);
      builder.append(", lineBreak=");
      DescriptorHelper.appendAll(builder, lineBreakText, ", hyphens=", hyphensText, ", textMotion=");
      return builder.append(this.textMotion).append(")").toString();
   }
}
