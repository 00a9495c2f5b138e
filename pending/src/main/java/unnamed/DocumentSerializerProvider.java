/*
 * Returns the single shared DocumentSerializer instance on every call.
 */
package unnamed;

public final class DocumentSerializerProvider {
   public final ValueSerializer serializer() {
      return DocumentSerializer.INSTANCE;
   }
}
