/*
 * Wraps a packed 64-bit color and decodes it with static helpers. The low 6 bits index the color
 * space table. When those bits are 0, the color holds 8-bit alpha, red, green and blue bytes from
 * the top down. Otherwise red, green and blue are 16-bit half floats at bits 48, 32 and 16, with a
 * 10-bit alpha at bit 6. Conversion between spaces uses connectors cached by space-id pair, and
 * equality and hashing use only the packed bits.
 */
package unnamed;

public final class ColorValue {
   public static final int NoneValue;
   public static final long Black;
   public static final long White;
   public static final long Red;
   public static final long Blue;
   public static final long Transparent;
   public static final long Unspecified;
   public final long packedValue;

   static {
      NoneValue = 0;
      Black = b8d.g(4278190080L);
      b8d.g(4282664004L);
      b8d.g(4287137928L);
      b8d.g(4291611852L);
      White = b8d.g(4294967295L);
      Red = b8d.g(4294901760L);
      b8d.g(4278255360L);
      Blue = b8d.g(4278190335L);
      b8d.g(4294967040L);
      b8d.g(4278255615L);
      b8d.g(4294902015L);
      Transparent = b8d.f(0);
      float[] primaries = ColorSpaceTables.PRIMARIES;
      Unspecified = b8d.e(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceTables.UNSPECIFIED);
   }

