/*
 * Holds six immutable long values, named as a start time, an end time, and byte and packet counts
 * in each direction, and gives them value equality and a hash built from all six fields.
 */
package unnamed;

public final class LongSextuple {
    public final long bytesIn;
    public final long bytesOut;
    public final long endTime;
    public final long packetsIn;
    public final long packetsOut;
    public final long startTime;

    /**
     * The parameters run start, end, bytes in, bytes out, packets in, packets out, which is not
     * the order the fields are declared in, so positional callers must follow this order.
     */
    public LongSextuple(long startTime, long endTime, long bytesIn, long bytesOut, long packetsIn, long packetsOut) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.packetsIn = packetsIn;
        this.packetsOut = packetsOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongSextuple)) {
            return false;
        }
        LongSextuple longSextuple = (LongSextuple) obj;
        // Two instances are equal only when all six fields match pairwise.
        return ValueEquality.areEqual(this.startTime, longSextuple.startTime) && ValueEquality.areEqual(this.endTime, longSextuple.endTime) && ValueEquality.areEqual(this.bytesIn, longSextuple.bytesIn) && ValueEquality.areEqual(this.bytesOut, longSextuple.bytesOut) && ValueEquality.areEqual(this.packetsIn, longSextuple.packetsIn) && ValueEquality.areEqual(this.packetsOut, longSextuple.packetsOut);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with startTime's hash times 31 and folds the next four fields in through
        // HashUtils.mix. packetsOut's Long.hashCode is added last without a further mix.
        int hash = Long.hashCode(this.startTime) * 31;
        long j = this.endTime;
        int i = HashUtils.mix(j, hash, 31);
        long j2 = this.bytesIn;
        int i2 = HashUtils.mix(j2, i, 31);
        long j3 = this.bytesOut;
        int i3 = HashUtils.mix(j3, i2, 31);
        long j4 = this.packetsIn;
        return Long.hashCode(this.packetsOut) + HashUtils.mix(j4, i3, 31);
    }
}
