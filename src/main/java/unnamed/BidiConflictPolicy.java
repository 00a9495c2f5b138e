package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a two-way sync task does when a file changed on both sides: keep both copies. Stored and
 * serialized by name.
 */
public enum BidiConflictPolicy {
    KeepBoth;

    /** Every policy, in the order the edit screen offers them. */
    public static final List<BidiConflictPolicy> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
