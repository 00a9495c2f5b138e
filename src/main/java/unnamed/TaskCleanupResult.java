/*
 * Wraps a list of cleanup failures and bases equality, hashing and toString on that list.
 */
package unnamed;

import java.util.List;

public final class TaskCleanupResult {

    public TaskCleanupResult() {
        // With no argument, the failures list is EmptyList.INSTANCE, meaning no failures were
        // recorded.
        this(EmptyList.INSTANCE);
    }

    public final List failures;

    public TaskCleanupResult(List failures) {
        this.failures = failures;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskCleanupResult)) {
            return false;
        }
        TaskCleanupResult other = (TaskCleanupResult) o;
        return Objects2.equals(failures, other.failures);
    }

    @Override
    public final int hashCode() {
        return failures.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.format("TaskCleanupResult(failures=", ")", failures);
    }
}
