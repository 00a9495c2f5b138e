/*
 * Composable lambda that captures a set of rendering arguments and, when invoked, casts the
 * composer and forwards them all to ContentRendererHelper.render.
 */
package unnamed;

public final class ContentRenderer implements SuspendBiFunction {
   public final boolean enabled;
   public final ActionCallback onClick;
   public final Modifier2 state;
   public final boolean checked;
   public final SuspendBiFunction content;
   /**
    * startTime and delay are stored as given and passed through untouched.
    */
   public final long startTime;
   public final long delay;

   public ContentRenderer(boolean enabled, ActionCallback onClick, Modifier2 state, boolean checked, SuspendBiFunction content, long startTime, long delay, int mask) {
      super();
      this.enabled = enabled;
      this.onClick = onClick;
      this.state = state;
      this.checked = checked;
      this.content = content;
      this.startTime = startTime;
      this.delay = delay;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer uiComposer = (UiComposer) composer;
      // The changed flags always come from the fixed value 24577 run through ChangedFlags.update.
      int flags = ChangedFlags.update(24577);
      ContentRendererHelper.render(this.enabled, this.onClick, this.state, this.checked, this.content, this.startTime, this.delay, uiComposer, flags);
      return UnitValue.INSTANCE;
   }
}
