package unnamed;

/** Constant composable slots of the color picker dialog. */
public final class DialogSlots {
   private DialogSlots() {
   }

   /** The color picker dialog's title. */
   public static final ComposeLambda4 title = new ComposeLambda4(-1430371618, false, new ColorDialogTitle());
}
