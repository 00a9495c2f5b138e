/*
 * Wraps another aligner. It shifts the position back by a supplied offset unless the layout is
 * right-to-left and not reversed, and always shrinks the available space by that offset.
 */
package unnamed;

public final class RtlAwareAlignment implements PositionAligner {
   public final ActionCallback offsetProvider;
   public final TextDirection layoutDirection;
   public final boolean reversed;
   public final PositionAligner delegate;

   public RtlAwareAlignment(ActionCallback offsetProvider, TextDirection layoutDirection, boolean reversed, PositionAligner delegate) {
      this.offsetProvider = offsetProvider;
      this.layoutDirection = layoutDirection;
      this.reversed = reversed;
      this.delegate = delegate;
   }

   @Override
   public final float align(float position, float size, float space) {
      // The supplied number is cut to an int first, so 12.7 gives an offset of 12.
      float offset = ((Number)this.offsetProvider.invoke()).intValue();
      int rtl = this.layoutDirection == TextDirection.Rtl ? 1 : 0;
      float shifted = this.reversed || rtl == 0 ? position - offset : position;

      return this.delegate.align(shifted, size, space - offset);
   }
}
