/*
 * Value that pairs a set of conditions with an ActionCallback, and defines equality, hashing and
 * toString over both fields.
 */
package unnamed;

import java.util.Set;

/**
 * 同步条件确认
 */
public final class SyncConditionConfirmation {
    public final Set conditions;
    public final ActionCallback run;

    public SyncConditionConfirmation(Set conditions, ActionCallback run) {
        this.conditions = conditions;
        this.run = run;
    }

    /**
     * equals is called directly on this object's fields, so both must be non-null. The callbacks
     * match only when the run's own equals says so.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncConditionConfirmation) {
                SyncConditionConfirmation that = (SyncConditionConfirmation)other;
                if (!this.conditions.equals(that.conditions)) {
                    return false;
                }

                if (!this.run.equals(that.run)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies the conditions hash by 31 and adds the run hash. For example, hashes 3 and 4
        // give 97.
        int result = this.conditions.hashCode() * 31;
        int runHash = this.run.hashCode();
        return result + runHash;
    }

    @Override
    public final String toString() {
        // The string uses the set's and the callback's own toString output.
        return "SyncConditionConfirmation(conditions=" + this.conditions + ", run=" + this.run + ")";
    }
}
