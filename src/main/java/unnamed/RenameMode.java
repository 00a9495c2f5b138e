package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a sync task does when a file of the same name is already at the target: replace it, or
 * keep it and write the new file under another name. Stored and serialized by name.
 */
public enum RenameMode {
    Replace,
    Rename;

    /** Every policy, in the order the edit screen offers them. */
    public static final List<RenameMode> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
