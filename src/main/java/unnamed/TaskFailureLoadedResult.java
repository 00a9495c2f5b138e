/*
 * Immutable pair of an entries list and a fileAvailable flag with value semantics. equals compares
 * the lists with List.equals and the flags exactly.
 */
package unnamed;

import java.util.List;

public final class TaskFailureLoadedResult {
    public final List entries;
    public final boolean fileAvailable;

    /**
     * entries is not checked here, but equals and hashCode dereference it, so it must be non-null.
     */
    public TaskFailureLoadedResult(List entries, boolean fileAvailable) {
        this.entries = entries;
        this.fileAvailable = fileAvailable;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskFailureLoadedResult) {
                var result = (TaskFailureLoadedResult)other;
                if (this.entries.equals(result.entries)) {
                    if (this.fileAvailable == result.fileAvailable) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int result = this.entries.hashCode();
        // For example, an empty list hashes to 1 and Boolean.hashCode(true) is 1231, giving
        // 1*31+1231 = 1262.
        return result * 31 + Boolean.hashCode(this.fileAvailable);
    }

    public final String toString() {
        return "TaskFailureLoadedResult(entries=" + this.entries + ", fileAvailable=" + this.fileAvailable + ")";
    }
}
