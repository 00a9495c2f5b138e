/*
 * Immutable value of a prepared sync: participants, a map of baselines, an ItemSource plan and the
 * number of bytes read for comparison. withPlan copies an instance with only the plan replaced.
 * equals and toString cover all four fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SyncPreparedPlan {
    public final List participants;
    public final Map baselines;
    public final ItemSource plan;
    public final long comparisonReadBytes;

    public SyncPreparedPlan(List participants, Map baselines, ItemSource plan, long comparisonReadBytes) {
        super();
        // baselines must be non-null, because getClass throws NullPointerException on null; the
        // other three arguments are stored without a check.
        baselines.getClass();
        this.participants = participants;
        this.baselines = baselines;
        this.plan = plan;
        this.comparisonReadBytes = comparisonReadBytes;
    }

    /**
     * source must be non-null; its fields are read before the explicit check, so a null source
     * fails on the first read.
     */
    public static SyncPreparedPlan withPlan(SyncPreparedPlan source, ItemSource plan) {
        List participants = source.participants;
        Map baselines = source.baselines;
        long readBytes = source.comparisonReadBytes;
        source.getClass();
        baselines.getClass();
        return new SyncPreparedPlan(participants, baselines, plan, readBytes);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SyncPreparedPlan)) {
            return false;
        }
        if(!this.participants.equals(((SyncPreparedPlan)other).participants)) {
            return false;
        }
        // Baselines are compared through q26.q, and the plan and byte count are compared only when
        // participants and baselines both match.
        return q26.q(this.baselines, ((SyncPreparedPlan)other).baselines) ? this.plan.equals(((SyncPreparedPlan)other).plan) && this.comparisonReadBytes == ((SyncPreparedPlan)other).comparisonReadBytes : false;
    }

    @Override
    public final int hashCode() {
        // Passes the participants' hash and the baselines through HashUtils.combine, adds the hash
        // of the plan's entries, multiplies the sum by 31 and adds the byte count's hash.
        return Long.hashCode(this.comparisonReadBytes) + (this.plan.entries.hashCode() + HashUtils.combine(this.participants.hashCode() * 0x1F, 0x1F, this.baselines)) * 0x1F;
    }

    @Override
    public final String toString() {
        return "SyncPreparedPlan(participants=" + this.participants + ", baselines=" + this.baselines + ", plan=" + this.plan + ", comparisonReadBytes=" + this.comparisonReadBytes + ")";
    }
}
