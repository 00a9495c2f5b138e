/*
 * Element of a 571-bit binary field, held as nine 64-bit words with word 0 least significant, so
 * that 9*64 = 576 bits cover the 571 coefficients. Each arithmetic operation allocates fresh word
 * arrays and runs the word-level routines in CategoryParser: XOR, multiply, square, repeated
 * square, and wide forms with a separate reduction. The result is then wrapped in a new element.
 * Operands passed in are cast to SecT571FieldElement, so mixing element types throws
 * ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class SecT571FieldElement extends AbstractFieldElement {
    /**
     * The long[] constructor stores the caller's array as given, without copying, and every method
     * indexes words 0 to 8, so the array needs at least nine entries.
     */
    public long[] values;

    public SecT571FieldElement() {
    }

    public SecT571FieldElement(BigInteger bigInteger) {
        // Rejects null, negative values and anything needing more than 571 bits; a valid value is
        // split into the nine words by WordConverter.toWords.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 571) {
            Logger4.reportInvalidValue("x value invalid for SecT571FieldElement");
            throw null;
        }
        this.values = WordConverter.toWords(571, bigInteger);
    }

    public SecT571FieldElement(long[] words) {
        this.values = words;
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement add(ECFieldElement other) {
        long[] result = new long[9];
        // Adding coefficients mod 2 is a word-wise XOR, with no carries between words.
        CategoryParser.xorInto(this.values, ((SecT571FieldElement) other).values, result);
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement addOne() {
        long[] result = new long[9];
        long[] source = this.values;
        // Adding one flips only the constant coefficient, bit 0 of word 0; the other eight words
        // are copied unchanged.
        result[0] = source[0] ^ 1;
        int i = 1;
        while (i < 9) {
            result[i] = source[i];
            i++;
        }
        return new SecT571FieldElement(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecT571FieldElement)) {
            return false;
        }
        SecT571FieldElement other = (SecT571FieldElement) obj;
        long[] source = this.values;
        long[] otherValues = other.values;
        // Compares all nine words from the most significant down; any difference returns false.
        for (int i = 8; i >= 0; i--) {
            if (source[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ArrayHasher.hash(this.values, 9) ^ 0x5724cc;
    }

    @Override // unnamed.ECFieldElement
    public final int getFieldSize() {
        return 571;
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement invert() {
        long[] result = new long[9];
        long[] source = this.values;
        // Zero has no inverse, so it is rejected through KeyManagerAdapter.throwEmptyIllegalState
        // before any scratch arrays are built.
        if (AppHelpers3.isAllZero(source)) {
            KeyManagerAdapter.throwEmptyIllegalState();
            return null;
        }
        long[] t0 = new long[9];
        long[] t1 = new long[9];
        long[] t2 = new long[9];
        // A fixed chain of single and repeated squarings, interleaved with multiplications, builds
        // the inverse in the scratch arrays t0, t1 and t2. Step order matters: t2 holds the first
        // square until it is read by the first multiply by t2, is overwritten at the 15-fold step,
        // and is read again in the final multiply. Some steps also square t1 in place.
        CategoryParser.squareInto(source, t2);
        CategoryParser.squareInto(t2, t0);
        CategoryParser.squareInto(t0, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.squareRepeated(2, t0, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.multiplyInto(t0, t2, t0);
        CategoryParser.squareRepeated(5, t0, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.squareRepeated(5, t1, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.squareRepeated(15, t0, t1);
        CategoryParser.multiplyInto(t0, t1, t2);
        CategoryParser.squareRepeated(30, t2, t0);
        CategoryParser.squareRepeated(30, t0, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.squareRepeated(60, t0, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.squareRepeated(60, t1, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.squareRepeated(180, t0, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.squareRepeated(180, t1, t1);
        CategoryParser.multiplyInto(t0, t1, t0);
        CategoryParser.multiplyInto(t0, t2, result);
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final boolean isBinaryField() {
        return true;
    }

    @Override // unnamed.ECFieldElement
    public final boolean isOne() {
        long[] source = this.values;
        // One means word 0 is exactly 1 and the other eight words are zero.
        if (source[0] != 1) {
            return false;
        }
        for (int i = 1; i < 9; i++) {
            if (source[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ECFieldElement
    public final boolean isZero() {
        return AppHelpers3.isAllZero(this.values);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement multiply(ECFieldElement other) {
        long[] result = new long[9];
        CategoryParser.multiplyInto(this.values, ((SecT571FieldElement) other).values, result);
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement negate() {
        // In characteristic 2 every element is its own negative, so no new element is built.
        return this;
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement sqrt() {
        long[] result = new long[9];
        long[] source = this.values;
        long[] evenHalves = new long[9];
        long[] oddHalves = new long[9];
        int i = 0;
        // Four passes take the words in pairs (0,1), (2,3), (4,5) and (6,7). The low 32 bits of
        // each spread word go to evenHalves and the high 32 bits go to oddHalves, with the second
        // word of each pair in the upper half. Word 8 is handled alone afterwards.
        for (int i2 = 0; i2 < 4; i2++) {
            int i3 = i + 1;
            long spread = BitSpread.spread(source[i]);
            i = i3 + 1;
            long spread2 = BitSpread.spread(source[i3]);
            evenHalves[i2] = 4294967295L & spread | (spread2 << 32);
            oddHalves[i2] = (spread >>> 32) | (-4294967296L & spread2);
        }
        long spread3 = BitSpread.spread(source[i]);
        evenHalves[4] = spread3 & 4294967295L;
        oddHalves[4] = spread3 >>> 32;
        // The result is oddHalves multiplied by CategoryParser.SQRT_CONSTANT, then XORed with
        // evenHalves.
        CategoryParser.multiplyInto(oddHalves, CategoryParser.SQRT_CONSTANT, result);
        CategoryParser.xorInto(result, evenHalves, result);
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement square() {
        long[] result = new long[9];
        CategoryParser.squareInto(this.values, result);
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y) {
        long[] source = this.values;
        long[] xValues = ((SecT571FieldElement) x).values;
        long[] yValues = ((SecT571FieldElement) y).values;
        // Both terms stay unreduced in 18-word buffers, so this^2 + x*y needs only one reduction
        // at the end. The accumulator starts at zero, so the first XOR simply copies the square
        // in.
        long[] accumulator = new long[18];
        long[] squared = new long[18];
        CategoryParser.squareWide(source, squared);
        CategoryParser.xorWide(accumulator, squared, accumulator);
        CategoryParser.multiplyAddWide(xValues, yValues, accumulator);
        long[] result = new long[9];
        CategoryParser.reduceWide(accumulator, result);
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement squareTimes(int times) {
        // A count of zero or below returns this unchanged; otherwise the element is squared that
        // many times in a row.
        if (times < 1) {
            return this;
        }
        long[] result = new long[9];
        CategoryParser.squareRepeated(times, this.values, result);
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final boolean testBitZero() {
        // Reports the constant coefficient, bit 0 of word 0.
        return (this.values[0] & 1) != 0;
    }

    @Override // unnamed.ECFieldElement
    public final BigInteger toBigInteger() {
        long[] source = this.values;
        // 72 bytes hold the nine words. Word i is written at offset (8-i)*8, so word 8 lands in
        // bytes 0–7 and word 0 in bytes 64–71, giving big-endian order. Zero words are skipped
        // because the array starts zeroed, and signum 1 keeps the result non-negative.
        byte[] bytes = new byte[72];
        for (int i = 0; i < 9; i++) {
            long word = source[i];
            if (word != 0) {
                BytePacker.writeLongBytes((8 - i) << 3, word, bytes);
            }
        }
        return new BigInteger(1, bytes);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement divide(ECFieldElement other) {
        // A zero divisor is rejected inside invert.
        return multiply(other.invert());
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement halfTrace() {
        long[] result = new long[9];
        long[] source = this.values;
        long[] wide = new long[18];
        // The sum starts as the element itself. Each of the 285 passes (i = 1, 3, ..., 569)
        // squares twice and XORs the original back in. After pass k the value is source + source^4
        // + ... + source^(4^k), ending with exponent 4^285.
        result[0] = source[0];
        result[1] = source[1];
        result[2] = source[2];
        result[3] = source[3];
        result[4] = source[4];
        result[5] = source[5];
        result[6] = source[6];
        result[7] = source[7];
        result[8] = source[8];
        for (int i = 1; i < 571; i += 2) {
            CategoryParser.squareWide(result, wide);
            CategoryParser.reduceWide(wide, result);
            CategoryParser.squareWide(result, wide);
            CategoryParser.reduceWide(wide, result);
            for (int i2 = 0; i2 < 9; i2++) {
                result[i2] = result[i2] ^ source[i2];
            }
        }
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement multiplyMinusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        // Subtraction equals addition in characteristic 2, so this gives the same result as
        // multiplyPlusProduct.
        return multiplyPlusProduct(b, x, y);
    }

    @Override // unnamed.ECFieldElement
    public final ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        long[] source = this.values;
        long[] bValues = ((SecT571FieldElement) b).values;
        long[] xValues = ((SecT571FieldElement) x).values;
        long[] yValues = ((SecT571FieldElement) y).values;
        long[] accumulator = new long[18];
        // Both products accumulate unreduced in one 18-word buffer and are reduced once into nine
        // words.
        CategoryParser.multiplyAddWide(source, bValues, accumulator);
        CategoryParser.multiplyAddWide(xValues, yValues, accumulator);
        long[] result = new long[9];
        CategoryParser.reduceWide(accumulator, result);
        return new SecT571FieldElement(result);
    }

    @Override // unnamed.ECFieldElement
    public final int getTraceBit() {
        long[] source = this.values;
        long low = source[0];
        long high = source[8];
        // The trace is read as the parity of bit 0 of word 0 and the two bits of word 8 at shifts
        // 57 and 49; no other coefficient enters.
        return ((int) (low ^ ((high >>> 57) ^ (high >>> 49)))) & 1;
    }
}
