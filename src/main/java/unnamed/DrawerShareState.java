package unnamed;

import java.util.List;

/**
 * The drawer's share section: the shares, whether the rows are shown, whether sharing is active,
 * and the header's options action.
 */
public final class DrawerShareState {
    public final List shares;
    public final boolean expanded;
    public final boolean active;
    public final ActionCallback options;

    public DrawerShareState(List shares, boolean expanded, boolean active, ActionCallback options) {
        shares.getClass();
        options.getClass();
        this.shares = shares;
        this.expanded = expanded;
        this.active = active;
        this.options = options;
    }
}
