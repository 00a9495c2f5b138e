/*
 * Wraps two ints packed into one long, one in the high 32 bits and one in the low 32 bits. Static
 * helpers work on the raw long, so callers need not allocate a TextRange to use them. Instances
 * compare and hash by the packed long alone.
 */
package unnamed;

public final class TextRange {
    public static final int FLAGS;
    public static final long Zero;
    public final long packedValue;

    public static final boolean packedEquals(long packedValue, long other) {
        return packedValue == other;
    }

    public static final boolean isCollapsed(long packedValue) {
        // The high half comes from an arithmetic shift and the low half from masking; each cast
        // reads its 32 bits as a signed int.
        int i = (int) (packedValue >> 32);
        int i2 = (int) (packedValue & 4294967295L);
        return i == i2 && i2 == i;
    }

    public static final int length(long packedValue) {
        // For halves (7, 3) this is 7 - 3 = 4, the same as for (3, 7).
        return max(packedValue) - min(packedValue);
    }

    public static final int max(long packedValue) {
        return Math.max((int) (packedValue >> 32), (int) (packedValue & 4294967295L));
    }

    public static final int min(long packedValue) {
        return Math.min((int) (packedValue >> 32), (int) (packedValue & 4294967295L));
    }

    public static final boolean isReversed(long packedValue) {
        // True when the high half is larger, e.g. (7, 3), but not (3, 7) or (3, 3).
        return ((int) (packedValue >> 32)) > ((int) (packedValue & 4294967295L));
    }

    public static String toText(long packedValue) {
        return Strings.formatPair((int) (packedValue >> 32), (int) (packedValue & 4294967295L), "TextRange(", ", ", ")");
    }

    public boolean equals(Object obj) {
        return packedEqualsObject(this.packedValue, obj);
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toText(this.packedValue);
    }

    public TextRange(long j) {
        this.packedValue = j;
    }

    static {
        FLAGS = 0;
        Zero = TheHashBytes.packRange(0, 0);
    }

    /**
     * Only a TextRange holding the same packed long is equal; any other type, including a boxed
     * Long, gives false.
     */
    public static boolean packedEqualsObject(long obj, Object obj2) {
        if (!(obj2 instanceof TextRange)) {
            return false;
        }

        long otherValue;
        otherValue = ((TextRange) obj2).packedValue;
        return obj == otherValue;
    }
}
