package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a queued transfer entry of a task does. The task runtime keeps each mode's entries in its
 * own pending directory, by ordinal: copy, delete-source, delete.
 */
public enum TransferMode {
    COPY,
    DELETE_SOURCE,
    DELETE;

    /** Every mode, in declaration order. */
    public static final List<TransferMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
