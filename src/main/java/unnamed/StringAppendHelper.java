package unnamed;

/**
 * A compiled data class's toString step: two string values, each after its label.
 */
public final class StringAppendHelper {

   private StringAppendHelper() {
   }

   public static void appendTwoStrings(StringBuilder sb, String label, String value, String nextLabel, String nextValue) {
      sb.append(label);
      sb.append(value);
      sb.append(nextLabel);
      sb.append(nextValue);
   }
}
