package unnamed;

/**
 * A compiled data class's toString step: a label, a long value and the next label.
 */
public final class LongAppendHelper {

   private LongAppendHelper() {
   }

   public static void appendLong(StringBuilder sb, String label, long value, String nextLabel) {
      sb.append(label);
      sb.append(value);
      sb.append(nextLabel);
   }
}
