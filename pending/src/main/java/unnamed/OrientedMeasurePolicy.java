/*
 * Measures one child under constraints rebuilt from the incoming ones, where orientation decides
 * which lower bound is kept, then sizes this node from the child's measured size and the incoming
 * bounds via xsa.k and hands an a7a placement to scope.B0.
 */
package unnamed;

public final class OrientedMeasurePolicy extends mi7 implements qg6 {
   public j13 orientation;
   public u65 content;

   // Only the axis of the orientation keeps its minimum; the measured size is coerced back into the incoming constraints.
   @Override
   public final nf7 c(final of7 scope, final if7 measurable, final long constraints) {
      int minWidth;
      // Vertical passes rj1.k(constraints) as the first lower bound; any other orientation passes
      // 0.
      if (this.orientation == j13.Vertical) {
         minWidth = rj1.k(constraints);
      } else {
         minWidth = 0;
      }

      int minHeight;
      // Horizontal passes rj1.j(constraints) as the second lower bound; any other orientation
      // passes 0, so with neither value both lower bounds are 0.
      if (this.orientation == j13.Horizontal) {
         minHeight = rj1.j(constraints);
      } else {
         minHeight = 0;
      }

      ys8 placeable = measurable.z(sj1.a(minWidth, rj1.i(constraints), minHeight, rj1.h(constraints)));
      int placeableWidth = placeable.c;
      int minWidthBound = rj1.k(constraints);
      int maxWidth = rj1.i(constraints);
      int measuredWidth = xsa.k(placeableWidth, minWidthBound, maxWidth);
      int placeableHeight = placeable.d;
      int minHeightBound = rj1.j(constraints);
      int measuredHeight = xsa.k(placeableHeight, minHeightBound, rj1.h(constraints));
      a7a placement = new a7a(this, measuredWidth, placeable, measuredHeight, scope);
      return scope.B0(measuredWidth, measuredHeight, EmptyMaps.c, placement);
   }
}
