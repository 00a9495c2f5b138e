/*
 * Value object pairing a failure count with a lock-until time in milliseconds; equals, hashCode
 * and toString all use both fields.
 */
package unnamed;

public final class LockoutBucket {
    public final int failureCount;
    public final long lockedUntilMillis;

    public LockoutBucket(int failureCount, long lockedUntilMillis) {
        this.failureCount = failureCount;
        this.lockedUntilMillis = lockedUntilMillis;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal straight away; otherwise the other object must be a
        // LockoutBucket with an equal count and time.
        if (this != other) {
            if (!(other instanceof LockoutBucket)) return false;
            LockoutBucket obj = (LockoutBucket) other;
            if (this.failureCount != obj.failureCount) return false;
            if (this.lockedUntilMillis != obj.lockedUntilMillis) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.failureCount);
        // failureCount 2 and lockedUntilMillis 5 give 5 + 2 * 31 = 67.
        return Long.hashCode(this.lockedUntilMillis) + result * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as Bucket(failureCount=3, lockedUntilMillis=0).
        StringBuilder sb = new StringBuilder("Bucket(failureCount=");
        sb.append(this.failureCount);
        sb.append(", lockedUntilMillis=");
        sb.append(this.lockedUntilMillis);
        sb.append(')');
        return sb.toString();
    }
}
