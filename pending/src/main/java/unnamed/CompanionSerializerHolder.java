/*
 * Hands out the shared CompanionTargetSerializer instance through serializer(), creating nothing
 * new.
 */
package unnamed;

public final class CompanionSerializerHolder {
   public final ValueSerializer serializer() {
      return CompanionTargetSerializer.instance;
   }
}
