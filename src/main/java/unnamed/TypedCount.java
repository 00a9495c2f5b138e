/*
 * Pairs an ItemType with an integer count; both are final and set once in the constructor.
 */
package unnamed;

public class TypedCount {
    public final ItemType type;
    public final int count;

    public TypedCount(ItemType type, int count) {
        this.type = type;
        this.count = count;
    }
}
