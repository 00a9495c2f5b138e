package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a sync task brings the target in line with the source: copy new and changed files, mirror
 * the source (deleting what it lacks), sync both ways, or back up and then clean the source.
 * Stored and serialized by name.
 */
public enum SyncMode {
    Update,
    Mirror,
    Bidirectional,
    BackupThenClean;

    /** Every mode, in the order the edit screen offers them. */
    public static final List<SyncMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
