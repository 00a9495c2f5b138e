package unnamed;

/**
 * A fraction represented using signed fixed-point arithmetic.
 * {@code value} holds an integer which is scaled by {@code 10^(-digits)}.
 *
 * For example, if {@code value = 100} and {@code digits = 2},
 * this {@code DecimalFraction} represents 1.00.
 */
public final class DecimalFraction implements Comparable {
    public final int value;
    public final int digits;

    public DecimalFraction(int value, int digits) {
        this.value = value;
        this.digits = digits;
        // Fields are assigned before the check, but a negative digits value still aborts
        // construction.
        if (digits < 0) {
            Checks.illegalArgument(StringConcat.appendInt(digits, "Digits must be non-negative, but was "));
            throw null;
        }
    }

    /**
     * Example: value 150 with 2 digits gives 1500 at 3 digits and 15 at 1 digit. Shrinking
     * truncates toward zero. Growing can overflow int.
     */
    public final int scaleTo(int digits) {
        int[] powers = DecimalTables.POWERS_OF_TEN;
        int value = this.value;
        int ownDigits = this.digits;
        if (digits == ownDigits) {
            return value;
        }
        if (digits > ownDigits) {
            return value * powers[digits - ownDigits];
        }
        return value / powers[ownDigits - digits];
    }

    @Override
    public final int compareTo(Object other) {
        DecimalFraction fraction = (DecimalFraction) other;
        // Comparing at the larger scale means neither side loses digits to truncation.
        int d = Math.max(this.digits, fraction.digits);
        return ColorUtils.compareInts(scaleTo(d), fraction.scaleTo(d));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DecimalFraction) {
            DecimalFraction fraction = (DecimalFraction) other;
            int d = Math.max(this.digits, fraction.digits);
            if (ColorUtils.compareInts(scaleTo(d), fraction.scaleTo(d)) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal values can differ in digits, for example 1.0 and 1.00, so no consistent hash is
        // offered.
        throw new UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key");
    }

    @Override
    public final String toString() {
        // Example: value 105 with digits 2 gives 105 / 100 = 1 and 5 + 100 = 105; dropping the 1
        // gives "1.05".
        int base = DecimalTables.POWERS_OF_TEN[digits];
        int value = this.value;
        // adding base keeps the leading zeros of the fraction behind a leading 1, which is then dropped
        return value / base + "." + StringExt.dropPrefix("1", String.valueOf(value % base + base));
    }
}
