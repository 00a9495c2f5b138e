package unnamed;

/** Modifier helpers under the names the compiled Kotlin code calls. */
public final class ModifierUtils {
   private ModifierUtils() {
   }

   /** The modifier with its composed parts resolved in the current composition. */
   public static ModifierAdapter materialize(Object composer, Object modifier) {
      return ModifierMaterializer.materialize(composer, modifier);
   }
}
