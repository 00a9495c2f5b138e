package unnamed;

/**
 * A compiled data class's toString step: two int values, each after its label.
 */
public final class PairFormatter {

   private PairFormatter() {
   }

   public static void appendPairInt(int first, int second, String label, String nextLabel, StringBuilder sb) {
      sb.append(label);
      sb.append(first);
      sb.append(nextLabel);
      sb.append(second);
   }
}
