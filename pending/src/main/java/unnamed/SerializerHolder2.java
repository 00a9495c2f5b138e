/*
 * Returns the shared SerializerObject.INSTANCE, typed as e86, on every call.
 */
package unnamed;

public final class SerializerHolder2 {
   public final e86 serializer() {
      return SerializerObject.INSTANCE;
   }
}
