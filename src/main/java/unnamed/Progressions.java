package unnamed;

import kotlin.internal.ProgressionUtilKt;

/** Progression helpers of the Kotlin standard library under the names the tree calls. */
public final class Progressions {
   private Progressions() {
   }

   /** The last element of the progression from start to end with the given step. */
   public static int lastElement(int start, int end, int step) {
      return ProgressionUtilKt.getProgressionLastElement(start, end, step);
   }
}
