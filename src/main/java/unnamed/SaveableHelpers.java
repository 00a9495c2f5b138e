package unnamed;

/** rememberSaveable as the compiled Kotlin code calls it: see RememberHelper. */
public final class SaveableHelpers {
   private SaveableHelpers() {
   }

   public static Object rememberSaveable(Object[] inputs, Object init, Object composer, int changed) {
      return RememberHelper.rememberSaveable(inputs, init, (UiComposer) composer, changed);
   }
}
