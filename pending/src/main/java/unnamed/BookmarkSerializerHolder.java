/*
 * Hands out the shared BookmarkSerializerImpl instance as a ValueSerializer.
 */
package unnamed;

public final class BookmarkSerializerHolder {
   public final ValueSerializer serializer() {
      return BookmarkSerializerImpl.INSTANCE;
   }
}
