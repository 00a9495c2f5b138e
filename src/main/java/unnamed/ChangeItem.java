package unnamed;

import java.util.List;

/**
 * One endpoint opened in a copy request: its identity, its name, the folders listed there that
 * can take the copy, and why the last listing failed (null when it worked or is still running).
 */
public final class ChangeItem {
    public final CopyEndpointIdentity identity;
    public final String title;
    public final List nodes;
    public final boolean loading;
    public final String error;

    public ChangeItem(CopyEndpointIdentity identity, String title, List nodes, boolean loading, String error) {
        this.identity = identity;
        this.title = title;
        this.nodes = nodes;
        this.loading = loading;
        this.error = error;
    }
}
