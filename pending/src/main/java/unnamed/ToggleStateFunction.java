/*
 * Captures every argument of one SearchViewKt.render call so that it can run again as a
 * two-argument composable lambda. The constructor only stores values. invoke casts its first
 * argument to Composer and computes a flags value from the constant 1 via updateChangedFlags. It
 * then passes the stored fields in declaration order, followed by the composer and those flags,
 * and returns UnitValue.
 */
package unnamed;

public final class ToggleStateFunction implements SuspendBiFunction {

   /**
    * The fields mirror render's parameter list one to one. Reordering either without the other
    * shifts values into the wrong parameters, and a mix-up among the seven side-by-side booleans
    * would still compile.
    */
   public final long firstLong;
   public final long secondLong;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final boolean fourthFlag;
   public final boolean fifthFlag;
   public final boolean sixthFlag;
   public final boolean seventhFlag;
   public final ActionCallback firstCallback;
   public final ActionCallback secondCallback;
   public final ActionCallback thirdCallback;
   public final ActionCallback fourthCallback;
   public final ActionCallback fifthCallback;
   public final Transformer firstTransformer;
   public final Transformer secondTransformer;
   public final Transformer thirdTransformer;
   public final Transformer fourthTransformer;
   /**
    * Boxed so it can be null; it is handed to render unchanged.
    */
   public final Long optionalLong;
   public final boolean lastFlag;
   public final Modifier2 modifier;

   /**
    * Arguments are stored as given with no checks, so null callbacks or transformers reach render
    * as null.
    */
   public ToggleStateFunction(
      long firstLong,
      long secondLong,
      boolean firstFlag,
      boolean secondFlag,
      boolean thirdFlag,
      boolean fourthFlag,
      boolean fifthFlag,
      boolean sixthFlag,
      boolean seventhFlag,
      ActionCallback firstCallback,
      ActionCallback secondCallback,
      ActionCallback thirdCallback,
      ActionCallback fourthCallback,
      ActionCallback fifthCallback,
      Transformer firstTransformer,
      Transformer secondTransformer,
      Transformer thirdTransformer,
      Transformer fourthTransformer,
      Long optionalLong,
      boolean lastFlag,
      Modifier2 modifier,
      int flags
   ) {
      this.firstLong = firstLong;
      this.secondLong = secondLong;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.fifthFlag = fifthFlag;
      this.sixthFlag = sixthFlag;
      this.seventhFlag = seventhFlag;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.fourthCallback = fourthCallback;
      this.fifthCallback = fifthCallback;
      this.firstTransformer = firstTransformer;
      this.secondTransformer = secondTransformer;
      this.thirdTransformer = thirdTransformer;
      this.fourthTransformer = fourthTransformer;
      this.optionalLong = optionalLong;
      this.lastFlag = lastFlag;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first argument must be a Composer; anything else fails here with ClassCastException.
      Composer currentComposer = (Composer) composer;
      // Derived from the constant 1 on every call, so each render sees the same flags however
      // often the lambda is invoked.
      int updatedFlags = ComposeRuntimeUtils.updateChangedFlags(1);
      SearchViewKt.render(
         this.firstLong,
         this.secondLong,
         this.firstFlag,
         this.secondFlag,
         this.thirdFlag,
         this.fourthFlag,
         this.fifthFlag,
         this.sixthFlag,
         this.seventhFlag,
         this.firstCallback,
         this.secondCallback,
         this.thirdCallback,
         this.fourthCallback,
         this.fifthCallback,
         this.firstTransformer,
         this.secondTransformer,
         this.thirdTransformer,
         this.fourthTransformer,
         this.optionalLong,
         this.lastFlag,
         this.modifier,
         currentComposer,
         updatedFlags
      );
      return UnitValue.INSTANCE;
   }
}
