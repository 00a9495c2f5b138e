/*
 * Reads a run of decimal digits from a string as a count of epoch seconds, keeps the index just
 * past those digits, and later turns that count into an instant once it is checked against the
 * instant range.
 */
package unnamed;

public final class EpochSecondValue implements InstantProvider {
    public final long epochSecond;
    public final int endIndex;

    public EpochSecondValue(final int endIndex, final long epochSecond) {
        this.epochSecond = epochSecond;
        this.endIndex = endIndex;
    }

    /**
     * Scans from start up to n and stops at the first non-digit. It returns null when the range is
     * empty, when no digit is found, or when the value grows past Integer.MAX_VALUE.
     */
    public static EpochSecondValue parseEpochSecond(final String s, final int start, final int n) {
        if (start < n) {
            long n2 = 0L;
            int endIndex;
            for (endIndex = start; endIndex < n; ++endIndex) {
                final char char1 = s.charAt(endIndex);
                if (char1 < '0' || char1 > '9') {
                    break;
                }
                n2 = n2 * 10L + (char1 - '0');
                // The check runs after each digit, so the long can never overflow. For example,
                // "2147483648" is rejected once its last digit is added.
                if (n2 > 2147483647L) {
                    return null;
                }
            }
            if (endIndex == start) {
                return null;
            }
            return new EpochSecondValue(endIndex, n2);
        }
        return null;
    }
    
    @Override
    public InstantValue toInstant() {
        // Range guard: any count outside the MIN and MAX seconds throws instead of producing an
        // instant.
        if (this.epochSecond < InstantValue.MIN.seconds || this.epochSecond > InstantValue.MAX.seconds) {
            throw new DeviceFrameException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")");
        }
        return NttTablesB.fromEpochSecond(this.epochSecond, this.endIndex);
    }
}
