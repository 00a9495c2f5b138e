/*
 * Returns the serializer of a SerializerHolder created anew on each call.
 */
package unnamed;

public final class SerializerProvider3 {
   public final ValueSerializer serializer() {
      return new SerializerHolder().serializer();
   }
}
