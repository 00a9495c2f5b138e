/*
 * Singleton route value whose serializer is built once by b8d.J in PUBLICATION mode from
 * RouteLazyInitializer(4). serializer() reads it from that LazyValue. All instances are equal,
 * share one hash code and print as the class name.
 */
package unnamed;

@lba
public final class ProRecoveryRoute implements ProfileSource {
   public static final ProRecoveryRoute INSTANCE = new ProRecoveryRoute();
   public static final LazyValue cachedSerializer;

   static {
      RouteLazyInitializer initializer = new RouteLazyInitializer(4);
      cachedSerializer = b8d.J(InitializationMode.PUBLICATION, initializer);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProRecoveryRoute)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A fixed value, which stays consistent with equals treating any two instances as equal.
      return 2125132823;
   }

   public final e86 serializer() {
      return (e86) cachedSerializer.getValue();
   }

   @Override
   public final String toString() {
      return "ProRecoveryRoute";
   }
}
