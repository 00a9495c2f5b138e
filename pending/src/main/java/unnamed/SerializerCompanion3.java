/*
 * Returns the serializer kept by SerializerLazy, created on first access and then shared.
 */
package unnamed;

public final class SerializerCompanion3 {
   public final ValueSerializer serializer() {
      return (ValueSerializer) SerializerLazy.lazy.getValue();
   }
}
