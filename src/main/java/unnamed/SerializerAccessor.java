/*
 * Returns ReorderBookmarksRequestSerializer.INSTANCE as a ValueSerializer.
 */
package unnamed;

public final class SerializerAccessor {
    public final ValueSerializer serializer() {
        return ReorderBookmarksRequestSerializer.INSTANCE;
    }
}
