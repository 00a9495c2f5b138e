/*
 * Builds DEFAULT, one fixed set of color-appearance viewing parameters, during class
 * initialization from ColorMath's white point, cone matrix and default luminance; the constructor
 * only stores ten values. The static block turns the white point into three cone responses and
 * derives a clamped adaptation degree and per-channel gains. It then computes a
 * luminance-adaptation level and background terms, and compresses the adapted white to get an
 * achromatic response.
 */
package unnamed;

public final class ColorViewingConditions {
   public final float luminance;
   public final float achromaticResponse;
   public final float nbb;
   public final float ncb;
   public final float surroundFactor;
   public final float chromaticInduction;
   public final float[] whitePoint;
   public final float backgroundLuminance;
   public final float zFactor;
   public final float fl;

   public static final ColorViewingConditions DEFAULT;

   static {
      float[] white = ColorMath.WHITE_POINT;
      float adaptingLuminance = (float) (ColorMath.defaultLuminance() * 63.66197723675813 / 100.0);
      float[][] matrix = ColorMath.CONE_MATRIX;
      float whiteX = white[0];
      float whiteY = white[1];
      float whiteZ = white[2];
      float redWhite = matrix[0][0] * whiteX + matrix[0][1] * whiteY + matrix[0][2] * whiteZ;
      float greenWhite = matrix[1][0] * whiteX + matrix[1][1] * whiteY + matrix[1][2] * whiteZ;
      float blueWhite = matrix[2][0] * whiteX + matrix[2][1] * whiteY + matrix[2][2] * whiteZ;
      // Example: with adaptingLuminance 0 the exponent is -42/92, exp gives about 0.634, and
      // discount is 1 - 0.634 * 0.2778 ≈ 0.824, inside the clamp range.
      float discount = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
      double discountValue = discount;
      if (discountValue > 1.0) {
         discount = 1.0F;
      } else if (discountValue < 0.0) {
         discount = 0.0F;
      }

      // Each factor blends full normalization (100 divided by that channel's white response) with
      // no change, weighted by discount; discount 1 gives pure normalization, 0 gives exactly 1.0.
      float redFactor = 100.0F / redWhite * discount + 1.0F - discount;
      float greenFactor = 100.0F / greenWhite * discount + 1.0F - discount;
      float blueFactor = 100.0F / blueWhite * discount + 1.0F - discount;
      float[] rgbFactors = {redFactor, greenFactor, blueFactor};
      float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
      float k4 = k * k * k * k;
      float k4Complement = 1.0F - k4;
      // Example: adaptingLuminance 1 gives k = 1/6, k4 ≈ 0.00077, and 0.1 * 0.9985 * cbrt(5) +
      // 0.00077 ≈ 0.1715.
      float luminanceAdaptation = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
      float backgroundRatio = ColorMath.defaultLuminance() / white[1];
      double ratio = backgroundRatio;
      float exponentBase = (float) Math.sqrt(ratio) + 1.48F;
      // Example: a ratio of 0.2 gives exponentBase ≈ 0.447 + 1.48 = 1.927 and induction ≈ 0.725 /
      // 0.725 ≈ 1.0.
      float induction = 0.725F / (float) Math.pow(ratio, 0.2);
      float[] adapted = {(float) Math.pow(rgbFactors[0] * luminanceAdaptation * redWhite / 100.0, 0.42),
            (float) Math.pow(rgbFactors[1] * luminanceAdaptation * greenWhite / 100.0, 0.42),
            (float) Math.pow(rgbFactors[2] * luminanceAdaptation * blueWhite / 100.0, 0.42)};
      float[] compressed = {adapted[0] * 400.0F / (adapted[0] + 27.13F), adapted[1] * 400.0F / (adapted[1] + 27.13F), 400.0F * adapted[2] / (adapted[2] + 27.13F)};
      float weighted = compressed[0] * 2.0F + compressed[1];
      float response = (compressed[2] * 0.05F + weighted) * induction;
      // By position, DEFAULT stores the background ratio in luminance, the same induction in nbb
      // and ncb, the gains in whitePoint, the luminance adaptation in backgroundLuminance, its
      // fourth root in zFactor and exponentBase in fl.
      DEFAULT = new ColorViewingConditions(backgroundRatio, response, induction, induction, 0.69F, 1.0F, rgbFactors, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), exponentBase);
   }
   public ColorViewingConditions(float luminance, float achromaticResponse, float nbb, float ncb, float surroundFactor, float chromaticInduction, float[] whitePoint, float backgroundLuminance, float zFactor, float fl) {
      this.luminance = luminance;
      this.achromaticResponse = achromaticResponse;
      this.nbb = nbb;
      this.ncb = ncb;
      this.surroundFactor = surroundFactor;
      this.chromaticInduction = chromaticInduction;
      this.whitePoint = whitePoint;
      this.backgroundLuminance = backgroundLuminance;
      this.zFactor = zFactor;
      this.fl = fl;
   }
}
