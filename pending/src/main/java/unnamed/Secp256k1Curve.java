/*
 * Curve definition for secp256k1 with a = 0, b = 7 and cofactor 1, over the prime field of
 * Secp256k1FieldElement. It creates points and field elements of the matching types, packs points
 * into flat word tables for precomputation, and draws random field elements by rejection sampling.
 * The value passed to the superclass and returned by getOrder is the field prime FIELD_PRIME,
 * while curveN is set from a fixed hex constant.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class Secp256k1Curve extends AbstractCurve {
   public static final BigInteger order = Secp256k1FieldElement.FIELD_PRIME;
   public static final ECFieldElement[] precomputedPoints = {new Secp256k1FieldElement(ECConstants.ONE)};
   public final ECPointImpl generatorPoint = new ECPointImpl(this, null, null, 11);

   public Secp256k1Curve() {
      super(order);
      BigInteger zero = ECConstants.ZERO;
      this.curveA = new Secp256k1FieldElement(zero);
      BigInteger seven = BigInteger.valueOf(7L);
      this.curveB = new Secp256k1FieldElement(seven);
      this.curveN = new BigInteger(1, HexDecoder.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141"));
      this.cofactor = BigInteger.valueOf(1L);
      // supportsCoordinateSystem accepts only this same value, 2.
      this.coordSystem = 2;
   }

   @Override
   public final Curve cloneCurve() {
      return new Secp256k1Curve();
   }

   @Override
   public final PointPreCompInfo precomputeBatch(ECPoint2[] points, int size) {
      // Each point takes 16 words: 8 for x, then 8 for y.
      int[] data = new int[size * 16];
      int offset = 0;

      // Example: with size 3 the table holds 48 words; point 1 has its x in words 16 to 23 and its
      // y in words 24 to 31.
      for (int index = 0; index < size; index++) {
         ECPoint2 point = points[index];
         ErrorFactory.packWords(offset, ((Secp256k1FieldElement) point.x).limbs, data);
         ErrorFactory.packWords(offset + 8, ((Secp256k1FieldElement) point.y).limbs, data);
         offset += 16;
      }

      return new PrecomputedTable(this, size, data, 10);
   }

   @Override
   public final ECPoint2 createPoint(ECFieldElement x, ECFieldElement y) {
      return new ECPointImpl(this, x, y, precomputedPoints, 11);
   }

   @Override
   public final ECPoint2 createPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
      return new ECPointImpl(this, x, y, zs, 11);
   }

   @Override
   public final ECFieldElement fromBigInteger(BigInteger value) {
      return new Secp256k1FieldElement(value);
   }

   @Override
   public final int getFieldSize() {
      return 32;
   }

   @Override
   public final int getNumBits() {
      return 256;
   }

   @Override
   public final ECPoint2 getInfinity() {
      // Returns the point with null coordinates that is created along with the curve, so every
      // call gives the same instance.
      return this.generatorPoint;
   }

   @Override
   public final ECFieldElement randomFieldElement(SecureRandom random) {
      int[] limbs = new int[8];

      // Fills eight 32-bit limbs from 32 random bytes, and redraws until compareToModulus is
      // nonzero and checkOverflow returns zero.
      do {
         byte[] temp = new byte[32];

         do {
            random.nextBytes(temp);
            BytePacker.pack(temp, 0, limbs, 0, 8);
         } while (WordConverter.compareToModulus(8, limbs, ECFieldElement.MODULUS_WORDS) == 0);
      } while (WordConverter.checkOverflow(limbs, 8) != 0);

      return new Secp256k1FieldElement(limbs);
   }

   @Override
   public final boolean supportsCoordinateSystem(int coord) {
      return coord == 2;
   }

   @Override
   public final BigInteger getOrder() {
      return order;
   }
}
