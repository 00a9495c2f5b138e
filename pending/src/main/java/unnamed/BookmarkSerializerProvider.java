/*
 * Returns the single shared BookmarkSerializer instance on every call.
 */
package unnamed;

public final class BookmarkSerializerProvider {
   public final ValueSerializer serializer() {
      return BookmarkSerializer.INSTANCE;
   }
}
