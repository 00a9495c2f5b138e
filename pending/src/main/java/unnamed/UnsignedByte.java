/*
 * Wraps a byte and treats it as 0 to 255 for ordering and printing, while equality and hashing use
 * the raw byte.
 */
package unnamed;

public final class UnsignedByte
implements Comparable {
    public final byte value;

    @Override
    public final int compareTo(Object other) {
        Object object = other;
        byte by = ((UnsignedByte)object).value;
        // Masking with 0xFF makes byte -1 compare as 255, above byte 1. A non-UnsignedByte
        // argument throws ClassCastException.
        return ColorUtils.compareInts(this.value & 0xFF, by & 0xFF);
    }

    @Override
    public final boolean equals(Object other) {
        Object object = other;
        return object instanceof UnsignedByte && this.value == ((UnsignedByte)object).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For example, byte -128 prints as "128".
        return String.valueOf(this.value & 0xFF);
    }

    public UnsignedByte(byte value) {
        this.value = value;
    }
}
