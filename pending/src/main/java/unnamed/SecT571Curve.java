/*
 * Defines a binary-field elliptic curve over a degree-571 field with reduction terms 2, 5 and 10,
 * a = 0, b = 1, cofactor 4 and a hex-encoded order, and reports itself as Koblitz. Points are
 * ProjectivePoint instances in coordinate system 6, the only system it accepts, and each curve
 * instance has its own point at infinity.
 */
package unnamed;

import java.math.BigInteger;

public final class SecT571Curve extends AbstractF2mCurve
{
    public static final ECFieldElement[] CURVE_ELEMENTS = { new SecT571FieldElement(ECConstants.h) };

    public final ProjectivePoint infinity;

    public SecT571Curve()
    {
        super(571, 2, 5, 10);
        // The infinity point has null coordinates and is created once per curve instance, so
        // getInfinity returns the same object on every call.
        this.infinity = new ProjectivePoint(this, null, null, 17);

        this.a = new SecT571FieldElement(BigInteger.valueOf(0L));
        this.b = new SecT571FieldElement(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, HexDecoder.decode("020000000000000000000000000000000000000000000000000000000000000000000000131850E1F19A63E4B391A8DB917F4138B630D84BE5D639381E91DEB45CFE778F637C1001"));
        this.cofactor = BigInteger.valueOf(4L);
        this.coord = 6;
    }

    @Override
    public final Curve cloneCurve() {
        // Returns a fresh instance that has its own infinity point.
        return new SecT571Curve();
    }

    @Override
    public final ECPoint2 getInfinity()
    {
        return this.infinity;
    }

    @Override
    public final int getFieldSize()
    {
        return 571;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger x)
    {
        return new SecT571FieldElement(x);
    }

    @Override
    public final ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y)
    {
        return new ProjectivePoint(this, x, y, 17);
    }

    @Override
    public final ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        return new ProjectivePoint(this, x, y, zs, 17);
    }

    @Override
    public final CategoryParser createDefaultMultiplier() {
        return new FixedWindowMultiplier(2);
    }

    @Override
    public final PointPreCompInfo b(ECPoint2[] points, int len)
    {
        // Each point takes 18 longs, nine for x then nine for y, since 9 × 64 = 576 bits hold a
        // 571-bit element. For example, len 2 gives 36 longs, with point 1's x at 18..26 and y at
        // 27..35. Every coordinate must be a SecT571FieldElement, or the cast throws.
        long[] table = new long[len * 9 * 2];
        {
            int pos = 0;
            for (int i = 0; i < len; ++i)
            {
                ECPoint2 p = points[i];

                AppHelpers3.copyNineLongs(pos, ((SecT571FieldElement)p.x).R2, table); pos += 9;
                AppHelpers3.copyNineLongs(pos, ((SecT571FieldElement)p.y).R2, table); pos += 9;
            }
        }

        return new CachedPointTable(this, len, table, 0);
    }

    @Override
    public final boolean supportsCoordinateSystem(final int coordinateSystem)
    {
        return coordinateSystem == 6;
    }
}
