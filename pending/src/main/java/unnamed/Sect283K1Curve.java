/*
 * Defines one fixed binary elliptic curve and creates its points and precomputed tables. The
 * constructor hands the polynomial exponents 283, 5, 7 and 12 to the parent and sets a, b, order
 * and cofactor, so every instance is the same curve; newCurve relies on this to return a fresh
 * equal copy. Points are ProjectivePoint objects bound to this curve, and scalar multiplication
 * defaults to FixedWindowMultiplier.
 */
package unnamed;

import java.math.BigInteger;

/**
 * <pre>
 * Koblitz binary curve over F2^283:
 *
 *   y^2 + xy = x^3 + 1
 * (reduction polynomial f(x) = x^283 + x^12 + x^7 + x^5 + 1)
 *
 * Parameters:
 * a = 0
 * b = 1
 * n = 01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE9AE2ED07577265DFF7F94451E061E163C61
 * h = 4
 * </pre>
 */
public final class Sect283K1Curve extends AbstractF2mCurve
{
    /**
     * A one-element array holding the field element one, the z coordinate a point has in affine
     * form.
     */
    public static final ECFieldElement[] SECT283K1_AFFINE_ZS =
        new ECFieldElement[] { new BinaryFieldElement(ECConstants.ONE) };

    public final ProjectivePoint infinity;

    public Sect283K1Curve()
    {
        super(283, 5, 7, 12);

        // The infinity point has null x and y and is built once per curve, so getInfinity returns
        // the same object on every call.
        this.infinity = new ProjectivePoint(this, null, null, 13);

        this.curveA = new BinaryFieldElement(BigInteger.valueOf(0L));
        this.curveB = new BinaryFieldElement(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, HexDecoder.decode("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE9AE2ED07577265DFF7F94451E061E163C61"));
        this.cofactor = BigInteger.valueOf(4L);
        // This value must match supportsCoordinateSystem, which accepts 6 and nothing else.
        this.coordinateSystem = 6;
    }

    @Override
    public final Curve newCurve()
    {
        return new Sect283K1Curve();
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem)
    {
        return coordinateSystem == 6;
    }

    @Override
    public final ECPoint2 getInfinity()
    {
        return this.infinity;
    }

    @Override
    public final int getFieldSize()
    {
        return 283;
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger value)
    {
        return new BinaryFieldElement(value);
    }

    @Override
    public final boolean isKoblitz()
    {
        return true;
    }

    @Override
    public final CategoryParser createDefaultMultiplier()
    {
        return new FixedWindowMultiplier(2);
    }

    @Override
    public final ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y)
    {
        return new ProjectivePoint(this, x, y, 13);
    }

    @Override
    public final ECPoint2 createRawPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        return new ProjectivePoint(this, x, y, zs, 13);
    }

    @Override
    public final PointPreCompInfo buildPrecomputedTable(ECPoint2[] points, int n)
    {
        // Each point stores 5 words for x followed by 5 words for y.
        long[] precomp = new long[n * 5 * 2];
        // Point i fills slots 10*i to 10*i+9, with x at dp and y at dp+5; for n = 3 the array
        // holds 30 longs, and the third point's y sits at 25 to 29.
        for (int i = 0, dp = 0; i < n; ++i, dp += 10)
        {
            ECPoint2 p = points[i];

            // Each of the first n points must have BinaryFieldElement coordinates, or the cast
            // fails.
            SharedUtils.copyLongChunk(dp, ((BinaryFieldElement)p.x).words, precomp);
            SharedUtils.copyLongChunk(dp + 5, ((BinaryFieldElement)p.y).words, precomp);
        }

        return new PrecomputedTable(this, n, precomp, 26);
    }
}
