/*
 * An immutable holder for a list of context-menu components. EMPTY wraps Collections2.EMPTY, and
 * toString joins the components with newline-tab separators.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(Collections2.EMPTY);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return DescriptorHelper.format("TextContextMenuData(components=", JoinUtils.joinToString(this.components, "\n\t", null, 56), ")");
    }
}