   public ColorValue(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final ColorValue box(long value) {
      return new ColorValue(value);
   }

   public static final long convert(long value, la1 target) {
      la1 source = getColorSpace(value);
      int sourceId = source.c;
      int targetId = target.c;
      ColorConnector connector;
      // A negative id on either side makes the OR negative, so such pairs get a fresh connector on
      // each call and are never cached.
      if ((sourceId | targetId) < 0) {
         connector = AppContextHolder.connect(source, target);
      } else {
         // connectors between registered spaces are cached by their combined ids
         IntObjectTable cache = ConnectorCache.CACHE;
         // Packs both ids into one key; for example, source 1 and target 2 give 1 | 2 << 6 = 129.
         int key = sourceId | targetId << 6;
         Object cached = cache.get(key);
         if (cached == null) {
            cached = AppContextHolder.connect(source, target);
            cache.put(key, cached);
         }
         connector = (ColorConnector) cached;
      }

      return connector.transform(value);
   }

   /**
    * Decodes the three components and repacks them through b8d.e with the new alpha, keeping the
    * color space of the input.
    */
   public static long copyWithAlpha(long value, float alpha) {
      float red = getRed(value);
      float green = getGreen(value);
      float blue = getBlue(value);
      la1 space = getColorSpace(value);
      long result = b8d.e(red, green, blue, alpha, space);
      return result;
   }

   public static final float getAlpha(long value) {
      float component;
      float max;
      // Space id 0 means the 8-bit layout, where alpha is the top byte, so a top byte of 128 gives
      // 128 / 255 ≈ 0.502. Otherwise alpha is the 10-bit field above the id, so 1023 gives 1.0.
      if ((0x3fL & value) == 0L) {
         component = (float) UnsignedConversions.toDouble(value >>> 56 & 0xffL);
         max = 255.0F;
      } else {
         component = (float) UnsignedConversions.toDouble(value >>> 6 & 0x3ffL);
         max = 1023.0F;
      }

      return component / max;
   }

   public static final float getBlue(long value) {
      // Space id 0 stores blue as the byte at bit 32, scaled to the range 0 to 1.
      if ((0x3fL & value) == 0L) {
         return (float) UnsignedConversions.toDouble(value >>> 32 & 0xffL) / 255.0F;
      }
      // the component is stored as a 16-bit half float
      short half = (short) (int) (value >>> 16 & 0xffffL);
      // Splits the half float into its sign bit, 5-bit exponent and 10-bit mantissa.
      int sign = 0x8000 & half;
      int exponent = (0xffff & half) >>> 10 & 0x1f;
      int mantissa = half & 0x3ff;
      int bits;
      if (exponent == 0) {
         if (mantissa != 0) {
            // Subnormal halves have no implicit leading bit, so they are rebuilt from the mantissa
            // with a float offset rather than by rebiasing the exponent.
            float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfConstants.SUBNORMAL_OFFSET;
            if (sign == 0) {
               return subnormal;
            }
            return -subnormal;
         }
         // A zero exponent with a zero mantissa is a signed zero, so only the sign bit survives.
         exponent = 0;
         bits = 0;
      } else {
         // Widens the 10-bit mantissa to the top of the 23-bit float mantissa.
         bits = mantissa << 13;
         if (exponent == 31) {
            // Exponent 31 means infinity or NaN; it maps to float exponent 255, and a NaN gets the
            // quiet bit set.
            exponent = 255;
            if (bits != 0) {
               bits |= 0x400000;
            }
         } else {
            // Rebiases from half bias 15 to float bias 127; for example, half exponent 15 (the
            // value 1.0) becomes 127.
            exponent += 112;
         }
      }
      // Shifting the sign left by 16 moves half bit 15 to float bit 31.
      return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
   }

   public static final la1 getColorSpace(long value) {
      float[] primaries = ColorSpaceTables.PRIMARIES;
      // The index is the low 6 bits, so it always lies between 0 and 63.
      return ColorSpaceTables.BY_ID[(int) (value & 0x3fL)];
   }

   public static final float getGreen(long value) {
      // Same decoding as getBlue, with the 8-bit green byte at bit 40 and the half float at bit
      // 32.
      if ((0x3fL & value) == 0L) {
         return (float) UnsignedConversions.toDouble(value >>> 40 & 0xffL) / 255.0F;
      }
      // the component is stored as a 16-bit half float
      short half = (short) (int) (value >>> 32 & 0xffffL);
      int sign = 0x8000 & half;
      int exponent = (0xffff & half) >>> 10 & 0x1f;
      int mantissa = half & 0x3ff;
      int bits;
      if (exponent == 0) {
         if (mantissa != 0) {
            float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfConstants.SUBNORMAL_OFFSET;
            if (sign == 0) {
               return subnormal;
            }
            return -subnormal;
         }
         exponent = 0;
         bits = 0;
      } else {
         bits = mantissa << 13;
         if (exponent == 31) {
            exponent = 255;
            if (bits != 0) {
               bits |= 0x400000;
            }
         } else {
            exponent += 112;
         }
      }
      return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
   }

   public static final float getRed(long value) {
      // Same decoding as getBlue, with the 8-bit red byte at bit 48 and the half float also at bit
      // 48.
      if ((0x3fL & value) == 0L) {
         return (float) UnsignedConversions.toDouble(value >>> 48 & 0xffL) / 255.0F;
      }
      // the component is stored as a 16-bit half float
      short half = (short) (int) (value >>> 48 & 0xffffL);
      int sign = 0x8000 & half;
      int exponent = (0xffff & half) >>> 10 & 0x1f;
      int mantissa = half & 0x3ff;
      int bits;
      if (exponent == 0) {
         if (mantissa != 0) {
            float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfConstants.SUBNORMAL_OFFSET;
            if (sign == 0) {
               return subnormal;
            }
            return -subnormal;
         }
         exponent = 0;
         bits = 0;
      } else {
         bits = mantissa << 13;
         if (exponent == 31) {
            exponent = 255;
            if (bits != 0) {
               bits |= 0x400000;
            }
         } else {
            exponent += 112;
         }
      }
      return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
   }

   /**
    * Produces text of the form Color(r, g, b, a, name), where name is the color space's a field.
    */
   public static String toColorString(long value) {
      float red = getRed(value);
      float green = getGreen(value);
      float blue = getBlue(value);
      float alpha = getAlpha(value);
      String spaceName = getColorSpace(value).a;
      return StringBuilders.finish(CursorValues.start("Color(", red, ", ", green, ", ").append(blue).append(", ")
            .append(alpha).append(", "), spaceName, ")");
   }

   @Override
   public final boolean equals(Object other) {
      // Two boxes are equal only when their packed bits match exactly, so the same color packed in
      // different spaces compares unequal.
      if (other instanceof ColorValue) {
         long otherValue = ((ColorValue) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toColorString(this.packedValue);
   }

   /** The unspecified color under the name the compiled Kotlin code reads. */
   public static final long unspecified = Unspecified;

   /** The packed color this box holds. */
   public final long getValue() {
      return this.packedValue;
   }

   public static final float red(long value) {
      return getRed(value);
   }

   public static final float green(long value) {
      return getGreen(value);
   }

   public static final float blue(long value) {
      return getBlue(value);
   }
}
