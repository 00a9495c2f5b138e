package unnamed;

/**
 * A value the notifier runtime keeps for its owner: the target and which kind of value it is.
 * The notifier's context bundle is one (kind 0).
 */
public class ModelCallback {
   public final Object target;
   public final int kind;

   public ModelCallback(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }
}
