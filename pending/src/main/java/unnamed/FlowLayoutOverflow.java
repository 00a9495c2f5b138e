/*
 * Overflow state fixed to Clip with no collapse thresholds: every instance is equal, hashes the
 * same and prints the same text. placeOverflowIndicators sizes each given indicator against the
 * horizontal inner constraints.
 */
package unnamed;

public final class FlowLayoutOverflow {
   public final void placeOverflowIndicators(ValueCodec startIndicator, ValueCodec endIndicator, long constraints) {
      // Both indicators are measured against the same inner constraints, oriented for the
      // horizontal axis.
      long innerConstraints = AppUtils2.getOrientedInsets(constraints, LayoutAxis.Horizontal);
      if (startIndicator != null) {
         // For a non-null indicator, countOf takes the largest size the constraints allow,
         // mapIndex turns that count into an index, and the two ints are packed into one long.
         int startIndicatorItemCount = startIndicator.countOf(ConstraintMath.maxOf(innerConstraints));
         int startIndicatorIndex = startIndicator.mapIndex(startIndicatorItemCount);
         long startPair = PackedIntPair.pack(startIndicatorItemCount, startIndicatorIndex);
         new PackedIntPair(startPair);
      }

      if (endIndicator != null) {
         int endIndicatorItemCount = endIndicator.countOf(ConstraintMath.maxOf(innerConstraints));
         int endIndicatorIndex = endIndicator.mapIndex(endIndicatorItemCount);
         long endPair = PackedIntPair.pack(endIndicatorItemCount, endIndicatorIndex);
         new PackedIntPair(endPair);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlowLayoutOverflow)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int mixed = HashMix.combine(0, OverflowType.Clip.hashCode() * 31, 31);
      return Integer.hashCode(0) + mixed;
   }

   @Override
   public final String toString() {
      return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
   }
}
