/*
 * Captures the arguments of one FileOpsUtils.renderFileRow call so that call can be made again
 * later with a composer. Each time, it passes the same modifier, state, callbacks and flag words.
 * invoke checks its second argument only for null and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableRenderer implements SuspendBiFunction {
   public final Modifier2 modifier;
   public final ViewState viewState;
   public final ParamScope paramScope;
   public final boolean enabled;
   public final FrameAnimator frameAnimator;
   public final boolean selected;
   public final Renderer renderer;
   public final IndexedIntResolver indexed;
   public final i30 measurable;
   public final bg0 alignment;
   public final f30 spacer;
   public final Transformer transformer;
   public final int changed;
   public final int changed1;
   public final int defaultBits;

   /**
    * Several parameters are stored under other names: clickable in enabled, frameTimer in
    * frameAnimator, focused in selected, linkify in indexed and content in measurable. invoke
    * passes the fields in constructor order.
    */
   public ComposableRenderer(Modifier2 modifier, ViewState viewState, ParamScope paramScope, boolean clickable, FrameAnimator frameTimer, boolean focused, Renderer renderer, IndexedIntResolver linkify, i30 content, bg0 alignment, f30 spacer, Transformer transformer, int changed, int changed1, int defaultBits) {
      this.modifier = modifier;
      this.viewState = viewState;
      this.paramScope = paramScope;
      this.enabled = clickable;
      this.frameAnimator = frameTimer;
      this.selected = focused;
      this.renderer = renderer;
      this.indexed = linkify;
      this.measurable = content;
      this.alignment = alignment;
      this.spacer = spacer;
      this.transformer = transformer;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      dg1 composer = (dg1)$composer;
      ((Integer)$changed).getClass();
      // Only changed has its lowest bit forced on before updateChangedFlags; for example, a stored
      // 4 goes in as 5. changed1 goes in exactly as stored.
      int changed = ComposeRuntimeUtils.updateChangedFlags(this.changed | 1);
      int changed1 = ComposeRuntimeUtils.updateChangedFlags(this.changed1);
      // The composer is the only argument that is not captured, so each invocation repeats the
      // same row with a fresh composer.
      FileOpsUtils.renderFileRow(this.modifier, this.viewState, this.paramScope, this.enabled, this.frameAnimator, this.selected, this.renderer, this.indexed, this.measurable, this.alignment, this.spacer, this.transformer, composer, changed, changed1, this.defaultBits);
      return UnitValue.INSTANCE;
   }
}
