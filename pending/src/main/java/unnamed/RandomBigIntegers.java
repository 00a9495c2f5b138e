/*
 * Draws random BigIntegers, either of an exact bit length or between two bounds, and keeps drawing
 * until the NAF weight reaches a quarter of the relevant bit length.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class RandomBigIntegers {
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    public static final BigInteger TWO = BigInteger.valueOf(2L);

    public static BigInteger randomBigInteger(PrimeParameters primeParameters, SecureRandom rnd) {
        int minWeight;
        BigInteger prime;
        BigInteger lower;
        BigInteger upper;
        int bitLength = primeParameters.bitLength;
        // A nonzero bitLength selects fixed-length mode: the top bit is forced on, so every draw
        // has exactly bitLength bits. With bitLength 256, the NAF weight must be at least 64.
        if (bitLength != 0) {
            minWeight = bitLength >>> 2;
            do {
                prime = BitGenerator.randomBits(bitLength, rnd).setBit(bitLength - 1);
            } while (ColorUtils.getNafWeight(prime) < minWeight);
            return prime;
        }

        // Lower bound: leadingBits 160 gives 2^159, and leadingBits 0 gives 2.
        if (primeParameters.leadingBits != 0) {
            BigInteger ONE = RandomBigIntegers.ONE;
            int i = primeParameters.leadingBits - 1;
            lower = ONE.shiftLeft(i);
        } else {
            lower = TWO;
        }
        upper = primeParameters.upper;
        if (upper == null) {
            upper = primeParameters.modulus;
        }

        // Upper bound: upper, or modulus when upper is null, minus 2. The weight threshold comes
        // from this reduced bound, so a 256-bit bound needs weight 64.
        upper = upper.subtract(TWO);
        minWeight = upper.bitLength() >>> 2;
        do {
            prime = BitGenerator.randomBelow(lower, upper, rnd);
        } while (ColorUtils.getNafWeight(prime) < minWeight);

        return prime;

    }
}
