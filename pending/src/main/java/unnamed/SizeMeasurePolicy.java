/*
 * Supplies insets in which only the top can be non-zero; the top comes from the float size held in
 * the layout state's content. Left, bottom and right are always 0, whatever the density or
 * direction. Equality and hash depend only on the layout state.
 */
package unnamed;

public final class SizeMeasurePolicy implements InsetProvider {
   public final LayoutState layoutState;

   public SizeMeasurePolicy(LayoutState layoutState) {
      this.layoutState = layoutState;
   }

   @Override
   public final int getTop(Density2 density) {
      float value = ((FloatParcel) layoutState.content.sizeState).getFloatValue();
      int floatValue;
      // Unset or negative sizes count as no inset
      if (!Float.isNaN(value) && (floatValue = (int) value) >= 0) {
         // The cast truncates toward zero, so 12.7 gives 12 and -0.5 gives 0, while -3.0 and NaN
         // also end at 0.
         return floatValue;
      } else {
         return 0;
      }
   }

   @Override
   public final int getLeft(Density2 density, TextDirection direction) {
      return 0;
   }

   @Override
   public final int getBottom(Density2 density) {
      return 0;
   }

   @Override
   public final int getRight(Density2 density, TextDirection direction) {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SizeMeasurePolicy)) {
         return false;
      } else {
         LayoutState otherState = ((SizeMeasurePolicy)other).layoutState;
         // Two policies over equal layout states are equal, matching a hash taken from the layout
         // state alone.
         return Equality.nullSafeEquals(this.layoutState, otherState);
      }
   }

   @Override
   public final int hashCode() {
      return this.layoutState.hashCode();
   }
}
