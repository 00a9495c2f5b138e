/*
 * Captures the arguments of one LayoutRenderer.render call so the call can be replayed later with
 * whatever composer is supplied.
 */
package unnamed;

public final class DelegatedLayoutNode implements SuspendBiFunction {
   public final long first;
   public final long second;
   public final boolean flag;
   public final ReadContext context;
   public final int changedFlags;

   public DelegatedLayoutNode(long first, long second,
      boolean flag, ReadContext context, int changedFlags) {
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.context = context;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle) composerArg;
      // Bit 0 is set on the stored flags on every replay, and the result of computeChangedFlags is
      // what render receives.
      int flags = ComposeRuntimeUtils.computeChangedFlags(this.changedFlags | 1);
      LayoutRenderer.render(this.first, this.second, this.flag, this.context, composer, flags);
      return UnitValue.INSTANCE;
   }
}
