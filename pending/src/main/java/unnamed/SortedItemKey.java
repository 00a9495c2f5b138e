/*
 * ListKey pairing a list item with its position. It does not override equals or hashCode, so two
 * keys are equal only when they are the same object.
 */
package unnamed;

public final class SortedItemKey implements ListKey {
    public final int position;
    public final ListItem item;

    public SortedItemKey(ListItem listItem, int i) {
        this.position = i;
        this.item = listItem;
    }
}
