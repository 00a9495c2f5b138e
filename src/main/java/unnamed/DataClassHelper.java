package unnamed;

/**
 * The toString and hashCode helpers of the compiled data classes that write each label before its
 * value.
 */
public final class DataClassHelper {

   private DataClassHelper() {
   }

   public static StringBuilder startBuilder(String head, long first, String label, String second) {
      StringBuilder sb = new StringBuilder(head);
      sb.append(first);
      sb.append(label);
      sb.append(second);
      return sb;
   }

   public static void appendTwoBooleans(String label, String nextLabel, StringBuilder sb, boolean first, boolean second) {
      sb.append(label);
      sb.append(first);
      sb.append(nextLabel);
      sb.append(second);
   }

   public static int hashInt(int value, int hash, int factor) {
      return (hash + Integer.hashCode(value)) * factor;
   }
}
