/*
 * Holds every argument of one ContentRenderer.render call so the same call can be made again
 * later. When q is called, it casts its first argument to dg1 and uses it as the composer. It then
 * calls render with the stored fields and two values that dn6.S derives from flags and
 * changedBits. The fields are final and set only in the constructor.
 */
package unnamed;

public final class ComposableContent5 implements u65 {
   public final Modifier2 modifier;
   public final ActionCallback content;
   public final boolean enabled;
   public final ComposeLambda4 shape;
   public final ResolvedStyle colors;
   public final long delayMillis;
   public final u65 parentContent;
   public final FrameFactory textStyle;
   public final AlignmentSpec alignment;
   public final ScaleSpec scale;
   public final BrushSpec brush;
   public final float alpha;
   public final BorderSpec border;
   public final ParamScope dimensions;
   /**
    * flags and changedBits are kept as received; only q transforms them, so repeated calls pass
    * render the same values.
    */
   public final int flags;
   public final int changedBits;

   public ComposableContent5(Modifier2 modifier, ActionCallback content, boolean enabled, ComposeLambda4 shape, ResolvedStyle colors, long delayMillis, u65 parentContent, FrameFactory textStyle, AlignmentSpec alignment, ScaleSpec scale, BrushSpec brush, float alpha,
         BorderSpec border, ParamScope dimensions, int flags, int changedBits) {
      this.modifier = modifier;
      this.content = content;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.delayMillis = delayMillis;
      this.parentContent = parentContent;
      this.textStyle = textStyle;
      this.alignment = alignment;
      this.scale = scale;
      this.brush = brush;
      this.alpha = alpha;
      this.border = border;
      this.dimensions = dimensions;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   /**
    * changedArg only passes an Integer cast and a null check; its value never reaches render.
    */
   @Override
   public final Object q(Object composerArg, Object changedArg) {
      dg1 composer = (dg1) composerArg;
      ((Integer) changedArg).getClass();
      // flags is ORed with 1 before dn6.S, so the low bit is always set in what dn6.S receives.
      int updatedFlags = dn6.S(this.flags | 1);
      int updatedChanged = dn6.S(this.changedBits);
      ContentRenderer.render(this.modifier, this.content, this.enabled, this.shape, this.colors, this.delayMillis, this.parentContent, this.textStyle, this.alignment, this.scale, this.brush, this.alpha, this.border, this.dimensions, composer, updatedFlags, updatedChanged);
      return pnc.a;
   }
}
