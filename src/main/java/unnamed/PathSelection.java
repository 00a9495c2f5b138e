package unnamed;

import java.util.List;

/** The folders the easy file share shares now, as the folder picker marks them. */
public final class PathSelection {
    public final List paths;

    public PathSelection(List paths) {
        this.paths = paths;
    }
}
