/*
 * Represents an element of the binary field GF(2^113) as two 64-bit words, with bit 0 of word 0 as
 * the lowest coefficient. Addition is word-wise XOR. Multiplication and squaring produce
 * double-width products, and AppHelpers.gcmReduce folds them back to two words; BitSpread.spread
 * provides squaring by spacing out the bits. Inversion, square root, half-trace and the fused
 * forms are all built from these multiply, square and reduce steps, and every operation returns a
 * new element.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect113FieldElement extends AbstractFieldElement {
    public final long[] elements;

    public Sect113FieldElement(BigInteger value) {
        // Accepts only values from 0 through 2^113 − 1; null, negative or wider values are
        // reported through Logger4.invalidArgument.
        if (value == null || value.signum() < 0 || value.bitLength() > 113) {
            Logger4.invalidArgument("x value invalid for SecT113FieldElement");
            throw null;
        }
        this.elements = WordConverter.fromBigInteger(113, value);
    }

    public Sect113FieldElement(long[] words) {
        // Keeps the given array itself, so the caller must not change it afterwards.
        this.elements = words;
    }

    @Override
    public final idd A(idd other) {
        long[] otherWords = ((Sect113FieldElement) other).elements;
        long[] words = this.elements;
        return new Sect113FieldElement(new long[]{words[0] ^ otherWords[0], otherWords[1] ^ words[1]});
    }

    @Override
    public final idd B() {
        long[] words = this.elements;
        // In characteristic 2, adding 1 just flips the lowest coefficient.
        return new Sect113FieldElement(new long[]{words[0] ^ 1, words[1]});
    }

    // Separates even and odd bits and folds the odd half back in.
    @Override
    public final idd E0() {
        long[] words = this.elements;
        long low = BitSpread.gather(words[0]);
        long high = BitSpread.gather(words[1]);
        long odd = low >>> 32 | high & ~0xffffffffL;
        return new Sect113FieldElement(new long[]{odd << 57 ^ (0xffffffffL & low | high << 32) ^ odd << 5, odd >>> 59 ^ odd >>> 7});
    }

    @Override
    public final idd F0() {
        // Squares the element: spread writes the degree-224 square into four words, and the
        // reduction brings it back to 113 bits.
        long[] result = new long[2];
        long[] wide = new long[4];
        BitSpread.spread(2, this.elements, wide);
        AppHelpers.gcmReduce(wide, result);
        return new Sect113FieldElement(result);
    }

    @Override
    public final idd H0(idd first, idd second) {
        // Computes this² + first·second with a single reduction at the end. Reduction is linear,
        // so XOR-ing the unreduced products first gives the same result as reducing each one.
        long[] firstWords = ((Sect113FieldElement) first).elements;
        long[] secondWords = ((Sect113FieldElement) second).elements;
        long[] sum = new long[4];
        long[] squared = new long[4];
        BitSpread.spread(2, this.elements, squared);
        AppHelpers.xorLongs(sum, squared, sum);
        long[] product = new long[8];
        AppHelpers.gfMultiply(firstWords, secondWords, product);
        AppHelpers.xorLongs(sum, product, sum);
        long[] result = new long[2];
        AppHelpers.gcmReduce(sum, result);
        return new Sect113FieldElement(result);
    }

    @Override
    public final idd I0(int count) {
        // Any count below 1, including a negative one, returns this element itself.
        if (count < 1) {
            return this;
        }
        long[] result = new long[2];
        AppHelpers.gfPow(count, this.elements, result);
        return new Sect113FieldElement(result);
    }

    @Override
    public final idd K(idd other) {
        // Divides by multiplying with the inverse, so dividing by zero goes through f0's
        // zero-inverse path.
        return n0(other.f0());
    }

    @Override
    public final boolean L0() {
        return (this.elements[0] & 1) != 0;
    }

    @Override
    public final BigInteger M0() {
        // Word 1 goes at byte offset 0 and word 0 at offset 8, so the high word comes first in
        // BigInteger's big-endian input. Zero words are skipped because the array starts zeroed,
        // and signum 1 keeps the result non-negative.
        byte[] bytes = new byte[16];
        for (int i = 0; i < 2; i++) {
            long word = this.elements[i];
            if (word != 0) {
                BytePacker.writeLong((1 - i) << 3, word, bytes);
            }
        }
        return new BigInteger(1, bytes);
    }

    // Squares twice per step and adds the original value back in.
    @Override
    public final idd O0() {
        // Computes the half-trace. The loop runs for i = 1, 3, …, 111, which is 56 times, and each
        // pass squares twice and adds the input. Starting from x, the result is the sum of x^(4^k)
        // for k = 0 to 56.
        long[] result = new long[2];
        long[] wide = new long[4];
        long[] words = this.elements;
        result[0] = words[0];
        result[1] = words[1];
        for (int i = 1; i < 113; i += 2) {
            BitSpread.spread(2, result, wide);
            AppHelpers.gcmReduce(wide, result);
            BitSpread.spread(2, result, wide);
            AppHelpers.gcmReduce(wide, result);
            result[0] = result[0] ^ words[0];
            result[1] = result[1] ^ words[1];
        }
        return new Sect113FieldElement(result);
    }

    @Override
    public final int Q0() {
        return (int) this.elements[0] & 1;
    }

    @Override
    public final int X() {
        return 113;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sect113FieldElement)) {
            return false;
        }
        long[] otherWords = ((Sect113FieldElement) obj).elements;
        for (int i = 1; i >= 0; i--) {
            if (this.elements[i] != otherWords[i]) {
                return false;
            }
        }
        return true;
    }

    // Inverts through a fixed chain of squarings and multiplications.
    @Override
    public final idd f0() {
        // Runs only if some word is non-zero. Inversion raises x to 2^113 − 2. Taking gfPow(n, …)
        // as n squarings, the exponent goes 2^2−1, 2^3−1, 2^6−1, 2^7−1, 2^14−1, 2^28−1, 2^56−1,
        // 2^112−1, and a final squaring gives 2^113−2.
        long[] result = new long[2];
        for (int i = 0; i < 2; i++) {
            long[] words = this.elements;
            if (words[i] != 0) {
                long[] acc = new long[2];
                long[] tmp = new long[2];
                long[] wide1 = new long[4];
                BitSpread.spread(2, words, wide1);
                AppHelpers.gcmReduce(wide1, acc);
                AppHelpers.gfMultiplyAndReduce(acc, words, acc);
                long[] wide2 = new long[4];
                BitSpread.spread(2, acc, wide2);
                AppHelpers.gcmReduce(wide2, acc);
                AppHelpers.gfMultiplyAndReduce(acc, words, acc);
                AppHelpers.gfPow(3, acc, tmp);
                AppHelpers.gfMultiplyAndReduce(tmp, acc, tmp);
                long[] wide3 = new long[4];
                BitSpread.spread(2, tmp, wide3);
                AppHelpers.gcmReduce(wide3, tmp);
                AppHelpers.gfMultiplyAndReduce(tmp, words, tmp);
                AppHelpers.gfPow(7, tmp, acc);
                AppHelpers.gfMultiplyAndReduce(acc, tmp, acc);
                AppHelpers.gfPow(14, acc, tmp);
                AppHelpers.gfMultiplyAndReduce(tmp, acc, tmp);
                AppHelpers.gfPow(28, tmp, acc);
                AppHelpers.gfMultiplyAndReduce(acc, tmp, acc);
                AppHelpers.gfPow(56, acc, tmp);
                AppHelpers.gfMultiplyAndReduce(tmp, acc, tmp);
                long[] wide4 = new long[4];
                BitSpread.spread(2, tmp, wide4);
                AppHelpers.gcmReduce(wide4, result);
                return new Sect113FieldElement(result);
            }
        }
        // When both words are zero, ErrorReporter.reportZeroInverse is called instead.
        ErrorReporter.reportZeroInverse();
        return null;
    }

    @Override
    public final int hashCode() {
        return ArrayHash.hashWords(this.elements, 2) ^ 113009;
    }

    @Override
    public final boolean i0() {
        long[] words = this.elements;
        return words[0] == 1 && words[1] == 0;
    }

    @Override
    public final boolean l0() {
        for (int i = 0; i < 2; i++) {
            if (this.elements[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final idd n0(idd other) {
        long[] result = new long[2];
        AppHelpers.gfMultiplyAndReduce(this.elements, ((Sect113FieldElement) other).elements, result);
        return new Sect113FieldElement(result);
    }

    @Override
    public final idd o0(idd first, idd second, idd third) {
        // Delegates to p0, so both methods give this·first + second·third.
        return p0(first, second, third);
    }

    @Override
    public final idd p0(idd first, idd second, idd third) {
        long[] firstWords = ((Sect113FieldElement) first).elements;
        long[] secondWords = ((Sect113FieldElement) second).elements;
        long[] thirdWords = ((Sect113FieldElement) third).elements;
        // Both products stay unreduced in the sum and are reduced once at the end.
        long[] sum = new long[4];
        long[] product1 = new long[8];
        AppHelpers.gfMultiply(this.elements, firstWords, product1);
        AppHelpers.xorLongs(sum, product1, sum);
        long[] product2 = new long[8];
        AppHelpers.gfMultiply(secondWords, thirdWords, product2);
        AppHelpers.xorLongs(sum, product2, sum);
        long[] result = new long[2];
        AppHelpers.gcmReduce(sum, result);
        return new Sect113FieldElement(result);
    }

    @Override
    public final idd q0() {
        return this;
    }
}
