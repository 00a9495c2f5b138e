package unnamed;

/** Remembered composable lambdas as the compiled Kotlin code builds them: see AppUtils5. */
public final class LambdaFactory {
   private LambdaFactory() {
   }

   public static ComposeLambda4 rememberComposable(int key, Object block, Object composer) {
      return AppUtils5.rememberLambda(key, block, (UiComposer) composer);
   }
}
