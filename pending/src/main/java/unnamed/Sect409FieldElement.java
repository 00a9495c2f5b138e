/*
 * Represents an element of the binary field of size 2^409 in polynomial basis, held as seven
 * 64-bit words; addition is bitwise XOR and negation is the identity. Products and squares are
 * formed at double width by Sect409Arithmetic (squareExt into 13 words, multiplyExt into 14) and
 * brought back to seven words by reduce. Sums of such wide values are XORed before a single
 * reduce. Inversion and the half-trace are built from these squaring and multiplying steps, while
 * sqrt folds its bits back itself. Operations that change a value return a new element; negate,
 * and squarePow with no steps, return this itself.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect409FieldElement
    extends AbstractFieldElement
{
    /**
     * Word i holds the coefficients of x^(64i) through x^(64i+63), so bit 0 of word 0 is the
     * constant term; only 409 of the 448 bits carry coefficients, which the BigInteger constructor
     * checks.
     */
    public final long[] words;

    /**
     * Coefficients add modulo 2, so XOR of each word pair is the sum with no carries and no
     * reduction; the other operand must also be a Sect409FieldElement or the cast throws
     * ClassCastException.
     */
    @Override
    public ECFieldElement add(final ECFieldElement other)
    {
        final long[] otherWords = ((Sect409FieldElement)other).words;
        final long[] ownWords = this.words;
        long[] sum = new long[7];
        sum[0] = otherWords[0] ^ ownWords[0];
        sum[1] = otherWords[1] ^ ownWords[1];
        sum[2] = otherWords[2] ^ ownWords[2];
        sum[3] = otherWords[3] ^ ownWords[3];
        sum[4] = otherWords[4] ^ ownWords[4];
        sum[5] = otherWords[5] ^ ownWords[5];
        sum[6] = otherWords[6] ^ ownWords[6];
        return new Sect409FieldElement(sum);
    }

    /**
     * Adding 1 flips only the constant term, bit 0 of word 0: a value whose word 0 is 6 becomes 7,
     * and one whose word 0 is 7 becomes 6.
     */
    @Override
    public ECFieldElement addOne()
    {
        final long[] ownWords = this.words;
        long[] result = new long[7];
        result[0] = ownWords[0] ^ 1L;
        result[1] = ownWords[1];
        result[2] = ownWords[2];
        result[3] = ownWords[3];
        result[4] = ownWords[4];
        result[5] = ownWords[5];
        result[6] = ownWords[6];
        return new Sect409FieldElement(result);
    }

    @Override
    public ECFieldElement sqrt()
    {
        // Split every word into its even and odd bits, then fold the odd half back in with the field reduction.
        final long[] ownWords = this.words;
        final long spread0 = BitSpread.deinterleave(ownWords[0]);
        final long spread1 = BitSpread.deinterleave(ownWords[1]);
        // odd0 joins the upper 32-bit halves of spread0 and spread1, the first moved down and the
        // second kept in place; odd1 and odd2 do the same for words 2–3 and 4–5, and odd3 has only
        // word 6's upper half, as that word has no partner.
        final long odd0 = spread0 >>> 32 | spread1 & ~0xFFFFFFFFL;
        final long spread2 = BitSpread.deinterleave(ownWords[2]);
        final long spread3 = BitSpread.deinterleave(ownWords[3]);
        final long odd1 = spread2 >>> 32 | spread3 & ~0xFFFFFFFFL;
        final long spread4 = BitSpread.deinterleave(ownWords[4]);
        final long spread5 = BitSpread.deinterleave(ownWords[5]);
        final long odd2 = spread4 >>> 32 | spread5 & ~0xFFFFFFFFL;
        final long spread6 = BitSpread.deinterleave(ownWords[6]);
        final long odd3 = spread6 >>> 32;
        // Result words 0 to 2 each join the lower halves of two deinterleaved words and word 3
        // takes spread6's lower half; the odd pieces are XORed in at fixed shifts across all seven
        // words, which folds them back without a call to reduce.
        return new Sect409FieldElement(new long[]{
                (spread0 & 0xFFFFFFFFL | spread1 << 32) ^ odd0 << 44,
                (spread2 & 0xFFFFFFFFL | spread3 << 32) ^ odd1 << 44 ^ odd0 >>> 20,
                (spread4 & 0xFFFFFFFFL | spread5 << 32) ^ odd2 << 44 ^ odd1 >>> 20,
                spread6 & 0xFFFFFFFFL ^ odd3 << 44 ^ odd2 >>> 20 ^ odd0 << 13,
                spread6 >>> 52 ^ odd1 << 13 ^ odd0 >>> 51,
                odd2 << 13 ^ odd1 >>> 51,
                odd3 << 13 ^ odd2 >>> 51});
    }

    /**
     * squareExt writes the double-width square into 13 words, room for the 817 bits a square can
     * have, and reduce folds it back into seven.
     */
    @Override
    public ECFieldElement square()
    {
        final long[] result = new long[7];
        final long[] extended = new long[13];
        Sect409Arithmetic.squareExt(this.words, extended);
        Sect409Arithmetic.reduce(extended, result);
        return new Sect409FieldElement(result);
    }

    /**
     * Returns this^2 + a·b, with a the first argument and b the second: both wide results are
     * XORed and reduced once, which equals reducing each on its own because reduction is linear
     * over GF(2).
     */
    @Override
    public ECFieldElement squareAddProduct(final ECFieldElement registeredVerifier, final ECFieldElement other)
    {
        final long[] firstWords = ((Sect409FieldElement)registeredVerifier).words;
        final long[] secondWords = ((Sect409FieldElement)other).words;
        final long[] accumulator = new long[13];
        final long[] squared = new long[13];
        Sect409Arithmetic.squareExt(this.words, squared);
        int i = 0;
        for (int j = 0; j < 13; ++j)
        {
            accumulator[j] ^= squared[j];
        }
        final long[] product = new long[14];
        // Only the first 13 of the product's 14 words are folded in; a product of two values below
        // 409 bits has at most 817 bits, so word 13 stays zero for reduced inputs.
        Sect409Arithmetic.multiplyExt(firstWords, secondWords, product);
        while (i < 13)
        {
            accumulator[i] ^= product[i];
            ++i;
        }
        final long[] result = new long[7];
        Sect409Arithmetic.reduce(accumulator, result);
        return new Sect409FieldElement(result);
    }

    /**
     * Returns this raised to 2^i by i squarings in squareN, so i = 3 gives this^8; an i of 0 or
     * below returns this itself.
     */
    @Override
    public ECFieldElement squarePow(final int i)
    {
        if (i < 1)
        {
            return this;
        }
        final long[] result = new long[7];
        Sect409Arithmetic.squareN(i, this.words, result);
        return new Sect409FieldElement(result);
    }

    /**
     * A zero divisor reaches invert's zero check.
     */
    @Override
    public ECFieldElement divide(final ECFieldElement arg1)
    {
        return this.multiply(arg1.invert());
    }

    @Override
    public boolean isLowBitSet()
    {
        return (this.words[0] & 0x1L) != 0x0L;
    }

    /**
     * Lays the words out as 56 bytes, word 6 first and word 0 last, and reads them as a
     * non-negative big-endian magnitude, so the constant term becomes bit 0 of the BigInteger.
     */
    @Override
    public BigInteger toBigInteger()
    {
        final byte[] array = new byte[56];
        for (int i = 0; i < 7; ++i)
        {
            final long word = this.words[i];
            if (word != 0x0L)
            {
                // The offset 6 - i << 3 subtracts before shifting: word 0 goes to byte 48 and word
                // 6 to byte 0; zero words are skipped because the array starts zeroed.
                BytePacker.writeLong(6 - i << 3, word, array);
            }
        }
        return new BigInteger(1, array);
    }

    @Override
    public ECFieldElement halfTrace()
    {
        // Starting from x itself, each of the loop's 204 passes (i = 1, 3, ..., 407) forms
        // result^4 + x, so the result is the sum of x^(2^(2j)) for j = 0 to 204, the even powers
        // of two from 0 to 408.
        final long[] result = new long[7];
        final long[] extended = new long[13];
        final long[] source = this.words;
        result[0] = source[0];
        result[1] = source[1];
        result[2] = source[2];
        result[3] = source[3];
        result[4] = source[4];
        result[5] = source[5];
        result[6] = source[6];
        // Each step squares twice and adds the original value back.
        for (int i = 1; i < 409; i += 2)
        {
            Sect409Arithmetic.squareExt(result, extended);
            Sect409Arithmetic.reduce(extended, result);
            Sect409Arithmetic.squareExt(result, extended);
            Sect409Arithmetic.reduce(extended, result);
            result[0] = (result[0] ^ source[0]);
            result[1] = (result[1] ^ source[1]);
            result[2] = (result[2] ^ source[2]);
            result[3] = (result[3] ^ source[3]);
            result[4] = (result[4] ^ source[4]);
            result[5] = (result[5] ^ source[5]);
            result[6] = (result[6] ^ source[6]);
        }
        return new Sect409FieldElement(result);
    }

    @Override
    public boolean isPolynomialBasis()
    {
        return true;
    }

    @Override
    public int getLowBit()
    {
        return (int)this.words[0] & 0x1;
    }

    @Override
    public int getFieldSize()
    {
        return 409;
    }

    /**
     * Compares all seven words, highest first, and only with another Sect409FieldElement, so two
     * elements match only when their stored words are identical.
     */
    @Override
    public boolean equals(Object arg)
    {
        if (arg == this)
        {
            return true;
        }
        if (!(arg instanceof Sect409FieldElement))
        {
            return false;
        }
        final long[] otherWords = ((Sect409FieldElement)arg).words;
        for (int i = 6; i >= 0; --i)
        {
            if (this.words[i] != otherWords[i])
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns x^(2^409 - 2), which is x^-1 because every nonzero x in this field satisfies
     * x^(2^409 - 1) = 1; the loop only looks for any nonzero word to rule out zero.
     */
    @Override
    public ECFieldElement invert()
    {
        final long[] result = new long[7];
        int i = 0;
        while (i < 7)
        {
            if (this.words[i] != 0x0L)
            {
                final long[] t0 = new long[7];
                final long[] t1 = new long[7];
                final long[] t2 = new long[7];
                final long[] extended = new long[13];
                // With y = x^2 in t0, the chain builds y^(2^k - 1) for k = 1, 2, 3, 6, 12 by
                // squaring k times and multiplying; after the squareN(6) step and its multiply,
                // for instance, t0 = y^(2^12 - 1).
                Sect409Arithmetic.squareExt(this.words, extended);
                Sect409Arithmetic.reduce(extended, t0);
                Sect409Arithmetic.squareN(1, t0, t1);
                Sect409Arithmetic.multiply(t0, t1, t0);
                Sect409Arithmetic.squareN(1, t1, t1);
                Sect409Arithmetic.multiply(t0, t1, t0);
                Sect409Arithmetic.squareN(3, t0, t1);
                Sect409Arithmetic.multiply(t0, t1, t0);
                Sect409Arithmetic.squareN(6, t0, t1);
                Sect409Arithmetic.multiply(t0, t1, t0);
                Sect409Arithmetic.squareN(12, t0, t1);
                // t2 = y^(2^24 - 1) is kept for the last step; from here t0 holds y^((2^k -
                // 1)·2^24) for k = 48, 96, 192 and then 384.
                Sect409Arithmetic.multiply(t0, t1, t2);
                Sect409Arithmetic.squareN(24, t2, t0);
                Sect409Arithmetic.squareN(24, t0, t1);
                Sect409Arithmetic.multiply(t0, t1, t0);
                Sect409Arithmetic.squareN(48, t0, t1);
                Sect409Arithmetic.multiply(t0, t1, t0);
                Sect409Arithmetic.squareN(96, t0, t1);
                Sect409Arithmetic.multiply(t0, t1, t0);
                Sect409Arithmetic.squareN(192, t0, t1);
                Sect409Arithmetic.multiply(t0, t1, t0);
                // Multiplying y^(2^408 - 2^24) by t2 adds 2^24 - 1 to the exponent, giving
                // y^(2^408 - 1) = x^(2^409 - 2).
                Sect409Arithmetic.multiply(t0, t2, result);
                return new Sect409FieldElement(result);
            }
            else
            {
                ++i;
            }
        }
        // Reached only when all seven words are zero, and zero has no inverse.
        KeyManagerAdapter.throwEmptyIllegalState();
        return null;
    }

    /**
     * Hashes the same seven words that equals compares, so equal elements hash alike.
     */
    @Override
    public int hashCode()
    {
        return ArrayHash.hash(this.words, 7) ^ 0x3E68E7;
    }

    /**
     * One means word 0 equals 1 and words 1 to 6 are zero.
     */
    @Override
    public boolean isOne()
    {
        if (this.words[0] != 0x1L)
        {
            return false;
        }
        for (int i = 1; i < 7; ++i)
        {
            if (this.words[i] != 0x0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isZero()
    {
        for (int i = 0; i < 7; ++i)
        {
            if (this.words[i] != 0x0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public ECFieldElement multiply(final ECFieldElement registeredVerifier)
    {
        final long[] result = new long[7];
        final long[] otherWords = ((Sect409FieldElement)registeredVerifier).words;
        Sect409Arithmetic.multiply(this.words, otherWords, result);
        return new Sect409FieldElement(result);
    }

    /**
     * In characteristic 2, -x equals x, so the element itself is returned.
     */
    @Override
    public ECFieldElement negate()
    {
        return this;
    }

    @Override
    public ECFieldElement sumOfProducts(final ECFieldElement registeredVerifier, final ECFieldElement other, final ECFieldElement other2)
    {
        return this.sumOfProductsImpl(registeredVerifier, other, other2);
    }

    /**
     * Returns this·a + b·c for arguments a, b, c: both 14-word products are XORed into a 13-word
     * accumulator, dropping the top word as squareAddProduct does, and one reduce gives the
     * seven-word result.
     */
    @Override
    public ECFieldElement sumOfProductsImpl(final ECFieldElement registeredVerifier, final ECFieldElement other, final ECFieldElement other2)
    {
        final long[] firstWords = ((Sect409FieldElement)registeredVerifier).words;
        final long[] secondWords = ((Sect409FieldElement)other).words;
        final long[] thirdWords = ((Sect409FieldElement)other2).words;
        final long[] accumulator = new long[13];
        final long[] firstProduct = new long[14];
        Sect409Arithmetic.multiplyExt(this.words, firstWords, firstProduct);
        int i = 0;
        for (int j = 0; j < 13; ++j)
        {
            accumulator[j] ^= firstProduct[j];
        }
        final long[] secondProduct = new long[14];
        Sect409Arithmetic.multiplyExt(secondWords, thirdWords, secondProduct);
        while (i < 13)
        {
            accumulator[i] ^= secondProduct[i];
            ++i;
        }
        final long[] result = new long[7];
        Sect409Arithmetic.reduce(accumulator, result);
        return new Sect409FieldElement(result);
    }

    /**
     * Keeps the given array itself, not a copy, so later writes to it change this element; it must
     * hold at least seven words, as every method reads indexes 0 to 6.
     */
    public Sect409FieldElement(final long[] words)
    {
        this.words = words;
    }

    /**
     * Accepts only a non-null, non-negative value of at most 409 bits: 2^409 - 1 passes, while
     * 2^409 (410 bits) or any negative value goes to Logger4.invalidArgument.
     */
    public Sect409FieldElement(final BigInteger bigInteger)
    {
        if (bigInteger != null && bigInteger.signum() >= 0 && bigInteger.bitLength() <= 409)
        {
            this.words = WordConverter.fromBigInteger(409, bigInteger);
        }
        else
        {
            Logger4.invalidArgument("x value invalid for SecT409FieldElement");
            throw null;
        }
    }
}
