/*
 * Holds one set of precomputed colour appearance viewing parameters, and DEFAULT builds them once
 * at class load from a fixed adapting luminance of 50, a surround factor of 0.69 and
 * ColorUtils.whitePoint. The static block projects the white point through
 * ColorMatrices.xyzMatrix, scales each channel by a discounting factor and derives background
 * luminance terms. It then compresses the adapted white response into an achromatic value A.
 * Fields are final, but whitePointRgb is an array whose elements stay writable.
 */
package unnamed;

public final class ColorAppearanceParams {

    public static final ColorAppearanceParams DEFAULT;

    public final double luminanceLevel;
    public final double achromaticResponse;
    public final double nonlinearityA;
    public final double nonlinearityB;
    public final double surroundFactor;
    public final double discountingFactor;
    /**
     * Stored by reference rather than copied, so writes to the caller's array show through this
     * field.
     */
    public final double[] whitePointRgb;
    public final double scaleFactor;
    public final double fourthRootScale;
    public final double baseExponent;

    public ColorAppearanceParams(double luminanceLevel, double achromaticResponse,
                                 double nonlinearityA, double nonlinearityB,
                                 double surroundFactor, double discountingFactor,
                                 double[] whitePointRgb, double scaleFactor,
                                 double fourthRootScale, double baseExponent) {
        this.luminanceLevel = luminanceLevel;
        this.achromaticResponse = achromaticResponse;
        this.nonlinearityA = nonlinearityA;
        this.nonlinearityB = nonlinearityB;
        this.surroundFactor = surroundFactor;
        this.discountingFactor = discountingFactor;
        this.whitePointRgb = whitePointRgb;
        this.scaleFactor = scaleFactor;
        this.fourthRootScale = fourthRootScale;
        this.baseExponent = baseExponent;
    }

    static {
        double luminanceAdapting = 50.0;
        final double surroundFactor = 0.69;

        double[] whitePoint = ColorUtils.whitePoint;
        // Clamps the adapting luminance to at least 0.1; with the fixed 50 above, the clamp has no
        // effect.
        luminanceAdapting = Math.max(0.1, luminanceAdapting);

        /* XYZ to RGB transformation */
        double RW = ColorMatrices.xyzMatrix[0][0] * whitePoint[0] + ColorMatrices.xyzMatrix[0][1] * whitePoint[1] + ColorMatrices.xyzMatrix[0][2] * whitePoint[2];
        // Each of RW, GW and BW is one row of xyzMatrix dotted with the white point, giving the
        // white in the matrix's RGB space.
        double GW = ColorMatrices.xyzMatrix[1][0] * whitePoint[0] + ColorMatrices.xyzMatrix[1][1] * whitePoint[1] + ColorMatrices.xyzMatrix[1][2] * whitePoint[2];
        double BW = ColorMatrices.xyzMatrix[2][0] * whitePoint[0] + ColorMatrices.xyzMatrix[2][1] * whitePoint[1] + ColorMatrices.xyzMatrix[2][2] * whitePoint[2];

        /* Discounting-Illuminant Factor */
        double D = XyzMath.coerceInDoubleRange((1.0 - Math.exp(-0.5839747603136626) * 0.2777777777777778) * 1.0, 0.0, 1.0);
        // Blends full adaptation with none: D = 1 gives 100 / RW and D = 0 gives exactly 1, and D
        // is first clamped to [0, 1].
        double DRW = 100.0 / RW * D + 1.0 - D;
        double DGW = 100.0 / GW * D + 1.0 - D;
        double DBW = 100.0 / BW * D + 1.0 - D;

        /* Luminance level adaptation factor */
        double scaleFactor = Math.cbrt(58.62838974428476) * 0.09999998417959298 + 9.275250255162799e-07;

        /* Relative luminance of the background lightness */
        double lightness = (luminanceAdapting + 16.0) / 116.0;
        double lightnessCubed = lightness * lightness * lightness;
        // With luminance 50, lightness = 66 / 116 ≈ 0.569 and its cube ≈ 0.184, above the 0.00886
        // threshold, so the cube is used and n ≈ 18.42 / whitePoint[1].
        double n = (lightnessCubed > 0.008856451679035631
                ? lightnessCubed
                : (116.0 * lightness - 16.0) / 903.2962962962963) * 100.0 / whitePoint[1];
        double z = Math.sqrt(n) + 1.48;
        double nthRootN = Math.pow(n, 0.2);
        // Both nonlinearity fields come out as 0.725 divided by the fifth root of n.
        double nonlinearityB = 0.725 / nthRootN;

        double[] rgbWhitePoint = {DRW, DGW, DBW};

        /* Computing Nonlinearity coefficient */
        double nonlinearityA = 0.725 / nthRootN;

        /* Final response */
        double[] adapted = {
                Math.pow(rgbWhitePoint[0] * scaleFactor * RW / 100.0, 0.42),
                Math.pow(rgbWhitePoint[1] * scaleFactor * GW / 100.0, 0.42),
                Math.pow(rgbWhitePoint[2] * scaleFactor * BW / 100.0, 0.42)
        };
        // Each value is 400x / (x + 27.13): x = 27.13 gives 200, and any positive x stays under
        // 400.
        double[] compressed = {
                adapted[0] * 400.0 / (adapted[0] + 27.13),
                adapted[1] * 400.0 / (adapted[1] + 27.13),
                400.0 * adapted[2] / (adapted[2] + 27.13)
        };

        // Weights red twice, green once and blue by 0.05 before scaling by nonlinearityB.
        double A = (compressed[0] * 2.0 + compressed[1] + compressed[2] * 0.05) * nonlinearityB;

        // Maps n to luminanceLevel, z to baseExponent and the fourth root of scaleFactor to
        // fourthRootScale; the discounting factor passed is the literal 1.0.
        DEFAULT = new ColorAppearanceParams(
                n,
                A,
                nonlinearityA,
                nonlinearityB,
                surroundFactor,
                1.0,
                rgbWhitePoint,
                scaleFactor,
                Math.pow(scaleFactor, 0.25),
                z
        );
    }

}
