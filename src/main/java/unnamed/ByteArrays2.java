package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Array helpers of the Kotlin standard library under another name.
 */
public final class ByteArrays2 {

   private ByteArrays2() {
   }

   public static List toList(Object[] elements) {
      return ArraysKt.toList(elements);
   }

   public static List toList(byte[] elements) {
      return ArraysKt.toList(elements);
   }

   public static List listOf(Object[] elements) {
      return CollectionsKt.listOf(elements);
   }

   public static Set setOf(Object[] elements) {
      return SetsKt.setOf(elements);
   }

   public static Set toSet(Object[] elements) {
      return ArraysKt.toSet(elements);
   }

   public static List filterNotNull(Object[] elements) {
      return ArraysKt.filterNotNull(elements);
   }

   public static byte[] concat(byte[] first, byte[] second) {
      return ArraysKt.plus(first, second);
   }

   public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
      return ArraysKt.copyOfRange(array, fromIndex, toIndex);
   }

   public static byte[] x0(byte[] array, int fromIndex, int toIndex) {
      return ArraysKt.copyOfRange(array, fromIndex, toIndex);
   }

   /** joinToString with the library's prefix, postfix, limit and truncation defaults (mask 30). */
   public static String joinToString(byte[] array, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
      return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
   }

   /** Overwrites every byte with zero. */
   public static void wipe(byte[] array) {
      java.util.Arrays.fill(array, (byte) 0);
   }
}
