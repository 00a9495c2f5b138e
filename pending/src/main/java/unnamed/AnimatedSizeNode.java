/*
 * Measures one child so that its size and offset follow the list entry at index in itemsState, and
 * animates both when that entry changes. On the first measure with a non-empty list it only
 * records the entry's size and offset in endSize and startSize. On later measures it creates a
 * Reporter from each, once. It then launches a FloatScaleCoroutine whenever the entry no longer
 * matches the Reporter's target. The child is measured from the Reporter's current size and placed
 * at its current offset, which is negated for right-to-left layouts.
 */
package unnamed;

import java.util.List;

public final class AnimatedSizeNode extends NodeOwner implements IntrinsicSizeMeasurer {
   public SnapshotValueCell itemsState;
   public int index;
   public boolean isVerticalAxis;
   public MarkerInterface sizeAnimationSpec;
   public Reporter startAnimation;
   public Reporter endAnimation;
   public t43 startSize;
   public t43 endSize;

   @Override
   public final nf7 measure(of7 scope, ValueCodec measurable, long constraints) {
      fkc converter = FileOps.DP_CONVERTER;
      // An empty list skips all animation state and lays out a zero-by-zero box whose placement
      // uses PlacementAction(18).
      boolean empty = ((List)this.itemsState.getValue()).isEmpty();
      ButtonState alignmentLines = ButtonState.EMPTY;
      if(empty) {
         return scope.B0(0, 0, alignmentLines, new PlacementAction(18));
      }

      boolean isVerticalAxis = this.isVerticalAxis;
      SnapshotValueCell itemsState = this.itemsState;
      // Field c of the entry is used when isVerticalAxis is set, and field b otherwise; this raw
      // value is the target size before any animation.
      float size = isVerticalAxis?((nyb)((List)itemsState.getValue()).get(this.index)).c:((nyb)((List)itemsState.getValue()).get(this.index)).b;
      t43 endSize = this.endSize;
      // On the first measure only endSize is stored and no Reporter exists yet, so this layout
      // uses the raw size; animation begins from the next measure.
      if(endSize != null) {
         Reporter endAnimation = this.endAnimation;
         if(endAnimation == null) {
            endAnimation = new Reporter(endSize, converter, null, 12);
            this.endAnimation = endAnimation;
         }

         // A coroutine is launched only when t43.b returns false for the new size and the
         // Reporter's current target, so repeated measures with an unchanged entry launch nothing.
         if(!t43.b(size, ((t43)endAnimation.target.getValue()).c)) {
            SyncUtilsKt.createStateFlowDefaults(this.coroutineScope(), null, null, new FloatScaleCoroutine(endAnimation, size, this, null, 0), 3);
         }
      } else {
         this.endSize = new t43(size);
      }

      float offset = ((nyb)((List)this.itemsState.getValue()).get(this.index)).a;
      t43 startSize = this.startSize;
      if(startSize != null) {
         Reporter startAnimation = this.startAnimation;
         if(startAnimation == null) {
            startAnimation = new Reporter(startSize, converter, null, 12);
            this.startAnimation = startAnimation;
         }

         if(!t43.b(offset, ((t43)startAnimation.target.getValue()).c)) {
            SyncUtilsKt.createStateFlowDefaults(this.coroutineScope(), null, null, new FloatScaleCoroutine(startAnimation, offset, this, null, 1), 3);
         }
      } else {
         this.startSize = new t43(offset);
      }

      LayoutDirection layoutDirection = scope.getLayoutDirection();
      Reporter startAnimation = this.startAnimation;
      // Both branches read the animated offset, and right-to-left then negates it: an offset of 24
      // becomes -24.
      if(layoutDirection == LayoutDirection.Ltr) {
         if(startAnimation != null) {
            offset = ((t43)startAnimation.value()).c;
         }
      } else {
         if(startAnimation != null) {
            offset = ((t43)startAnimation.value()).c;
         }

         offset = -offset;
      }

      Reporter endAnimation = this.endAnimation;
      if(endAnimation != null) {
         size = ((t43)endAnimation.value()).c;
      }

      // The size, converted by scope.s0, is passed twice to rj1.b together with the incoming
      // constraints; the layout then takes the placeable's own width and height.
      MeasurableLayout placeable = measurable.measure(rj1.b(scope.s0(size), scope.s0(size), 0, 0, 12, constraints));
      return scope.B0(placeable.width, placeable.height, alignmentLines, new Predicate2(placeable, offset, 4));
   }
}
