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

   public static void appendTwoStrings(StringBuilder sb, String label, String value, String nextLabel, String nextValue) {
      sb.append(label);
      sb.append(value);
      sb.append(nextLabel);
      sb.append(nextValue);
   }

   public static void appendLong(StringBuilder sb, String label, long value, String nextLabel) {
      sb.append(label);
      sb.append(value);
      sb.append(nextLabel);
   }

   public static void appendTwoInts(int first, int second, String label, String nextLabel, StringBuilder sb) {
      sb.append(label);
      sb.append(first);
      sb.append(nextLabel);
      sb.append(second);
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

   public static void appendPair(StringBuilder sb, String label, long value, String nextLabel) {
      appendLong(sb, label, value, nextLabel);
   }

   public static void appendPairInt(int first, int second, String label, String nextLabel, StringBuilder sb) {
      appendTwoInts(first, second, label, nextLabel, sb);
   }
}
