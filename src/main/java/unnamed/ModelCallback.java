package unnamed;

/**
 * A value the notifier runtime keeps for its owner: the target and which kind of value it is.
 * The notifier's context bundle is one (kind 0). Kind 3 is the notification list's row action on
 * the home view model (the target): the screen it is given opens on top of the home screen
 * through the view model (kept there until the navigator is known).
 */
public class ModelCallback implements SingleArgAction {
   public final Object target;
   public final int kind;

   public ModelCallback(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public Object transform(Object value) {
      switch (this.kind) {
         case 3:
            ((HomeViewModel) this.target).c(value);
            return UnitValue.INSTANCE;
         default:
            return UnitValue.INSTANCE;
      }
   }
}
