/*
 * Serializable request carrying one optional reason. Equality and hash depend on reason alone, and
 * a null reason hashes to 0.
 */
package unnamed;

@Serializable2
public final class FeedbackWithdrawRequest {
    public static final FeedbackWithdrawRequestCompanion Companion;
    public final String reason;

    static {
        // The companion is created once, when the class is initialized.
        Companion = new FeedbackWithdrawRequestCompanion();
    }

    public FeedbackWithdrawRequest(final String reason) {
        this.reason = reason;
    }

    // bit 0 of seen tells whether reason was present
    public FeedbackWithdrawRequest(final int seen, final String reason) {
        // With seen = 0 the reason argument is ignored and null is stored, so passing "x" still
        // gives a null reason; with seen = 1, "x" is kept.
        if ((seen & 1) == 0) {
            this.reason = null;
            return;
        }
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackWithdrawRequest)) {
            return false;
        }
        final FeedbackWithdrawRequest other = (FeedbackWithdrawRequest)o;
        // Reason comparison is delegated to ColorUtils.areEqual.
        if (!ColorUtils.areEqual(this.reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String reason = this.reason;
        int hashCode;
        if (reason == null) {
            hashCode = 0;
        }
        else {
            hashCode = reason.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return DescriptorHelper.concat("FeedbackWithdrawRequest(reason=", this.reason, ")");
    }
}
