/*
 * Defines a binary-field elliptic curve of field size 409, with fixed coefficients, order and
 * cofactor 2. It supplies its own field elements, projective points and packed point tables. The
 * constructor sets the parameters the base class reads. Every factory method ties what it creates
 * to this curve and to coordinate system 6, the only one supportsCoordinateSystem accepts.
 */
package unnamed;

import java.math.BigInteger;

public final class Binary409Curve extends AbstractF2mCurve {
    public static final ECFieldElement[] UNIT_ZS = {new Sect409FieldElement(CurveConstants.ONE)};
    /**
     * Created once per curve instance with null coordinates; getInfinity returns this same object
     * every time.
     */
    public final ProjectivePoint infinity = new ProjectivePoint(this, null, null, 16);

    public Binary409Curve() {
        super(409, 87, 0, 0);
        curveA = new Sect409FieldElement(BigInteger.valueOf(1L));
        curveB = new Sect409FieldElement(
                new BigInteger(1, HexDecoder.decode("0021A5C2C8EE9FEB5C4B9A753B7B476B7FD6422EF1F3DD674761FA99D6AC27C8A9A197B272822F6CD57A55AA4F50AE317B13545F")));
        order = new BigInteger(1, HexDecoder.decode("010000000000000000000000000000000000000000000000000001E2AAD6A612F33307BE5FA47C3C9E052F838164CD37D9A21173"));
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }

    @Override
    public Curve duplicate() {
        return new Binary409Curve();
    }

    @Override
    public PointPreCompInfo packPoints(ECPoint2[] points, int pointOffset) {
        // pointOffset is used as a point count. Each point takes 14 longs, 7 for x and 7 for y,
        // because 7 words of 64 bits cover 409 bits. For 3 points the array holds 42 longs, and
        // the third point's x starts at 28 and its y at 35.
        long[] array = new long[pointOffset * 14];
        int n = 0;
        for (int i = 0; i < pointOffset; ++i) {
            final ECPoint2 ecPoint = points[i];
            // The casts throw ClassCastException if a point's coordinates are not
            // Sect409FieldElement.
            IntUtils.pack(n, ((Sect409FieldElement) ecPoint.x).words, array);
            IntUtils.pack(n + 7, ((Sect409FieldElement) ecPoint.y).words, array);
            n += 14;
        }
        return new PrecomputedTable(this, pointOffset, array, 29);
    }

    @Override
    public ECPoint2 createPoint(ECFieldElement ecFieldElement, ECFieldElement ecFieldElement2) {
        return new ProjectivePoint(this, ecFieldElement, ecFieldElement2, 16);
    }

    @Override
    public ECPoint2 createPointWithZs(ECFieldElement ecFieldElement, ECFieldElement ecFieldElement2,
                                         ECFieldElement[] array) {
        return new ProjectivePoint(this, ecFieldElement, ecFieldElement2, array, 16);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        return new Sect409FieldElement(x);
    }

    @Override
    public int getFieldSize() {
        return 409;
    }

    @Override
    public ECPoint2 getInfinity() {
        return infinity;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public boolean isSpecialCurve() {
        return false;
    }
}
