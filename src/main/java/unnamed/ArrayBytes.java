package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Byte array helpers of the Kotlin standard library under the name the file cipher calls them by.
 */
public final class ArrayBytes {

   private ArrayBytes() {
   }

   public static byte[] concat(byte[] first, byte[] second) {
      return ArraysKt.plus(first, second);
   }
}
