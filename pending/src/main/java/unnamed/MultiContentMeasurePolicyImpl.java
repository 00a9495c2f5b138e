/*
 * Adapts a ContentMeasurePolicy to the MeasurePolicy interface. Each of the five calls forwards to
 * the matching ContentMeasurePolicy method but passes TextJoiner.collectNodeNames(scope) instead
 * of the given measurables, which are ignored. Equality and hash depend on the wrapped policy
 * alone, so two wrappers around equal policies are equal.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import java.util.List;

public final class MultiContentMeasurePolicyImpl implements MeasurePolicy {
   public final ContentMeasurePolicy measurePolicy;

   public MultiContentMeasurePolicyImpl(ContentMeasurePolicy measurePolicy) {
      this.measurePolicy = measurePolicy;
   }

   /**
    * a forwards to minIntrinsicWidth, c to maxIntrinsicWidth, d to minIntrinsicHeight and e to
    * maxIntrinsicHeight, each keeping its size argument unchanged.
    */
   @Override
   public int a(IntrinsicMeasureScope scope, List measurables, int height) {
      return measurePolicy.minIntrinsicWidth(scope, TextJoiner.collectNodeNames(scope), height);
   }

   @Override
   public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      return measurePolicy.measure(scope, TextJoiner.collectNodeNames(scope), constraints);
   }

   @Override
   public int c(IntrinsicMeasureScope scope, List measurables, int height) {
      return measurePolicy.maxIntrinsicWidth(scope, TextJoiner.collectNodeNames(scope), height);
   }

   @Override
   public int d(IntrinsicMeasureScope scope, List measurables, int width) {
      return measurePolicy.minIntrinsicHeight(scope, TextJoiner.collectNodeNames(scope), width);
   }

   @Override
   public int e(IntrinsicMeasureScope scope, List measurables, int width) {
      return measurePolicy.maxIntrinsicHeight(scope, TextJoiner.collectNodeNames(scope), width);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MultiContentMeasurePolicyImpl)) {
         return false;
      }
      if (!Objects2.nullSafeEquals(measurePolicy, ((MultiContentMeasurePolicyImpl) other).measurePolicy)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Matches equals, which compares only measurePolicy.
      return measurePolicy.hashCode();
   }

   @Override
   public String toString() {
      return "MultiContentMeasurePolicyImpl(measurePolicy=" + measurePolicy + ")";
   }
}
