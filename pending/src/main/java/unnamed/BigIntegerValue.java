/*
 * Wraps a BigInteger as a TypedValue of kind BIG_INTEGER, either with the byte form it was read
 * from or with no bytes. getValue exposes the BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerValue extends TypedValue {
    public final BigInteger value;

    public BigIntegerValue(final BigInteger value, final byte[] bytes) {
        super(ValueKind.BIG_INTEGER, bytes);
        this.value = value;
    }

    public BigIntegerValue(final BigInteger value) {
        super(ValueKind.BIG_INTEGER);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
