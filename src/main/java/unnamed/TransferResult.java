package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of a queued transfer entry of a task. The task runtime keeps each kind's entries in its
 * own pending directory, by ordinal: directories, files, empty-files.
 */
public enum TransferResult {
    DIRECTORIES,
    FILES,
    EMPTY_FILES;

    /** Every kind, in declaration order. */
    public static final List<TransferResult> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
