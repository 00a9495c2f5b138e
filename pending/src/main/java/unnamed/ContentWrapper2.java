/*
 * Two-argument callback that forwards its nine stored values to ComposeRuntimeUtils.render; the
 * constructor used fixes kind, and kind decides how rendering happens. Kind 0 comes from the
 * BooleanState constructor and always renders with flags from updateFlags(1), ignoring the second
 * invoke argument. Kind 1 comes from the MutableBooleanState constructor and treats the second
 * argument as change bits. The composer's V then decides between rendering with flags 0 and
 * skipping through Y.
 */
package unnamed;

public final class ContentWrapper2 implements SuspendBiFunction {
   public final int kind;
   public final BooleanState state;
   public final ContentOptions options;
   public final boolean enabled;
   public final boolean flagA;
   public final boolean flagB;
   public final boolean flagC;
   public final ContentExtras extra;
   public final ResolvedStyle startStyle;
   public final ResolvedStyle endStyle;
   public final ContentFunction2 content;

   public ContentWrapper2(BooleanState state, ContentOptions options, boolean enabled, boolean flagA, boolean flagB, boolean flagC, ContentExtras extra, ResolvedStyle startStyle, ResolvedStyle endStyle, ContentFunction2 content, int variant) {
      this.kind = 0;
      this.state = state;
      this.options = options;
      this.enabled = enabled;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.extra = extra;
      this.startStyle = startStyle;
      this.endStyle = endStyle;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            dg1 group = (dg1) composer;
            int flags = ComposeRuntimeUtils.updateFlags(1);
            // The arguments are in the same order as the kind 1 call; only the composer and the
            // flags differ.
            ComposeRuntimeUtils.render(this.state, this.options, this.enabled, this.flagA, this.flagB, this.flagC, this.extra, this.startStyle, this.endStyle, this.content, group, flags);
            return UnitValue.INSTANCE;
         default:
            l95 composerImpl = (l95) composer;
            int changedValue = (Integer) changed;
            // V receives bit 0 of the change bits, plus true unless the low two bits equal 2:
            // changed 2 gives false, while 0, 1 or 3 give true.
            if (composerImpl.V(changedValue & 1, (changedValue & 3) != 2)) {
               ComposeRuntimeUtils.render(this.state, this.options, this.enabled, this.flagA, this.flagB, this.flagC, this.extra, this.startStyle, this.endStyle, this.content, composerImpl, 0);
            } else {
               composerImpl.Y();
            }

            return UnitValue.INSTANCE;
      }
   }

   public ContentWrapper2(MutableBooleanState state, ContentOptions options, boolean enabled, boolean flagA, boolean flagB, boolean flagC, ContentExtras extra, ResolvedStyle startStyle, ResolvedStyle endStyle, ContentFunction2 content) {
      this.kind = 1;
      this.state = state;
      this.options = options;
      this.enabled = enabled;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.extra = extra;
      this.startStyle = startStyle;
      this.endStyle = endStyle;
      this.content = content;
   }
}
