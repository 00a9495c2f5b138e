/*
 * Composable wrapper that renders a ticket detail from one captured UI state, an enabled flag, a
 * modifier and a set of provider callbacks. Both values of index lead to the same call. That call
 * hands every captured field, in constructor order, to TicketComposables.ticketDetail along with
 * the composer and a fresh changed-flags word.
 */
package unnamed;

public final class ThemedContentLambda2 implements SuspendBiFunction {
   public final int index;
   public final FeedbackTicketDetailUiState config;
   public final boolean enabled;
   /**
    * This provider and the ones below are held only to be handed on; this class never calls them
    * itself.
    */
   public final Transformer sizeProvider;
   public final ActionCallback contentColorProvider;
   public final ActionCallback backgroundProvider;
   public final Transformer elevationProvider;
   public final ActionCallback borderProvider;
   public final ActionCallback shadowProvider;
   public final ActionCallback tintProvider;
   public final SuspendBiFunction shapeProvider;
   public final Transformer alphaProvider;
   public final ActionCallback paddingProvider;
   public final ActionCallback spacingProvider;
   public final Modifier2 layout;

   /**
    * Index selects the branch that invoke takes; the other arguments are captured as given.
    */
   public ThemedContentLambda2(FeedbackTicketDetailUiState config, boolean enabled, Transformer sizeProvider, ActionCallback contentColorProvider, ActionCallback backgroundProvider, Transformer elevationProvider, ActionCallback borderProvider, ActionCallback shadowProvider, ActionCallback tintProvider, SuspendBiFunction shapeProvider, Transformer alphaProvider, ActionCallback paddingProvider, ActionCallback spacingProvider, Modifier2 layout, int changed, int index) {
      this.index = index;
      this.config = config;
      this.enabled = enabled;
      this.sizeProvider = sizeProvider;
      this.contentColorProvider = contentColorProvider;
      this.backgroundProvider = backgroundProvider;
      this.elevationProvider = elevationProvider;
      this.borderProvider = borderProvider;
      this.shadowProvider = shadowProvider;
      this.tintProvider = tintProvider;
      this.shapeProvider = shapeProvider;
      this.alphaProvider = alphaProvider;
      this.paddingProvider = paddingProvider;
      this.spacingProvider = spacingProvider;
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.index) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // The flags come from ChangedFlags.update over a fixed value on each call, and
            // changedArg plays no part in them.
            int changedFlags = ChangedFlags.update(12607489);
            TicketComposables.ticketDetail(
               this.config,
               this.enabled,
               this.sizeProvider,
               this.contentColorProvider,
               this.backgroundProvider,
               this.elevationProvider,
               this.borderProvider,
               this.shadowProvider,
               this.tintProvider,
               this.shapeProvider,
               this.alphaProvider,
               this.paddingProvider,
               this.spacingProvider,
               this.layout,
               composer,
               changedFlags
            );
            // Returns the shared unit value whichever branch ran.
            return UnitValue.INSTANCE;
         }
         // Any index other than 0 lands here and makes the identical call, so the result does not
         // depend on index.
         default: {
            Composer composer = (Composer)composerArg;
            int changedFlags = ChangedFlags.update(12607489);
            TicketComposables.ticketDetail(
               this.config,
               this.enabled,
               this.sizeProvider,
               this.contentColorProvider,
               this.backgroundProvider,
               this.elevationProvider,
               this.borderProvider,
               this.shadowProvider,
               this.tintProvider,
               this.shapeProvider,
               this.alphaProvider,
               this.paddingProvider,
               this.spacingProvider,
               this.layout,
               composer,
               changedFlags
            );
            return UnitValue.INSTANCE;
         }
      }
   }
}
