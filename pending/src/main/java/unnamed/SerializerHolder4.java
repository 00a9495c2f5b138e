/*
 * Hands out the shared SerializerImpl.INSTANCE as a ValueSerializer; nothing is created per call.
 */
package unnamed;

public final class SerializerHolder4 {
   public final ValueSerializer serializer() {
      return SerializerImpl.INSTANCE;
   }
}
