package unnamed;

/**
 * A compiled data class's toString step: two int values, each after its label.
 */
public final class IntAppendHelper {

   private IntAppendHelper() {
   }

   public static void appendTwoInts(int first, int second, String label, String nextLabel, StringBuilder sb) {
      sb.append(label);
      sb.append(first);
      sb.append(nextLabel);
      sb.append(second);
   }
}
