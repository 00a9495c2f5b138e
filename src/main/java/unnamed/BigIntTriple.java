/*
 * Immutable value holding three BigIntegers, compared field by field.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntTriple implements StyleSource {
    public final BigInteger first;
    public final BigInteger second;
    public final BigInteger third;

    public BigIntTriple(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3) {
        this.first = bigInteger;
        this.second = bigInteger2;
        this.third = bigInteger3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntTriple)) {
            return false;
        }
        BigIntTriple triple = (BigIntTriple) obj;
        // Equal only to another BigIntTriple whose three values equal these, position by position.
        return triple.first.equals(this.first) && triple.second.equals(this.second) && triple.third.equals(this.third);
    }

    @Override
    public final int hashCode() {
        // XOR of the three value hashes: swapping values between positions keeps the hash, and
        // when first equals second their hashes cancel, leaving third's hash.
        return (this.first.hashCode() ^ this.second.hashCode()) ^ this.third.hashCode();
    }

    public BigIntTriple(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, int i) {
        this.third = bigInteger3;
        this.first = bigInteger;
        this.second = bigInteger2;
    }
}
