/*
 * Immutable record pairing a numeric token with a job and an optional batchId. equals and hashCode
 * both use all three fields, and a null batchId equals only another null.
 */
package unnamed;

public final class TokenJob {
    public final long token;
    public final Page job;
    public final String batchId;

    public TokenJob(long token, PageTask job, String batchId) {
        this.token = token;
        this.job = job;
        this.batchId = batchId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenJob)) {
            return false;
        }
        TokenJob tokenJob = (TokenJob) other;
        if (this.token != tokenJob.token || !this.job.equals(tokenJob.job) || !Equality.nullSafeEquals(this.batchId, tokenJob.batchId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: (job hash + token hash × 31) × 31, plus the
        // batchId hash, or 0 when batchId is null.
        int hashCodeHashCode = (this.job.hashCode() + (Long.hashCode(this.token) * 31)) * 31;
        String str = this.batchId;
        return hashCodeHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(token=").append(this.token).append(", job=").append(this.job);
        return TextAppender.joinWith(sb, ", batchId=", this.batchId, ")");
    }
}
