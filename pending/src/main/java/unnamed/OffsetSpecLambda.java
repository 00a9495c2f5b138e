/*
 * Function object whose caseId selects what it computes from an AnimatedSizeMeasurePolicy's
 * transition. Case 0 turns a segment into an animation spec built from its start and end sizes;
 * any other caseId maps a state to its size. For the current state both paths use measuredSize
 * unless it is unspecified, in which case they fall back to initialOffset.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class OffsetSpecLambda extends Lambda implements Transformer {
   public final int caseId;
   public final AnimatedSizeMeasurePolicy owner;
   public final long initialOffset;

   public OffsetSpecLambda(AnimatedSizeMeasurePolicy owner, long initialOffset, int caseId) {
      super(1);
      this.caseId = caseId;
      this.owner = owner;
      this.initialOffset = initialOffset;
   }

   @Override
   public final Object transform(Object value) {
      int caseId = this.caseId;
      long size = 0L;
      long initialSize = this.initialOffset;
      AnimatedSizeMeasurePolicy owner = this.owner;
      // -9223372034707292160L is the packed "unspecified" size.
      switch (caseId) {
         case 0: {
            ItemKey segment = (ItemKey)value;
            if (Equality.nullSafeEquals(segment.initialState(), owner.transition.currentState())) {
               if (!h16.a(owner.measuredSize, -9223372034707292160L)) {
                  initialSize = owner.measuredSize;
               }
            } else {
               // A start state that is not current takes its size from targetSizeMap, or 0 when
               // the map has no entry; initialOffset is used only for the current state.
               SessionToken initialState = (SessionToken)owner.transition.targetSizeMap.get(segment.initialState());
               if (initialState != null) {
                  initialSize = ((h16)initialState.getValue()).a;
               } else {
                  initialSize = 0L;
               }
            }

            SessionToken targetState = (SessionToken)owner.transition.targetSizeMap.get(segment.targetState());
            // A missing target entry leaves size at 0.
            if (targetState != null) {
               size = ((h16)targetState.getValue()).a;
            }

            SizeSpecHolder sizeSpec = (SizeSpecHolder)owner.sizeTransform.getValue();
            MarkerInterface spec;
            // A null sizeTransform, or a null spec from its factory, both fall back to the default
            // spring spec below.
            if (sizeSpec != null) {
               spec = (MarkerInterface)sizeSpec.specFactory.invoke(new h16(initialSize), new h16(size));
               if (spec != null) {
                  return spec;
               }
            }

            spec = AppUtil.createSpringSpec(0.0F, 400.0F, 5, null);
            return spec;
         }
         default:
            if (Equality.nullSafeEquals(value, owner.transition.currentState())) {
               if (h16.a(owner.measuredSize, -9223372034707292160L)) {
                  size = initialSize;
               } else {
                  size = owner.measuredSize;
               }
            } else {
               // A non-current state with no map entry yields size 0.
               SessionToken sizeState = (SessionToken)owner.transition.targetSizeMap.get(value);
               if (sizeState != null) {
                  size = ((h16)sizeState.getValue()).a;
               }
            }

            return new h16(size);
      }
   }
}
