package unnamed;

/** The color picker dialog's title text. */
public final class ColorDialogTitle implements SuspendBiFunction {
   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = (Integer) changed;
      l95 composerImpl = (l95) composer;
      if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
         ComposeUtils2.text("Color", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
      } else {
         composerImpl.Y();
      }
      return UnitValue.INSTANCE;
   }
}
