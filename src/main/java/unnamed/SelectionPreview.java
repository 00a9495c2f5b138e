package unnamed;

import java.util.List;

/**
 * Fixed content for drawing the selection bar without live view models: the entries shown as
 * selected.
 */
public final class SelectionPreview {
    public final List items;

    public SelectionPreview(List items) {
        this.items = items;
    }
}
