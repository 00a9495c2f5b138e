/*
 * An immutable value key made of a task key, a summary count and a failure revision. equals
 * compares all three fields, and hashCode combines them.
 */
package unnamed;

public final class TaskFailureCountInput {
    public final long taskKey;
    public final int summaryCount;
    public final int failureRevision;

    public TaskFailureCountInput(long taskKey, int summaryCount, int failureRevision) {
        this.taskKey = taskKey;
        this.summaryCount = summaryCount;
        this.failureRevision = failureRevision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskFailureCountInput)) {
            return false;
        }
        TaskFailureCountInput other = (TaskFailureCountInput) obj;
        return this.taskKey == other.taskKey && this.summaryCount == other.summaryCount && this.failureRevision == other.failureRevision;
    }

    @Override
    public final int hashCode() {
        // Starts from the task key's hash times 31, mixes in summaryCount through HashUtils.mix,
        // then adds the failureRevision hash; objects that are equal share all three fields and so
        // get the same hash.
        return Integer.hashCode(this.failureRevision) + HashUtils.mix(this.summaryCount, Long.hashCode(this.taskKey) * 31, 31);
    }

    @Override
    public final String toString() {
        return "TaskFailureCountInput(taskKey=" + this.taskKey + ", summaryCount=" + this.summaryCount + ", failureRevision=" + this.failureRevision + ")";
    }
}
